/*
 * Form screen for a shipping address. When save is tapped, it trims four text fields and posts
 * them to the address-edit endpoint. On success it shows a toast. If the launching intent carried
 * isConfirm=true, it also posts the returned AddressBean under the BACK_CONFIRM bus tag before
 * closing. On failure the screen stays open. ButterKnife binds the views and routes the back, area
 * and save clicks into onClick.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.AddressBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCUtils;

/**
 * 编辑收货地址：保存到服务器；从确认订单页打开时（isConfirm）把保存的地址用 BACK_CONFIRM 交回那一页
 */
public class AddressEditActivity extends BaseActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_new_address_username)
    EditText mEdtNewAddressUsername;
    @BindView(R.id.edt_new_address_user_mobile)
    TextView mEdtNewAddressUserMobile;
    @BindView(R.id.edt_new_address_area)
    TextView mTvNewAddressUserAddress;
    @BindView(R.id.edt_new_address_description)
    EditText mEdtNewAddressDescription;
    @BindView(R.id.tv_new_address_save)
    TextView mTvNewAddressSave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_address_edit);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // inflated. Before this call, title and the other fields are null.
        ButterKnife.bind(this);
        title.setText("编辑收货地址");
    }

    /**
     * 所在地区是输入框，点它只是开始输入
     */
    @OnClick({R.id.back, R.id.edt_new_address_area, R.id.tv_new_address_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_new_address_save:
                save();
                break;
        }
    }

    private void save() {
        // Read from the launching intent at save time. A missing extra means false, so a plain
        // open never posts to the bus.
        final boolean isConfirm = getIntent().getBooleanExtra("isConfirm", false);
        // Each field is sent after trimming; an empty field goes as an empty string parameter.
        OkGo.<McResponse<AddressBean>>post(HttpCom.ADDRESS_EDIT)
                .tag(this)
                .params("consignee", mEdtNewAddressUsername.getText().toString().trim())
                .params("consignee_phone", mEdtNewAddressUserMobile.getText().toString().trim())
                .params("consignee_address", mTvNewAddressUserAddress.getText().toString().trim())
                .params("detailed_address", mEdtNewAddressDescription.getText().toString().trim())
                .execute(new JsonCallback<McResponse<AddressBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AddressBean>> response) {
                        MCUtils.TS("保存成功");
                        if (isConfirm) {
                            // The saved bean from the response is posted before finish, so the
                            // confirm page gets it while this screen closes.
                            BusUtils.post("BACK_CONFIRM", response.body().data);
                        }
                        // Closing returns to the previous screen. AddressListActivity reloads in
                        // onResume, so a new entry appears there.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<AddressBean>> response) {
                        // Only failures that carry an exception show a toast. Either way the form
                        // stays open with its input.
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
