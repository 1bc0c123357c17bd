/*
 * Renders one submitted report entry as a list row: the constructor looks up the row's views once,
 * and setData fills them from a map keyed note, image1 to image3, renote and addtime. Content and
 * reply are rendered as HTML, up to three pictures are loaded with Glide, and sections without
 * data are hidden. An exception in either step is logged rather than thrown, so the row may end up
 * only partly filled.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseViewHolder;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.Map;

public class AlreadyAskedHolder extends BaseViewHolder {

    private TextView mContentView;//内容
    /**
     * Wraps the three picture views and is hidden as a whole when all three image URLs are empty.
     */
    private LinearLayout mImgLayout;
    private ImageView mPictureOneView;
    private ImageView mPictureTwoView;
    private ImageView mPictureThreeView;
    private TextView mReplyView;
    private TextView mTimeView;//举报申诉的时间

    public AlreadyAskedHolder(@NonNull View itemView, @NonNull Context mContext) {
        super(itemView, mContext);
        // Lookups run once per holder so setData reuses these fields on every bind.
        try {
            mContentView = (TextView) itemView.findViewById(R.id.id_contentView);
            mImgLayout = (LinearLayout) itemView.findViewById(R.id.id_imgLayout);
            mPictureOneView = (ImageView) itemView.findViewById(R.id.id_pictureOneView);
            mPictureTwoView = (ImageView) itemView.findViewById(R.id.id_pictureTwoView);
            mPictureThreeView = (ImageView) itemView.findViewById(R.id.id_pictureThreeView);
            mReplyView = (TextView) itemView.findViewById(R.id.id_replyView);
            mTimeView = (TextView) itemView.findViewById(R.id.id_timeView);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }

    }

    public void setData(Map<String, Object> map) {
        // A null map changes nothing on the views.
        if (map != null) {
            try {
                String mContent = Tools.getInstance().getString(map.get("note"));//举报内容
                String mImg1 = Tools.getInstance().getString(map.get("image1"));//图片1
                String mImg2 = Tools.getInstance().getString(map.get("image2"));//图片2
                String mImg3 = Tools.getInstance().getString(map.get("image3"));//图片3
                String mReply = Tools.getInstance().getString(map.get("renote"));//回复内容
                // addtime is shown exactly as received, after a fixed prefix, with no date
                // formatting.
                String mTime = Tools.getInstance().getString(map.get("addtime"));//时间
                //设置内容
                mContentView.setText(Html.fromHtml(mContent));

                //图片
                if (Tools.getInstance().isEmpty(mImg1) &&
                        Tools.getInstance().isEmpty(mImg2) &&
                        Tools.getInstance().isEmpty(mImg3)) {
                    mImgLayout.setVisibility(View.GONE);
                } else {
                    // Shown when at least one URL is non-empty; each slot below then sets its own
                    // visibility, so with only image2 set the layout is visible and only the
                    // middle picture shows.
                    mImgLayout.setVisibility(View.VISIBLE);
                }
                //设置图片
                if (!Tools.getInstance().isEmpty(mImg1)) {
                    // Each slot is set to VISIBLE or GONE on every call, so the outcome depends
                    // only on this map; Glide loads the URL asynchronously, tied to mContext.
                    mPictureOneView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mImg1).into(mPictureOneView);
                } else {
                    mPictureOneView.setVisibility(View.GONE);
                }
                if (!Tools.getInstance().isEmpty(mImg2)) {
                    mPictureTwoView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mImg2).into(mPictureTwoView);
                } else {
                    mPictureTwoView.setVisibility(View.GONE);
                }
                if (!Tools.getInstance().isEmpty(mImg3)) {
                    mPictureThreeView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mImg3).into(mPictureThreeView);
                } else {
                    mPictureThreeView.setVisibility(View.GONE);
                }
                //平台回复
                if (!Tools.getInstance().isEmpty(mReply)) {
                    // The reply is shown only when non-empty and, like the content, is parsed as
                    // HTML.
                    mReplyView.setVisibility(View.VISIBLE);
                    mReplyView.setText(Html.fromHtml(mReply));
                } else {
                    mReplyView.setVisibility(View.GONE);
                }
                //信息举报时间
                mTimeView.setText("信息举报时间：" + mTime);
            } catch (Exception e) {
                // Views already set before the failure keep their new values.
                Tools.getInstance().printLog(e);
            }
        }
    }
}
