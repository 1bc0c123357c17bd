/*
 * Shared UI helpers reached through a lazily created singleton. One helper wires a ViewPager to an
 * equal-width MagicIndicator tab strip. The other posts to the app-init endpoint and compares the
 * server's version name with the installed one. checkVersion passes isNewer the remote name and
 * the package's versionName from currentVersion. isNewer splits both on dots and compares them
 * segment by segment through toInt, so a missing or non-numeric part counts as 0.
 */
package com.torlatec.h5shouyougame.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.CheckUpAppBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.ui.dialog.UpdataAppDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 控件相关：标签栏、版本检测
 */
public class WidgetTools {

    private static WidgetTools instance;

    /**
     * synchronized so that two threads calling at the same moment cannot each create their own
     * instance.
     */
    public static synchronized WidgetTools getInstance() {
        if (instance == null) {
            instance = new WidgetTools();
        }
        return instance;
    }

    /**
     * 平分宽度的标签栏，与 ViewPager 联动
     */
    public void initMagicIndicator(Context context, final String[] tabArray, final ViewPager viewPager, MagicIndicator magicIndicator) {
        // Both colours are resolved once and captured, so every title view and the indicator share
        // the same values.
        final int normalColor = ContextCompat.getColor(context, R.color.font_999999);
        final int selectedColor = ContextCompat.getColor(context, R.color.font_lan);
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode makes the navigator divide its width evenly among the tabs instead of laying
        // them out to scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array gives zero tabs, so getTitleView is never reached with a null
                // tabArray.
                return tabArray == null ? 0 : tabArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabArray[index]);
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so each tab jumps to its own page, for
                        // example tab 2 to page 2.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dip2px(20));
                indicator.setLineHeight(DensityUtil.dip2px(2));
                indicator.setColors(selectedColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Pager scroll and selection events drive the indicator, while tab clicks drive the pager
        // through setCurrentItem, so the two stay in step both ways.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 版本检测：启动信息里的版本比当前版本新时弹出更新框；
     * showLatest 为 true（用户手动检测）时，已是最新版本也提示
     */
    public void checkVersion(final FragmentActivity activity, final boolean showLatest) {
        // The request carries the activity as its OkGo tag. The server's APP_VERSION_NAME comes
        // back in McResponse.data.
        OkGo.<McResponse<CheckUpAppBean>>post(HttpCom.APP_INIT)
                .tag(activity)
                .execute(new JsonCallback<McResponse<CheckUpAppBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<CheckUpAppBean>> response) {
                        CheckUpAppBean bean = response.body().data;
                        // For example, remote "1.2.10" against local "1.2.9" compares 10 with 9
                        // and shows the dialog. Null data falls through to the else branch, so a
                        // manual check then reports the app as up to date.
                        if (bean != null && isNewer(bean.getAPP_VERSION_NAME(), currentVersion(activity))) {
                            // Skips showing a dialog on an activity whose window is being torn
                            // down.
                            if (!activity.isFinishing()) {
                                new UpdataAppDialog(activity, R.style.MyDialogStyle, bean).show();
                            }
                        } else if (showLatest) {
                            MCUtils.TS("已是最新版本");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<CheckUpAppBean>> response) {
                        // Automatic checks stay silent on failure. Only a manual check
                        // (showLatest) shows the error text.
                        if (showLatest) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private static String currentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty local version becomes a single empty segment in isNewer, which toInt turns
            // into 0. Any remote version with a non-zero segment then counts as newer.
            return "";
        }
    }

    /**
     * 按“.”分段逐段比较数字，remote 比 local 大时为 true
     */
    static boolean isNewer(String remote, String local) {
        // A blank remote version is never newer, so a missing server value never prompts an
        // update.
        if (remote == null || remote.trim().isEmpty()) {
            return false;
        }
        String[] r = remote.trim().split("\\.");
        // A null local version gives no segments, so every remote segment is compared against 0.
        String[] l = local == null ? new String[0] : local.trim().split("\\.");
        // Loops to the longer length and pads the shorter side with 0. So "1.2" against "1.2.0" is
        // equal and returns false, while "1.2.1" against "1.2" returns true.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int rv = i < r.length ? toInt(r[i]) : 0;
            int lv = i < l.length ? toInt(l[i]) : 0;
            // The first segment that differs decides the result. For "2.0" against "1.9.9", 2 > 1
            // gives true without looking further.
            if (rv != lv) {
                return rv > lv;
            }
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            // Strips every non-digit first, so "3-beta" reads as 3. "beta" becomes "", which
            // throws and yields 0, and so does a number too large for an int.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
