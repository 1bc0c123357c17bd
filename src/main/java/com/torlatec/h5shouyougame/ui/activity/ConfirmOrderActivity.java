/*
 * Shows a confirmation screen for exchanging a shop item for points, using the ShopDetBean passed
 * in the intent under "shopBean" and a quantity under "num". The address area switches between a
 * no-address prompt and the consignee details. The visibility of layoutNoAddress is the only
 * record of whether an address exists. The activity registers with BusUtils in onCreate, so an
 * AddressBean posted under "BACK_CONFIRM" can fill in the address, and it unregisters in
 * onDestroy. The exchange button posts the item id and quantity to HttpCom.SHOP_ECHAGN; on success
 * it posts two bus events and closes the screen.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.AddressBean;
import com.torlatec.h5shouyougame.bean.ShopDetBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_have_address)
    RelativeLayout layoutHaveAddress;
    @BindView(R.id.btn_add_address)
    TextView btnAddAddress;
    @BindView(R.id.layout_noAddress)
    RelativeLayout layoutNoAddress;
    @BindView(R.id.img_icon)
    NiceImageView imgIcon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_det)
    TextView tvDet;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_shop_point)
    TextView tvShopPoint;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    /**
     * Set once in onCreate from the intent; it feeds every item view and supplies the good_id sent
     * on exchange.
     */
    private ShopDetBean data;
    /**
     * Quantity: it defaults to 1 when the intent has no "num", multiplies the price for the total,
     * and is sent as a string.
     */
    private int num = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_confirm_order);
        // Binding must come before any use of the view fields below, which are null until it runs.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; BusMethod only receives events while this
        // registration is active.
        BusUtils.register(this);
        layoutTitle.setTitle("确认订单");
        data = (ShopDetBean) getIntent().getSerializableExtra("shopBean");
        num = getIntent().getIntExtra("num", 1);
        //地址信息
        if (data.getConsignee() == null || data.getConsignee().equals("")) {
            layoutNoAddress.setVisibility(View.VISIBLE);
            layoutHaveAddress.setVisibility(View.GONE);
        } else {
            layoutNoAddress.setVisibility(View.GONE);
            layoutHaveAddress.setVisibility(View.VISIBLE);
            tvName.setText(data.getConsignee());
            tvPhone.setText(data.getConsignee_phone());
            // The region string and the detailed address are joined directly, with no separator
            // between them.
            tvAddress.setText(data.getConsignee_address() + data.getDetailed_address());
        }

        Glide.with(this).load(data.getDetail_cover())
                .apply(GlideUtils.getInstance().getApply())
                .into(imgIcon);
        tvShopName.setText(data.getShort_name());
        tvPoint.setText("积分：" + data.getPrice());
        tvDet.setText(data.getGood_info());
        tvNum.setText("x" + num);
        // The price arrives as a String and is parsed to int before multiplying; for example,
        // price "200" with num 3 shows 600.
        int point = Integer.parseInt(data.getPrice()) * num;
        tvShopPoint.setText(point + "");
    }


    /**
     * Runs when an AddressBean is posted with this tag; it overwrites any address from the intent
     * and shows the address layout, which also unblocks exchange.
     */
    @BusUtils.Bus(tag = "BACK_CONFIRM")
    public void BusMethod(AddressBean addressBean) {
        layoutNoAddress.setVisibility(View.GONE);
        layoutHaveAddress.setVisibility(View.VISIBLE);
        tvName.setText(addressBean.getConsignee());
        tvPhone.setText(addressBean.getConsignee_phone());
        tvAddress.setText(addressBean.getConsignee_address() + addressBean.getDetailed_address());
    }


    @OnClick({R.id.btn_add_address, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_address:
                Intent intent = new Intent(this, AddressEditActivity.class);
                // The new address comes back only through the BACK_CONFIRM bus event, not as an
                // activity result.
                intent.putExtra("isConfirm", true);
                startActivity(intent);
                break;
            case R.id.btn_exchange:
                // Exchange is refused while the no-address layout is visible, whichever way the
                // address was last set.
                if (layoutNoAddress.getVisibility() == View.VISIBLE) {
                    MCUtils.TS("未添加收货地址");
                    return;
                }
                MCUtils.ShowLoadDialog(this);
                // Only the good id and quantity are sent; the displayed address is not part of the
                // request.
                OkGo.<McResponse<String>>post(HttpCom.SHOP_ECHAGN)
                        .tag(this)
                        .params("good_id", data.getId())
                        .params("num", num + "")
                        .execute(new JsonCallback<McResponse<String>>() {
                            @Override
                            public void onSuccess(Response<McResponse<String>> response) {
                                String signBean = response.body().data;
                                MCUtils.DissLoadDialog();
                                // On success the loading dialog is dismissed, two payload-free bus
                                // tags are posted, and the screen closes.
                                BusUtils.post("Physical_Exchange");
                                BusUtils.post("MYFRAGMENT_CLEAR");
                                finish();
                            }

                            @Override
                            public void onError(Response<McResponse<String>> response) {
                                MCUtils.DissLoadDialog();
                                // The dialog is dismissed on every error, but a message is logged
                                // and shown only when an exception is attached.
                                if (response.getException() != null) {
                                    MCLog.e("商品兑换失败", MCUtils.getErrorString(response));
                                    MCUtils.TS(MCUtils.getErrorString(response));
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering to a destroyed activity.
        BusUtils.unregister(this);
    }
}
