/*
 * Shows a trial-hall screen with a title bar and two tappable images. The first image leads to
 * GameTools.XWADPageList keyed by Constant.MSA_OAID, and the second leads to
 * GameTools.showJxwJumpAdList. initView binds the views, notes whether SQLiteDbHelper holds a
 * user, sets the title, calls GameTools.setMsaOaid once up front and adds click animations. When
 * the ID is needed, gameMsaoaid first checks Constant.MSA_OAID, then SharePreUtil under
 * "KEY_MSAOAID"; on Android 10 and later with neither, it asks through a dialog before fetching.
 * That dialog sits in a static field that onDestroy cancels and clears.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.Constant;
import com.torlatec.h5shouyougame.tools.GameTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.SharePreUtil;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.dialogcontroll.AlertDialog;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class HomeTrialFragment extends BaseFragment implements SyOrH5BtnInterface {
    private static final String TAG = "HomeTrialFragment";
    @BindView(R.id.id_titleView)
    TtitleView mTitleView;
    @BindView(R.id.id_wxImg)
    ImageView mWxImg;
    @BindView(R.id.id_jxwImg)
    ImageView mJxwImg;
    /**
     * Set true in initView when SQLiteDbHelper.getUser returns non-null; it starts false and
     * nothing here sets it back.
     */
    private boolean isLogin = false;
    /**
     * Static because gameMsaoaid is static and must assign it; the dialog's own button listeners
     * read it back to cancel the dialog.
     */
    private static com.torlatec.h5shouyougame.ui.dialogcontroll.AlertDialog msaoaidAlertDialog;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MCLog.e(TAG, "保存数据");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a restored fragment gets a bundle; getInt returns 0 when "aaa" is absent, so the
        // log then shows 0.
        if (null != savedInstanceState) {
            int aaa = savedInstanceState.getInt("aaa");
            MCLog.e(TAG, "恢复数据" + aaa);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_trial;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        // All steps share one try, so a failure in any of them is logged by printLog and the
        // remaining steps are skipped.
        try {
            // Must come first: mTitleView, mWxImg and mJxwImg stay null until ButterKnife fills
            // them from the layout.
            ButterKnife.bind(this, view);
            if (SQLiteDbHelper.getUser() != null) {
                this.isLogin = true;
            }
            mTitleView.setTitle(getString(R.string.trial_hall));
            mTitleView.isHideBack();
            // Called with no listener here; gameMsaoaid calls it again with a listener if the ID
            // is still empty when the image is tapped.
            GameTools.getInstance().setMsaOaid(getActivity(), null);
            Tools.getInstance().setClickAnimate(mWxImg, getActivity(), R.mipmap.trial_xianwan_icon);
            Tools.getInstance().setClickAnimate(mJxwImg, getActivity(), R.mipmap.trial_juxiangwan_icon);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleared here because the field is static: otherwise the dialog stays referenced after
        // this fragment is gone.
        if (msaoaidAlertDialog != null) {
            msaoaidAlertDialog.cancel();
            msaoaidAlertDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Both images share this handler; the view id picks the action, and any exception is logged
     * instead of escaping the click.
     */
    @OnClick({R.id.id_wxImg, R.id.id_jxwImg})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.id_wxImg:
                    // The activity is the Context that gameMsaoaid keeps for the dialog and for
                    // the later callback.
                    gameMsaoaid(getActivity());
                    break;
                case R.id.id_jxwImg:
                    GameTools.getInstance().showJxwJumpAdList(getActivity());
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Picks a path to XWADPageList. With Constant.MSA_OAID already set, it goes straight there.
     * Otherwise it loads "KEY_MSAOAID" from SharePreUtil into the constant, and if that is still
     * empty it shows a confirm dialog on Android 10+ or calls XWADPageList with the empty value.
     * Example: on an Android 9 device with nothing stored, the page list is requested with an
     * empty ID.
     */
    private static void gameMsaoaid(final Context context) {
        try {
            if (TextUtils.isEmpty(Constant.MSA_OAID)) {
                // Copies the stored value into the shared constant, so later calls skip the
                // preferences read.
                Constant.MSA_OAID = SharePreUtil.getString(context, "KEY_MSAOAID");
                if (TextUtils.isEmpty(Constant.MSA_OAID)) {
                    // Q is API 29; only there and above does the user confirm before the ID is
                    // fetched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        msaoaidAlertDialog = new com.torlatec.h5shouyougame.ui.dialogcontroll.AlertDialog.Builder(context)
                                .setContentView(R.layout.dialog_content_view)
                                .setText(R.id.id_dialogContentView, "获取安全联盟ID")
                                .setOnClickListener(R.id.id_cancelView, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        msaoaidAlertDialog.cancel();
                                    }
                                }).setOnClickListener(R.id.id_sureView, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog closes first; the page list opens only from
                                        // the listener, after setMsaOaid reports back.
                                        msaoaidAlertDialog.cancel();
                                        GameTools.getInstance().setMsaOaid(context, new EventListener() {
                                            @Override
                                            public void listener(String... agrs) {
                                                // Reads Constant.MSA_OAID when the callback runs,
                                                // not when the dialog was built.
                                                GameTools.getInstance().XWADPageList(context, Constant.MSA_OAID);
                                            }
                                        });
                                    }
                                }).show();
                    } else {
                        GameTools.getInstance().XWADPageList(context, Constant.MSA_OAID);
                    }
                    // Returns so the call below does not also run, which would open the page list
                    // twice or before the user answers the dialog.
                    return;
                }
            }
            GameTools.getInstance().XWADPageList(context, Constant.MSA_OAID);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Left empty, so this screen ignores the switch between the two game kinds.
     */
    @Override
    public void SyOrH5BtnSwitch(boolean isSy) {

    }

}
