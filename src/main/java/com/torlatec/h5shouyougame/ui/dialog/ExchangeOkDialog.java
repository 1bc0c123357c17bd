/*
 * A two-button dialog whose layout is inflated in the constructor, attached in onCreate and then
 * bound, which routes both clicks to onViewClicked. Cancel just closes it, and the look button
 * opens ShopOrderActivity from the owning activity before closing.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.activity.ShopOrderActivity;

/*
 * 兑换成功后的提醒
 */

public class ExchangeOkDialog extends Dialog {
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_look)
    TextView btnLook;
    private Activity activity;
    private View inflate;

    public ExchangeOkDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        inflate = View.inflate(activity, R.layout.dialog_exchange_ok, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_look:
                // The new screen is started from the stored Activity, not the dialog's context,
                // and the dialog closes only after that.
                activity.startActivity(new Intent(activity, ShopOrderActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }
}
