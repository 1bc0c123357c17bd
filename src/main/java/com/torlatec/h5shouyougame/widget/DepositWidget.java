/*
 * Toggleable option tile. Tapping the tile flips its selected state and maps it to status 2
 * (selected) or 1 (not selected). That status drives the background, the visibility of
 * mDepositChangeImg and the text colour, and it is sent to the EventListener as a string. Fields
 * are bound by ButterKnife. The label, left icon and right note come from XML attributes or
 * setters. clickLayout applies a status from code without notifying the listener.
 */
package com.torlatec.h5shouyougame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.Tools;

public class DepositWidget extends BaseLinearLayout {

	@BindView(R.id.id_depositLayout)
	LinearLayout mDepositLayout;
	@BindView(R.id.id_depositLeftImg)
	ImageView mDepositLeftImg;
	@BindView(R.id.id_depositTextView)
	TextView mDepositTextView;
	@BindView(R.id.id_depositChangeImg)
	ImageView mDepositChangeImg;
	@BindView(R.id.id_rightView)
	TextView mRightView;

	private EventListener listener;

	public void setListener(EventListener listener) {
		this.listener = listener;
	}

	public DepositWidget(Context context) {
		this(context, null);
	}

	public DepositWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DepositWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		try {
			// Binding must happen before any field is used below; if it fails, all later setup is
			// skipped and the error is logged.
			ButterKnife.bind(this);
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DepositWidget);
			CharSequence cs = ta.getText(1);
			// Index 1 of the DepositWidget styleable supplies the label and index 0 the left
			// image; the image view is shown only when an image is given.
			if (!TextUtils.isEmpty(cs)) {
				mDepositTextView.setText(cs);
			}
			Drawable d = ta.getDrawable(0);
			if (null != d) {
				mDepositLeftImg.setImageDrawable(d);
				mDepositLeftImg.setVisibility(View.VISIBLE);
			}
			ta.recycle();
			// Without this the tile's own toggle logic never runs; setDepositLayoutListener
			// replaces it.
			mDepositLayout.setOnClickListener(this);
		} catch (Exception e) {
			Tools.getInstance().printLog(e);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.id_depositLayout) {
			try {
				boolean isSelect = mDepositLayout.isSelected();
				mDepositLayout.setSelected(!isSelect);
				// Example: an unselected tile that is clicked becomes selected, tag_status is 2
				// and the listener receives "2"; clicking again gives 1 and "1".
				int tag_status = mDepositLayout.isSelected() ? 2 : 1;
				selectLayout(tag_status);
				if (listener != null) {
					listener.listener("" + tag_status);
				}
			} catch (Exception e) {
				Tools.getInstance().printLog(e);
			}
		}
	}

	/**
	 * Any status other than 2 is treated as unselected, including 0 or negative values.
	 */
	private void selectLayout(int status) {
		try {
			if (status == 2) {
				mDepositLayout.setBackgroundResource(R.drawable.ff8f19_corners_8_bg);
				mDepositChangeImg.setVisibility(View.VISIBLE);
			} else {
				mDepositLayout.setBackgroundResource(R.drawable.f3f8fb_corners_8_bg);
				mDepositChangeImg.setVisibility(View.GONE);
			}
			// The text colour follows the same status, so all three visual cues stay in step.
			setLayoutEnable(status);
		} catch (Exception e) {
			Tools.getInstance().printLog(e);
		}
	}

	/**
	 * Reflects the view's selected flag, which onClick and clickLayout keep matched to the status.
	 */
	public boolean getLayoutStatus(){ return mDepositLayout.isSelected();}

	@Override
	public int getResourceId() {
		return R.layout.deposit_widget_view;
	}

	/**
	 * Can be called on its own to change only the text colour, without touching selection or
	 * background; errors are silently dropped.
	 */
	public void setLayoutEnable(int status) {
		try {
			if (status == 2) {
				mDepositTextView.setTextColor(mContext.getResources().getColor(R.color.color_widget_24222d));
			} else {
				mDepositTextView.setTextColor(mContext.getResources().getColor(R.color.color_widget_b4c2ca));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sets selection and visuals together for a state chosen in code; unlike a tap, it does not
	 * notify the listener.
	 */
	public void clickLayout(int flag) {
		mDepositLayout.setSelected(flag == 2 ? true : false);
		selectLayout(flag);
	}

	public void setDepositLayoutListener(View.OnClickListener listener) {
		mDepositLayout.setOnClickListener(listener);
	}

	/**
	 * Empty values are ignored, which keeps the label set from XML.
	 */
	public void setDepositTextView(String depositTextView) {
		try {
			if (!TextUtils.isEmpty(depositTextView))
				mDepositTextView.setText(depositTextView);
		} catch (Exception e) {
		}
	}

	/**
	 * Shows the right note with the value; an empty value hides it.
	 */
	public void setRightView(String depositTextView) {
		try {
			if (!TextUtils.isEmpty(depositTextView)) {
				mRightView.setText(depositTextView);
				mRightView.setVisibility(View.VISIBLE);
			} else {
				mRightView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}
}
