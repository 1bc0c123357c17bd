/*
 * Builds a bottom popup from a given layout that fills the width and wraps its height. The
 * caller's listener is attached to each listed item id, while the cancel id only dismisses. Item
 * clicks that should close the popup must call dismiss themselves.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹窗：各项交给调用方的监听，取消项直接关闭
 */
class BottomPopupWindow extends PopupWindow {

    BottomPopupWindow(Activity context, int layoutId, int cancelId, View.OnClickListener itemsOnClick, int... itemIds) {
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        for (int id : itemIds) {
            // Every item id must exist in the layout, because findViewById returns null for a
            // missing one and the call would fail.
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        view.findViewById(cancelId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touches outside the popup dismiss it, and the transparent background leaves only the
        // inflated layout visible.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
