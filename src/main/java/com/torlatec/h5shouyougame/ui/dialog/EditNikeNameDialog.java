/*
 * Lets the user type a new nickname and posts it to the server. The OK button runs modName, which
 * trims the input, answers an empty value with a prompt, and otherwise sends the value as the
 * "nickname" parameter through OkGo. The dialog closes only when the request succeeds; on an error
 * a message taken from the response is logged and shown, and the dialog stays open. Cancel just
 * closes it.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.ArrayList;

/*
 * 修改昵称
 */

public class EditNikeNameDialog extends Dialog {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    private Activity activity;
    private View inflate;

    public EditNikeNameDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        inflate = View.inflate(activity, R.layout.dialog_edit_nikename, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binds against the inflated layout view as the source rather than the dialog, so the
        // lookups search that view directly.
        ButterKnife.bind(this, inflate);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                modName();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    //修改昵称
    private void modName() {
        // Trimming turns input made only of spaces into an empty string, which the check below
        // rejects.
        String nickName = editName.getText().toString().trim();
        // An empty value only shows a prompt; otherwise the request is tagged with this dialog so
        // OkGo can cancel it by that tag.
        if (nickName != null && !nickName.equals("")) {
            ((PostRequest) OkGo.post(HttpCom.USER_modNICKNAME).tag(this)
                    .params("nickname", nickName)
            ).execute(new JsonCallback<McResponse<ArrayList>>() {

                @Override
                public void onSuccess(Response<McResponse<ArrayList>> response) {
                    try {
                        // If the body is null, the exception is logged and dismiss is never
                        // reached, so the dialog stays open.
                        ArrayList bean = response.body().data;
                        dismiss();
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<McResponse<ArrayList>> response) {
                    try {
                        // Only errors that carry an exception are reported; the same message from
                        // MCUtils.getErrorString is both logged and shown to the user.
                        if (response.getException() != null) {
                            MCLog.e("修改昵称失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }

                }
            });

        } else {
            MCUtils.TS("请输入昵称");
        }
    }
}
