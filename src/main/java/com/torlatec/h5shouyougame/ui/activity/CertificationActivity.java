/*
 * Shows the real-name certification screen. onCreate reads the "age" intent extra and picks one of
 * two panels: a read-only panel with the masked name and ID number, or an entry form. Submitting
 * the form checks the name and ID locally and posts them to the certification endpoint. On
 * success, getData reloads the user's profile and switches the panels by its age status. Leaving
 * through the title back arrow or the hardware back key returns result code 200 with the incoming
 * "url" extra whenever one was passed in.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.UserDetBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

//实名认证
public class CertificationActivity extends BaseActivity {


    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_card)
    EditText editCard;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.layout_no_certification)
    LinearLayout layoutNoCertification;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.btn_back_user)
    TextView btnBack;
    @BindView(R.id.layout_ok_certification)
    LinearLayout layoutOkCertification;
    /**
     * Holds the "url" intent extra so it can be handed back to the caller on exit. It stays null
     * when the caller passed none, and then no result is set.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_certification);
        ButterKnife.bind(this);
        layoutTitle.setTitle("实名认证");
        String mAge = getIntent().getStringExtra("age");
        String name = getIntent().getStringExtra("name");
        String card = getIntent().getStringExtra("card");
        url = getIntent().getStringExtra("url");
        // A missing "age" extra or the value "0" shows the entry form. Any other value, such as
        // "18", shows the certified panel filled from the "name" and "card" extras.
        if (mAge != null && !mAge.equals("0")) {
            layoutOkCertification.setVisibility(View.VISIBLE);
            layoutNoCertification.setVisibility(View.GONE);
            tvName.setText("真实姓名：" + name);
            // Keeps only the first and last characters with exactly 13 asterisks between them,
            // whatever the length. For example, "110101199001011234" becomes "1*************4".
            tvCard.setText("身份证号：" + (card.substring(0, 1) + "*************" + card.substring(card.length() - 1, card.length())));
        } else {
            layoutOkCertification.setVisibility(View.GONE);
            layoutNoCertification.setVisibility(View.VISIBLE);
        }

        //返回按钮
        layoutTitle.setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set only when a url came in; either way the screen closes.
                if (url != null) {
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    setResult(200, intent);

                }
                finish();

            }
        });

    }


    @OnClick({R.id.btn_submit, R.id.btn_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Hides the soft keyboard before validation, so the toast messages below are not
                // covered by it.
                KeyboardUtils.hideSoftInput(this);
                //用户实名认证
                Certification();
                break;
            case R.id.btn_back_user:
                finish();
                break;
        }
    }

    /**
     * 用户实名认证
     */

    private void Certification() {
        String name = editName.getText().toString().trim();
        String card = editCard.getText().toString().trim();
        // The name must be non-empty and at least 2 characters after trimming, so "A" is rejected
        // while "Li" passes.
        if (name == null || name.equals("")) {
            MCUtils.TS("请输入姓名");
            return;
        } else if (name.length() < 2) {
            MCUtils.TS("请输入正确的姓名");
            return;
        }
        if (card == null || card.equals("")) {
            MCUtils.TS("请输入身份证号");
            return;
        } else if (!RegexUtils.isIDCard15(card)) {
            if (!RegexUtils.isIDCard18(card)) {
                MCUtils.TS("请输入正确的身份证号");
                return;
            }
        }
        // Sends the trimmed name as real_name and the ID as idcard. The request is tagged with
        // this activity so it can be cancelled by that tag.
        OkGo.<McResponse<ArrayList>>post(HttpCom.USER_CERTIFICATION).tag(this)
                .params("real_name", name)
                .params("idcard", card)
                .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) {
                        // The returned list is not used; success only triggers a profile reload,
                        // which decides which panel is shown.
                        ArrayList data = response.body().data;
                        getData();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList>> response) {
                        // A message is logged and shown only when the error response carries an
                        // exception.
                        if (response.getException() != null) {
                            MCLog.e("实名认证失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });


    }

    /**
     * 获取个人数据
     */
    private void getData() {
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA).tag(this)
                .execute(new JsonCallback<McResponse<UserDetBean>>() {
                    @Override
                    public void onSuccess(
                            Response<McResponse<UserDetBean>> response) {

                        UserDetBean bean = response.body().data;
                        // An age_status of "0" means not certified and keeps the form visible; any
                        // other value shows the certified panel.
                        if (bean.getAge_status().equals("0")) {
                            layoutOkCertification.setVisibility(View.GONE);
                            layoutNoCertification.setVisibility(View.VISIBLE);
                        } else {
                            layoutOkCertification.setVisibility(View.VISIBLE);
                            layoutNoCertification.setVisibility(View.GONE);

                        }
                        tvName.setText("真实姓名：" + bean.getReal_name());
                        String idcard = bean.getIdcard();
                        // Masks like onCreate, but a null ID or one of at most one character is
                        // shown as it stands instead of being cut with substring.
                        tvCard.setText("身份证号：" + (idcard != null && idcard.length() > 1
                                ? idcard.substring(0, 1) + "*************" + idcard.substring(idcard.length() - 1)
                                : idcard));

                    }

                    @Override
                    public void onError(Response<McResponse<UserDetBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the first back-key event, with repeat count 0, so holding the key does
        // not set the result again. The event is still passed to the superclass afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (url != null) {
                Intent intent = new Intent();
                intent.putExtra("url", url);
                setResult(200, intent);
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
