/*
 * Shows the string returned by a direct exchange in a dialog with close and copy buttons. The
 * constructor inflates the layout; onCreate sets it as content, binds the views and fills in the
 * code; the copy button passes the code to MCUtils.copy, shows a toast and closes the dialog.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.tools.MCUtils;

public class ExchangeVirtualDialog extends Dialog {

    private final Activity activity;
    private final View inflate;
    /**
     * String both shown and copied; comes from the exchange response.
     */
    private final String code;
    @BindView(R.id.btn_close)
    RelativeLayout btnClose;
    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;
    @BindView(R.id.btn_copy)
    TextView btnCopy;

    public ExchangeVirtualDialog(Activity activity, int resid, String code) {
        super(activity, resid);
        this.activity = activity;
        inflate = LinearLayout.inflate(activity, R.layout.dialog_exchange_virtual, null);
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binding a Dialog looks the views up in its own window, so setContentView has to run
        // first.
        ButterKnife.bind(this);
        tvJihuoma.setText(code);
    }

    @OnClick({R.id.btn_close, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_copy:
                //复制
                MCUtils.copy(code);
                MCUtils.TS("复制成功");
                dismiss();
                break;
        }
    }


}
