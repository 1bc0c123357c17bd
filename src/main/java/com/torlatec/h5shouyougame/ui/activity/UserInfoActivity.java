/*
 * Shows the signed-in user's profile screen. onResume fetches the profile with a POST request,
 * stores the returned UserDetBean in the data field, and fills the avatar, nickname, account,
 * phone-binding, verification, password and address rows from it. onViewClicked sends row taps to
 * other screens, dialogs or requests, and several of those branches read data, so they rely on a
 * fetch having finished. Changing the avatar runs as a chain: ChooseAvatar creates the photo
 * helper and shows the popup, itemsOnClick checks permissions and opens the camera or gallery,
 * onActivityResult hands the result to the helper, and the helper's finish callback saves the
 * image and calls Upload.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.UpIconBean;
import com.torlatec.h5shouyougame.bean.UserDetBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.LQRPhotoSelectUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.WidgetTools;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;
import com.torlatec.h5shouyougame.tools.permissions.PermissionUtils;
import com.torlatec.h5shouyougame.tools.permissions.RxPermissions;
import com.torlatec.h5shouyougame.ui.activity.html.HtmlActivity;
import com.torlatec.h5shouyougame.ui.dialog.EditNikeNameDialog;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.PopupWindow_Paizhao;
import com.torlatec.h5shouyougame.ui.view.TtitleView;
import com.torlatec.h5shouyougame.widget.SetItemView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {

    private static final String TAG = "UserInfoActivity";
    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.btn_nickname)
    LinearLayout btnNickname;
    @BindView(R.id.btn_icon)
    LinearLayout btnIcon;
    @BindView(R.id.btn_bindphone)
    LinearLayout btnBindphone;
    @BindView(R.id.btn_authenticate)
    LinearLayout btnAuthenticate;
    @BindView(R.id.btn_chagePass)
    LinearLayout btnChagePass;
    @BindView(R.id.btn_address)
    LinearLayout btnAddress;
    @BindView(R.id.img_icon)
    NiceImageView imgIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_authenticate)
    TextView tvAuthenticate;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.layout_noBind)
    LinearLayout layoutNoBind;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view_pass)
    View viewPass;
    @BindView(R.id.layout_pass)
    RelativeLayout layoutPass;
    @BindView(R.id.id_agreementItemView)
    SetItemView mAgreementItemView;
    @BindView(R.id.id_cancelItemView)
    SetItemView mCancelItemView;
    @BindView(R.id.id_privacyItemView)
    SetItemView mPrivacyItemView;
    @BindView(R.id.id_securityItemView)
    SetItemView mSecurityItemView;
    @BindView(R.id.id_updateVersionItemView)
    SetItemView mUpdateVersionItemView;
    /**
     * Holds the latest profile from GET_MY_DATA and is replaced on every successful fetch. It is
     * null until the first response arrives, and the phone-binding and certification click
     * branches read it.
     */
    private UserDetBean data;
    /**
     * Glide placeholder and error options, built once on the first successful fetch and reused by
     * Upload; before that fetch the field is null.
     */
    private RequestOptions options;

    /**
     * 选择头像
     */
    private PopupWindow_Paizhao menuWindow;

    /**
     * ChooseAvatar creates a new instance on each run. The popup listener and onActivityResult
     * always use the current one, and onActivityResult forwards nothing while it is still null.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info);
        ButterKnife.bind(this);

        layoutTitle.setTitle("个人资料");
        imgIcon.isCircle(true);
        if(!TextUtils.isEmpty(MCUtils.APP_COPYRIGHT)){
            tvCopyright.setText(MCUtils.APP_COPYRIGHT);
        }

    }

    /**
     * One handler serves every clickable row; the intent variable is shared by the branches that
     * start an activity directly.
     */
    @OnClick({R.id.btn_nickname, R.id.btn_icon, R.id.btn_bindphone, R.id.btn_authenticate,
            R.id.btn_chagePass, R.id.btn_address, R.id.btn_logout, R.id.id_agreementItemView,
            R.id.id_privacyItemView, R.id.id_cancelItemView, R.id.id_updateVersionItemView,R.id.id_securityItemView})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_nickname:


                final EditNikeNameDialog dialog = new EditNikeNameDialog(this, R.style.MyDialogStyle);
                dialog.show();
                // Re-fetches the profile whenever the dialog closes, whether or not the nickname
                // was changed, so the shown nickname matches the server.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        getData();
                    }
                });

                break;
            case R.id.btn_icon:

                ChooseAvatar();
                break;
            case R.id.btn_bindphone:
                if (data == null) {
                    getData();
                    return;
                }

                // A null or empty phone counts as unbound, the same test getData uses to show the
                // bind prompt. When a number exists, it is passed as the "phone" extra to the
                // unbinding screen.
                if (data.getPhone() == null || data.getPhone().equals("")) {
                    intent = new Intent(UserInfoActivity.this, PhoneBindingActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(UserInfoActivity.this, PhoneUnBindingActivity.class);
                    intent.putExtra("phone", data.getPhone());
                    startActivity(intent);
                }


                break;
            case R.id.btn_authenticate:
                if (data == null) {
                    getData();
                    return;
                }

                // Passes the age status, real name and ID card value as extras so the
                // certification screen opens with the current state.
                intent = new Intent(UserInfoActivity.this, CertificationActivity.class);
                intent.putExtra("age", data.getAge_status());
                intent.putExtra("name", data.getReal_name());
                intent.putExtra("card", data.getIdcard());
                startActivity(intent);

                break;
            case R.id.btn_chagePass:

                intent = new Intent(UserInfoActivity.this, ChangePassActivity.class);
                startActivity(intent);

                break;
            case R.id.btn_address:

                intent = new Intent(UserInfoActivity.this, AddressListActivity.class);
                startActivity(intent);

                break;
            case R.id.id_cancelItemView:
                //账号注销
                String hintContent = getResources().getString(R.string.cancel_sure);
                String sureContent = getResources().getString(R.string.cancel_content);
                // cancelRequestDo runs only from the dialog's listener, so nothing is sent until
                // the user confirms in the dialog.
                DialogTools.getInstance().showDialogComponent(UserInfoActivity.this, sureContent, hintContent, new EventListener() {
                    @Override
                    public void listener(String... params) {
                        cancelRequestDo();
                    }
                });

                break;
            case R.id.id_securityItemView:
               Tools.getInstance().intoIntent(this,InfoSecurityReportActivity.class);
                break;
            case R.id.id_agreementItemView:
                //平台协议
                Map<String,Object> map1 = new HashMap<>();
                map1.put("URL", HttpCom.Registration_Agreement);
                Tools.getInstance().intoParamIntent(UserInfoActivity.this, HtmlActivity.class,map1);
                break;
            case R.id.id_privacyItemView:
                //隐私政策
                Map<String,Object> map = new HashMap<>();
                map.put("URL", HttpCom.PRIVACY_AGREEMENT);
                Tools.getInstance().intoParamIntent(UserInfoActivity.this, HtmlActivity.class,map);
                break;
            case R.id.id_updateVersionItemView:
                //应用检测版本升级
                WidgetTools.getInstance().checkVersion(this,true);
                break;
            case R.id.btn_logout:

                // Removes the stored login before closing this screen.
                SQLiteDbHelper.deleteLoginUser();
                finish();
                break;
        }
    }

    /**
     * 选择头像
     */
    private void ChooseAvatar() {

        // The listener fires after a photo is taken or chosen, with cropping turned on by the
        // trailing true. It turns the output file into a bitmap, saves that bitmap locally, and
        // uploads the saved path.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                MCLog.e(TAG, "fun#ChooseAvatar 图片路径Uri：" + outputUri.toString());
                MCLog.e(TAG, "fun#ChooseAvatar图片文件路径：" + outputFile.getAbsolutePath());

                // imgIcon and this activity are passed in along with the output file; the bitmap
                // returned is the one that gets saved and uploaded.
                Bitmap bitmap = mLqrPhotoSelectUtils.toRoundBitmap(outputFile, imgIcon, UserInfoActivity.this, false);

                String pickPicPath = mLqrPhotoSelectUtils.Savetolocal(bitmap);
                Upload(pickPicPath);


            }
        }, true);// 启动裁剪


        // The popup uses itemsOnClick, which calls into mLqrPhotoSelectUtils, so the helper has to
        // be created above before the window is shown.
        menuWindow = new PopupWindow_Paizhao(UserInfoActivity.this, itemsOnClick);

        //显示窗口
        menuWindow.showAtLocation(layoutUser, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置

    }


    /**
     * Uploads the saved avatar as a multipart "file" field. If the path does not exist, no request
     * is sent and nothing is shown.
     */
    private void Upload(String icon) {

        File pickPicPath = new File(icon);
        if (pickPicPath.exists()) {


            // Tagging the request with the activity lets OkGo group it with this screen's other
            // requests.
            PostRequest<McResponse<UpIconBean>> request = OkGo.<McResponse<UpIconBean>>post(HttpCom.USER_uploadHeadIcon)
                    .tag(this)
                    .headers("Content-Type", "multipart/form-data");
            request.params("file", pickPicPath);


            request.execute(new JsonCallback<McResponse<UpIconBean>>() {

                @Override
                public void onSuccess(Response<McResponse<UpIconBean>> response) {

                    UpIconBean upData = response.body().data;
                    // Loads the icon address returned by the server, not the local file, using the
                    // shared options built by getData.
                    Glide.with(UserInfoActivity.this).load(upData.getHead_icon()).apply(options).into(imgIcon);
                    MCUtils.TS("上传成功");
                }


                @Override
                public void onError(Response<McResponse<UpIconBean>> response) {
                    // A toast appears only when the response carries an exception; other failures
                    // pass silently.
                    if (response.getException() != null) {

                        MCLog.e("头像上传失败", MCUtils.getErrorString(response));
                        MCUtils.TS(MCUtils.getErrorString(response));

                    }
                }


            });


        }
    }


    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The popup is dismissed first, so it closes whichever item was tapped.
            menuWindow.dismiss();
            int RESULT_READ = ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE); //检查此权限是否已经被授予
            if (R.id.mch_paizhao == v.getId()) {
                // From Android M onward, camera permission is requested at runtime through
                // RxPermissions and a photo is taken only once it is granted. On earlier versions
                // the photo is taken directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    PermissionUtils.requestLaunchCamera(new RxPermissions(UserInfoActivity.this), new PermissionUtils.RequestPermission() {
                        @Override
                        public void onSuccess() {
                            mLqrPhotoSelectUtils.takePhoto();
                        }

                        @Override
                        public void onFailure(List<String> permissionsDenied, List<String> permissionsNeverAsk) {
                            MCUtils.TS("限制后无法使用拍照功能");
                        }
                    });
                } else {
                    mLqrPhotoSelectUtils.takePhoto();
                }
            } else if (R.id.mch_xiangce == v.getId()) {
                // When permission is missing, the storage permissions are requested with request
                // code 1 and no photo is selected on this tap.
                if (RESULT_READ != PackageManager.PERMISSION_GRANTED) {//如果不具有此权限则提示用户进行权限设置
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);// 请求访问相册

                } else {
                    mLqrPhotoSelectUtils.selectPhoto();
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();


        // Fetching in onResume refreshes the screen after returning from the binding,
        // certification, password or address screens, and also on first display.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLqrPhotoSelectUtils != null) {
            // Every result is forwarded so the helper can pick out its own camera, gallery and
            // crop results. Before the first ChooseAvatar there is no helper, and results are not
            // forwarded.
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }



    /**
     * 获取个人数据
     */
    private void getData() {
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA)
                .tag(this)
                .execute(new JsonCallback<McResponse<UserDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserDetBean>> response) {


                        try {
                            // Replaces the profile that the click branches read, before any views
                            // are filled.
                            data = response.body().data;

                            // Built lazily here so it exists before Upload needs it for the
                            // returned icon.
                            if (options == null) {
                                options = new RequestOptions().placeholder(R.mipmap.my_personal_centre_head).error(R.mipmap.my_personal_centre_head);
                            }
                            Glide.with(UserInfoActivity.this).load(data.getHead_icon()).apply(options).into(imgIcon);
                            tvNickname.setText(data.getNickname());
                            tvAccount.setText(data.getAccount());

                            // When unbound, the bind-point text is shown in the prompt block and
                            // the status text is hidden. When bound, the number is shown and the
                            // prompt is hidden.
                            if (data.getPhone() == null || data.getPhone().equals("")) {
                                tvPoint.setText(data.getBind_phone_point());
                                layoutNoBind.setVisibility(View.VISIBLE);
                                tvBindStatus.setVisibility(View.GONE);
                            } else {
                                tvBindStatus.setText(data.getPhone());
                                tvBindStatus.setVisibility(View.VISIBLE);
                                layoutNoBind.setVisibility(View.GONE);
                            }

                            // An age status of "0" shows not verified; any other value shows
                            // verified.
                            if (data.getAge_status().equals("0")) {
                                tvAuthenticate.setText("未认证");
                            } else {
                                tvAuthenticate.setText("已认证");
                            }

                            // For any register_way other than "3" or "4", the password row and its
                            // view are made visible. This code never hides them, so in the other
                            // cases their visibility comes from the layout.
                            if (!data.getRegister_way().equals("3") && !data.getRegister_way().equals("4")) {
                                viewPass.setVisibility(View.VISIBLE);
                                layoutPass.setVisibility(View.VISIBLE);
                            }

                            // The address counts as set only when the address object and its
                            // consignee are both non-null.
                            if (data.getShop_address() == null||data.getShop_address().getConsignee()==null) {
                                tvAddress.setText("未设置");
                            } else {
                                tvAddress.setText("已设置");
                            }



                        } catch (Exception e) {
                            // Any exception while filling the views is logged, and fields not yet
                            // reached keep their previous text.
                            Tools.getInstance().printLog(e);
                        }
                    }


                    @Override
                    public void onError(Response<McResponse<UserDetBean>> response) {
                        if (response.getException() != null) {

                            // On a failed fetch the error is logged and shown, and then, unless the
                            // network failed, the stored login is deleted while this screen stays open.
                            MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                            //接口错误退出登录
                            if (!(response.getException() instanceof IOException)) {
                                SQLiteDbHelper.deleteLoginUser();
                            }
                        }
                    }
                });
    }


    /**
     * 账号注销
     */
    private void cancelRequestDo() {
        try {
            // Sends API_INDEX_DELLOGIN with null parameters. The callback only shows the server's
            // "msg" as a toast when one is present, and does nothing else with the response.
            RequestTools.getInstance().requestDo(this, HttpCom.API_INDEX_DELLOGIN, null
                    , new RequestCallBack() {
                        @Override
                        public void callback(String res) {
                            try {
                                if (!Tools.getInstance().isEmpty(res)) {

                                    // The response is parsed only when it is non-empty; a parse
                                    // failure goes to the inner catch and is logged.
                                    Map<String, Object> map = JsonConvertor.getMap(res);
                                    String msg = Tools.getInstance().getString(map.get("msg"));
                                    if (!Tools.getInstance().isEmpty(msg)) {
                                        Tools.getInstance().myToast(UserInfoActivity.this, msg, true);
                                        return;
                                    }

                                }


                            } catch (Exception e) {
                                Tools.getInstance().printLog(e);
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches failures in setting up the request itself, separately from failures in
            // handling the response.
            Tools.getInstance().printLog(e);
        }
    }


}
