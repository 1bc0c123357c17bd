/*
 * Custom title bar with a back arrow, a title, an optional divider and an optional right button.
 * The constructor reads styled XML attributes to set these up and routes clicks through onClick. A
 * back click notifies the EventListener and then finishes the hosting Activity, while a right
 * click sends Constant.skip to it. Callers can replace the back behaviour with setGoBackListener,
 * or change the title, icon and right text at runtime.
 */
package com.torlatec.h5shouyougame.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.AndroidBug54971Workaround;
import com.torlatec.h5shouyougame.tools.Constant;
import com.torlatec.h5shouyougame.tools.Tools;

public class ActionBar extends BaseLinearLayout {

	/**
	 * Optional; when it is null, a back click still finishes the Activity and a right click does
	 * nothing.
	 */
	private EventListener mListener;
	private ImageView m_imageView ;
	private ImageView m_rightImg;
	private TextView m_textView ,m_right_text;
	private LinearLayout m_layout,m_right;
	private RelativeLayout m_constraintLayout;
	private View m_lineView,m_viewTop;
	
	public void setmListener(EventListener mListener) {
		this.mListener = mListener;
	}

	public ActionBar(Context context) {
		this(context,null);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// These lookups need the bar's layout to be present in this view once the base constructor
		// returns.
		m_imageView = findViewById(R.id.id_imageView);
		m_textView = findViewById(R.id.id_textView);
		m_layout = findViewById(R.id.id_layout);
		m_constraintLayout = findViewById(R.id.id_constraintLayout);
		m_lineView = findViewById(R.id.id_lineView);
		m_viewTop = findViewById(R.id.id_viewTop);
		m_right = findViewById(R.id.id_right);
		m_right_text = findViewById(R.id.id_right_text);
		m_rightImg = findViewById(R.id.id_rightImg);
		try {
			// Attributes are read by index from the ActionBar styleable, and each is applied only
			// when present, so an omitted attribute leaves the layout's default.
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActionBar);
			CharSequence cs = ta.getText(6);
			if(null != cs){
				m_textView.setText(cs);
				cs = null;
			}
			Drawable d = ta.getDrawable(0);
			if(null != d){
				m_imageView.setImageDrawable(d);
				d = null;
			}
			d = ta.getDrawable(1);
			if(null != d){
				m_constraintLayout.setBackground(d);
				d = null;
			}
			// The divider and right section are only ever switched to visible here; a false or
			// missing flag keeps the visibility the layout gives them.
			if(ta.getBoolean(2, false)){
				m_lineView.setVisibility(View.VISIBLE);
			}
			if(ta.getBoolean(4, false)){
				m_right.setVisibility(View.VISIBLE);
			}
			d = ta.getDrawable(3);
			if(null != d){
				m_rightImg.setBackground(d);
				d = null;
			}
			cs = ta.getText(5);
			if(null != cs){
				m_right_text.setText(cs);
				cs = null;
			}
			ta.recycle();
		} catch (Exception e) {
			Tools.getInstance().printLog(e);
		}
		// This view is the default click handler for both back targets and the right section.
		m_layout.setOnClickListener(this);
		m_imageView.setOnClickListener(this);
		m_right.setOnClickListener(this);
		try {
			// The context is cast to Activity; in a non-Activity context the ClassCastException is
			// logged and construction continues.
			AndroidBug54971Workaround.hasNotchScreen((Activity) context);
		} catch (Exception e) {
			Tools.getInstance().printLog(e);
		}
	}


	@Override
	public void onClick(View v) {
		int vId = v.getId();
		// The back arrow and its surrounding layout behave the same way: the listener hears the
		// event first, then the Activity finishes.
		if (vId == R.id.id_imageView || vId == R.id.id_layout) {
			try {
				// The listener runs before finish(), so it acts while the Activity is still alive;
				// a failing cast or listener is logged.
				if (mListener != null)
					mListener.listener();
				((Activity) mContext).finish();
			} catch (Exception e) {
				Tools.getInstance().printLog(e);
			}
		}else if (vId == R.id.id_right){
			// A right-side click only notifies, passing Constant.skip; with no listener set it is
			// ignored.
			if (mListener != null)
				mListener.listener(Constant.skip);
		}
	}

	@Override
	public int getResourceId() {
		return R.layout.action_bar_view;
	}
	
	/**
	 * A null title is ignored, so the current text stays.
	 */
	public void setActionBarTextView(CharSequence cs) {
		if(null != cs)
			m_textView.setText(cs);
	}

	/**
	 * Replaces this view as the back handler, so the default listener call and finish() no longer
	 * run for these two views.
	 */
	public void setGoBackListener(View.OnClickListener lis) {
		m_layout.setOnClickListener(lis);
		m_imageView.setOnClickListener(lis);
	}

	/**
	 * A resource id of 0 hides the icon instead of loading it; any other id sets the image and
	 * shows it.
	 */
	public void setImageView(int resid) {
		try {
			if (resid != 0) {
				m_imageView.setImageResource(resid);
				m_imageView.setVisibility(View.VISIBLE);
			} else {
				m_imageView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Tools.getInstance().printLog(e);
		}
	}

	/**
	 * Null or empty input clears the right text rather than keeping the old value.
	 */
	public void setRightView(CharSequence cs){
		try {
			if (!TextUtils.isEmpty(cs))
				m_right_text.setText(cs);
			else
				m_right_text.setText("");
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
