/*
 * Shows a dialog built from the dialog_add_icon layout whose bound OK button closes it. The layout
 * is inflated in the constructor and attached in onCreate, and ButterKnife then wires btnOK and
 * the click handler.
 */
package com.torlatec.h5shouyougame.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;

//添加图标进桌面
public class DialogAddIcon extends Dialog {

    @BindView(R.id.btn_ok)
    TextView btnOK;

    private View inflate;
    private Activity activity;

    public DialogAddIcon(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        inflate = LinearLayout.inflate(context, R.layout.dialog_add_icon, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before binding, because ButterKnife looks the button up in the
        // dialog's window and would fail while that window is still empty.
        setContentView(inflate);
        ButterKnife.bind(this);
    }

    private void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismissDialog();
                break;
        }
    }

}
