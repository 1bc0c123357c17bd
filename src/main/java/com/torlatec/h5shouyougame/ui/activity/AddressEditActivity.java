package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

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
import com.torlatec.h5shouyougame.ui.view.TtitleView;

/**
 * 编辑收货地址：保存到服务器；从确认订单页打开时（isConfirm）把保存的地址用 BACK_CONFIRM 交回那一页
 */
public class AddressEditActivity extends BaseActivity {
    private EditText editName;
    private EditText editPhone;
    private EditText editArea;
    private EditText editAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_address_edit);
        ((TtitleView) findViewById(R.id.layout_title)).setTitle("编辑收货地址");
        editName = findViewById(R.id.edit_name);
        editPhone = findViewById(R.id.edit_phone);
        editArea = findViewById(R.id.edit_area);
        editAddress = findViewById(R.id.edit_address);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final boolean isConfirm = getIntent().getBooleanExtra("isConfirm", false);
        OkGo.<McResponse<AddressBean>>post(HttpCom.ADDRESS_EDIT)
                .tag(this)
                .params("consignee", editName.getText().toString().trim())
                .params("consignee_phone", editPhone.getText().toString().trim())
                .params("consignee_address", editArea.getText().toString().trim())
                .params("detailed_address", editAddress.getText().toString().trim())
                .execute(new JsonCallback<McResponse<AddressBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AddressBean>> response) {
                        MCUtils.TS("保存成功");
                        if (isConfirm) {
                            BusUtils.post("BACK_CONFIRM", response.body().data);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<AddressBean>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
