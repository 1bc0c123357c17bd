/*
 * Binds one welfare-centre list row. The constructor looks up the icon, title, explanation and
 * button views once, and setData fills them from a string-keyed map for each item. Every value is
 * read through Tools.getString, and the explanation is rendered as HTML. The button gets its text,
 * background colour, press animation and a click listener that holds that item's url. Failures are
 * logged rather than thrown, so one bad row does not break the list.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseViewHolder;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.Map;

/**
 * describe：福利中心holder
 */
public class WellnessCentreHolder extends BaseViewHolder {

    private TextView mTextBtn, mTitleView, mExplainView;
    private ImageView mImgIcon;

    public WellnessCentreHolder(@NonNull View v, @NonNull final Context context) {
        super(v, context);
        try {
            // A lookup that throws is logged and leaves the fields after it null; setData then
            // fails inside its own try and is logged as well.
            mImgIcon = v.findViewById(R.id.id_imgIcon);
            mTitleView = v.findViewById(R.id.id_titleView);
            mExplainView = v.findViewById(R.id.id_explainView);
            mTextBtn = v.findViewById(R.id.id_textBtn);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    public void setData(Map<String, Object> m) {
        try {
            // A null map leaves the row unchanged.
            if (m != null) {
                String imageUrl = Tools.getInstance().getString(m.get("bigimg"));
                String title = Tools.getInstance().getString(m.get("title"));
                String explain = Tools.getInstance().getString(m.get("ext"));
                String textBtn = Tools.getInstance().getString(m.get("btntext"));
                String url = Tools.getInstance().getString(m.get("url"));
                String color = Tools.getInstance().getString(m.get("color"));
                // An empty image URL skips loading and clears mImgIcon for this item.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Tools.glideLoadImg(mContext, 0, imageUrl, mImgIcon, 0);
                } else {
                    Glide.with(mContext).clear(mImgIcon);
                }
                mTitleView.setText(title);
                mExplainView.setText(Html.fromHtml(explain));
                mTextBtn.setText(textBtn);
                // A new listener is attached on every bind, so the button always refers to the url
                // of the item currently shown.
                mTextBtn.setOnClickListener(new ButtonClickListener(url));
                Tools.getInstance().setViewBackgroud(mTextBtn, color);
                // The press animation uses the background derived from the same colour string
                // applied just above.
                Tools.getInstance().setClickAnimate(mTextBtn, mContext, Tools.getInstance().getViewBackgroud(color));
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private class ButtonClickListener implements View.OnClickListener {

        /**
         * Captured at bind time and fixed for the life of this listener.
         */
        private String mUrl;

        public ButtonClickListener(String url) {
            this.mUrl = url;
        }

        @Override
        public void onClick(View v) {
            // Anything thrown while handling the click is logged, not propagated.
            try {
                if (!TextUtils.isEmpty(mUrl)) {

                }
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }
        }
    }

}
