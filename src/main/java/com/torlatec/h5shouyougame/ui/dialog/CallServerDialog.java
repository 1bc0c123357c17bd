/*
 * A two-button dialog whose layout is inflated once in the constructor, attached in onCreate and
 * then bound by ButterKnife, which routes both button clicks to onViewClicked, where each button
 * simply closes the dialog.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;

public class CallServerDialog extends Dialog {
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private Activity activity;
    private View inflate;

    /**
     * Inflating here means the content view exists before the dialog is first shown;
     * setContentView attaches it later in onCreate.
     */
    public CallServerDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        inflate = View.inflate(activity, R.layout.dialog_call_server, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binding has to follow setContentView, because ButterKnife finds the buttons through the
        // dialog and they are only there once the content is set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                dismiss();
                break;
            default:
                break;
        }
    }
}
