/*
 * Hosts the report screen as three ViewPager pages under a MagicIndicator tab strip: a
 * ReleaseReportFragment first, then two AlreadyAskedRecoveredFragment pages created with indices 0
 * and 1. onCreate binds the views and calls initData, which rebuilds the fragment list and
 * adapter. Picture results from the gallery, the camera or cropping arrive in onActivityResult,
 * and the decoded bitmap is passed to the fragment at index 0, which must be the
 * ReleaseReportFragment. Permission results go through EasyPermissions, and when permissions are
 * granted the camera is opened via PictureTools.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.tools.PictureTools;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.WidgetTools;
import com.torlatec.h5shouyougame.ui.fragment.infosecurityreport.AlreadyAskedRecoveredFragment;
import com.torlatec.h5shouyougame.ui.fragment.infosecurityreport.ReleaseReportFragment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 举报信息正确性activity
 */
public class InfoSecurityReportActivity extends BaseActivity implements ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.id_viewPager)
    ViewPager mViewPager;
    /**
     * Page order matters, because picture results are always delivered to index 0.
     */
    private ArrayList<Fragment> mFragmentList;
    private FragmentAdapter fragmentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_info_security_report);
            ButterKnife.bind(this);
            initData();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            // The list is cleared rather than replaced when it already exists, so calling initData
            // again does not append a second set of pages.
            if (mFragmentList == null)
                mFragmentList = new ArrayList<>();
            else
                mFragmentList.clear();
            setViewPagerFragment();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 设置viewPager展示的fragment内容
     */
    private void setViewPagerFragment() {
        try {
            ReleaseReportFragment releaseReportFragment = new ReleaseReportFragment();
            mFragmentList.add(releaseReportFragment);
            // The loop adds two pages with indices 0 and 1 after the release page, three pages in
            // total, and the tab titles come from infoSecurityArray.
            for (int i = 0; i < 2; i++) {
                BaseFragment baseFragment = AlreadyAskedRecoveredFragment.getInstance(i);
                mFragmentList.add(baseFragment);
            }
            String[] mTabArray = getResources().getStringArray(R.array.infoSecurityArray);
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
            fragmentAdapter.setmTabArray(mTabArray);
            mViewPager.setAdapter(fragmentAdapter);
            // With three pages, an offscreen limit of 2 keeps every page alive from either end, so
            // the release fragment still exists when a picture result arrives.
            mViewPager.setOffscreenPageLimit(2);
            WidgetTools.getInstance().initMagicIndicator(this, mTabArray, mViewPager, mMagicIndicator);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cancelled or failed results are ignored before the request code is checked.
            if (resultCode != RESULT_OK) return;
            switch (requestCode) {
                // 相册选图
                case PictureTools.REQUEST_IMAGE_GET:
                    if (data != null) {
                        showPicture(data.getData());
                    }
                    break;
                // 拍照
                case PictureTools.REQUEST_IMAGE_PHOTOGRAGH:
                    // The camera result is read from the URI that PictureTools stored, not from
                    // the intent.
                    Uri uriCamera = PictureTools.getInstance().getmCamerauri();
                    showPicture(uriCamera);
                    break;
                // 裁剪结果
                case PictureTools.REQUEST_SMALL_IMAGE_CUTTING:
                    // The cropped image is decoded at full size and passed on without the quality
                    // compression applied in showPicture.
                    Uri uri = PictureTools.getInstance().getmUritempFile();
                    if (uri != null) {
                        Bitmap img;
                        try (InputStream in = getContentResolver().openInputStream(uri)) {
                            img = BitmapFactory.decodeStream(in);
                        }
                        if (img != null) {
                            // The type check guards against the first page not being the release
                            // fragment before the cast.
                            if((mFragmentList.get(0)) instanceof ReleaseReportFragment) {
                                ((ReleaseReportFragment) (mFragmentList.get(0))).setAddPictureView(img);
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        PictureTools.getInstance().openPhotogragh(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Tools.getInstance().myToast(this, "请同意相关权限，否则功能无法使用", false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 显示图片（调用图库图片）
     */
    private void showPicture(Uri uri) {
        // Gallery and camera images are decoded, compressed through PictureTools.qualityCompress,
        // and only then handed to the release fragment.
        if (uri != null) {
            try {
                Bitmap img;
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    img = BitmapFactory.decodeStream(in);
                }
                if (img != null) {
                    Bitmap smallImage = PictureTools.getInstance().qualityCompress(img);
                    if((mFragmentList.get(0)) instanceof ReleaseReportFragment) {
                        ((ReleaseReportFragment) (mFragmentList.get(0))).setAddPictureView(smallImage);
                    }
                }
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }
        }
    }
}
