/*
 * Empty-state placeholder with an image, a message and a refresh button, set up from NoDataWidget
 * XML attributes. The refresh button stays in the layout's default state until a click listener is
 * supplied, which also makes it visible.
 */
package com.torlatec.h5shouyougame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.tools.Tools;

public class EmptyWidget extends BaseLinearLayout {

	private ImageView mImageView;
	private TextView mTextView;
	private TextView mRefreshView;

	public EmptyWidget(@NonNull Context context) {
		this(context, null);
	}

	public EmptyWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmptyWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		try {
			mImageView = findViewById(R.id.id_imageView);
			mTextView = findViewById(R.id.id_noDataTextView);
			mRefreshView = findViewById(R.id.id_refreshView);

			// From the NoDataWidget styleable, index 1 supplies the image, 2 the message and 0 a
			// left padding in pixels.
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoDataWidget);
			Drawable d = ta.getDrawable(1);
			if (null != d) {
				mImageView.setImageDrawable(d);
			}
			CharSequence cs = ta.getText(2);
			if (!TextUtils.isEmpty(cs))
				mTextView.setText(cs);
			int padding = ta.getDimensionPixelOffset(0, 0);
			// Zero or a missing value leaves the image padding untouched; a positive value sets
			// the left padding and zeroes the other three sides.
			if (padding > 0 ){
				mImageView.setPadding(padding,0,0,0);
			}
			ta.recycle();
			// The press animation is attached before any click listener exists.
			Tools.getInstance().setClickAnimate(mRefreshView, context, R.drawable.table_hot_new_bg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getResourceId() {
		return R.layout.no_data_widget;
	}


	public void setNodateOnclickListener(View.OnClickListener l) {
		// A null listener is ignored, leaving the button's listener and visibility as they were.
		if (l != null) {
			mRefreshView.setOnClickListener(l);
			mRefreshView.setVisibility(View.VISIBLE);
		}
	}
}
