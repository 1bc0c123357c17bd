/*
 * Confirmation dialog showing a message from the caller. Cancel dismisses it. Sure runs the
 * caller's listener, which has to dismiss the dialog itself if it should close.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;

/**
 * 提示确认框：显示提示语，取消关闭，确定交给调用方
 */
public class PromptDialog extends Dialog {

    /**
     * 删除所选的下载游戏
     */
    public static final String DeleteGame = "确定删除所选的游戏吗？";

    /**
     * Kept in fields because the views they fill exist only after setContentView in onCreate.
     */
    private final String prompt;
    private final View.OnClickListener sureListener;

    public PromptDialog(Activity activity, int themeResId, String prompt, View.OnClickListener sureListener) {
        super(activity, themeResId);
        this.prompt = prompt;
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_content_view);
        ((TextView) findViewById(R.id.id_dialogContentView)).setText(prompt);
        findViewById(R.id.id_cancelView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is attached as given, and this class does not dismiss on sure; a null
        // listener leaves the button with no action.
        findViewById(R.id.id_sureView).setOnClickListener(sureListener);
    }
}
