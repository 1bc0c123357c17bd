/*
 * Shows the saved shipping addresses in a RecyclerView backed by one list that the adapter shares.
 * Each onResume posts to the address-list endpoint, then clears, refills and refreshes that list,
 * so returning from the edit screen shows the change. The no-data layout appears whenever the list
 * ends up empty, including after a failed first load.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.AddressRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.AddressBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

/**
 * 收货地址：列出已保存的地址，添加按钮打开地址编辑；回到本页时重新加载
 */
public class AddressListActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.btn_add_address)
    TextView btnAddAddress;
    @BindView(R.id.recy_address)
    RecyclerView recyAddress;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    /**
     * final and shared with the adapter: refreshes change this list in place rather than replacing
     * it, so the adapter sees every change.
     */
    private final ArrayList<AddressBean> list = new ArrayList<>();
    private AddressRecyAdapter addressRecyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_address_list);
        ButterKnife.bind(this);
        layoutTitle.setTitle("收货地址");
        // The adapter receives this same list reference, which is why notifyDataSetChanged alone
        // updates the rows.
        addressRecyAdapter = new AddressRecyAdapter(list);
        recyAddress.setAdapter(addressRecyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so onCreate does not fetch separately.
        getData();
    }

    private void getData() {
        OkGo.<McResponse<ArrayList<AddressBean>>>post(HttpCom.ADDRESS_LIST)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<AddressBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<AddressBean>>> response) {
                        // Clearing first stops repeated resumes from duplicating rows. Null data
                        // leaves the list empty, and the no-data layout then shows.
                        list.clear();
                        if (response.body().data != null) {
                            list.addAll(response.body().data);
                        }
                        addressRecyAdapter.notifyDataSetChanged();
                        layoutNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<AddressBean>>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取收货地址失败", MCUtils.getErrorString(response));
                        }
                        // On error the list keeps what it held, so rows loaded earlier stay on
                        // screen and no-data shows only if nothing was loaded yet.
                        layoutNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Opens the edit screen without isConfirm, so saving there just finishes back to this list.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, AddressEditActivity.class));
    }
}
