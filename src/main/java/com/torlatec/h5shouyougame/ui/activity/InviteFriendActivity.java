/*
 * Shows a share panel for the invite registration link held in MCUtils.shareBean, which must
 * already be set, as InviteActivity does. onCreate renders the link as a QR code overlaid with the
 * app icon, and a long press saves that bitmap as a PNG on external storage and asks the media
 * scanner to index it. The four share buttons pass the share title, content, link and icon to
 * ThirdUtils's WeChat or QQ share, and the copy button puts the link on the clipboard. Tapping the
 * surrounding area closes the panel, and finish always plays the close animation.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.third.ThirdUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * 功能：邀请界面
 */
public class InviteFriendActivity extends BaseActivity {
    private String TAG = InviteFriendActivity.class.getSimpleName();

    @BindView(R.id.btn_pengyouquan)
    ImageView btnPengyouquan;
    @BindView(R.id.btn_wx)
    ImageView btnWx;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_kongjian)
    ImageView btnKongjian;
    @BindView(R.id.btn_copy)
    ImageView btnCopy;
    @BindView(R.id.img_QRcode)
    ImageView imgQRcode;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;

    /**
     * Pixel size of the QR bitmap, set in createQRcodeImage.
     */
    private int w;
    private int h;
    /**
     * The image is always saved under the same file name here, so each save replaces the previous
     * one.
     */
    private String pathImage = Environment.getExternalStorageDirectory().getPath() + "/ScreenShot/";
    /**
     * The QR code with logo; null until createQRcodeImage succeeds, and startCapture checks that.
     */
    private Bitmap bitmap1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Any exception during setup is logged through Tools instead of being thrown, and the
        // steps after it are skipped.
        try {
            // Assigned before super.onCreate, so the value is in place while the base class's
            // onCreate runs.
            isHideTask = false;
            super.onCreate(savedInstanceState);

            setContentView(R.layout.dialog_invite);
            ButterKnife.bind(this);

            // The QR code and its long-press action are set up only for a non-empty registration
            // link.
            if (MCUtils.shareBean.getRegister_url() != null && !MCUtils.shareBean.getRegister_url().equals("")) {

                createQRcodeImage(MCUtils.shareBean.getRegister_url());

                //二维码长按事件
                imgQRcode.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        startCapture();
                        // Returning false leaves the long press unconsumed, so Android may still
                        // deliver a click on release; img_QRcode has no case in onViewClicked's
                        // switch.
                        return false;
                    }
                });
            }

            //空白处点击事件
            rlGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * All six ids arrive here, and the guard runs before the switch for each of them.
     */
    @OnClick({R.id.btn_pengyouquan, R.id.btn_wx, R.id.btn_qq, R.id.btn_kongjian, R.id.btn_copy, R.id.img_QRcode})
    public void onViewClicked(View view) {
        // Without share data the page shows a toast and closes instead of sharing.
        if (MCUtils.shareBean == null || MCUtils.shareBean.getRegister_url() == null || MCUtils.shareBean.getRegister_url().equals("")) {
            MCLog.e(TAG, "数据为空，分享失败");
            MCUtils.TS("数据为空，分享失败");
            finish();
            return;
        }

        switch (view.getId()) {
            case R.id.btn_pengyouquan:
                // The two WeChat buttons differ only in the last flag: false here, true for
                // btn_wx.
                ThirdUtils.WXShare(InviteFriendActivity.this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(), MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), false);
                break;

            case R.id.btn_wx:
                ThirdUtils.WXShare(InviteFriendActivity.this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(), MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), true);
                break;

            case R.id.btn_qq:
                // The QQ and kongjian buttons likewise differ only in the last flag: true here,
                // false for btn_kongjian.
                ThirdUtils.QQShare(InviteFriendActivity.this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(), MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), true);
                break;

            case R.id.btn_kongjian:
                ThirdUtils.QQShare(InviteFriendActivity.this, MCUtils.shareBean.getTitle(), MCUtils.shareBean.getContent(), MCUtils.shareBean.getRegister_url(), MCUtils.shareBean.getIcon(), false);
                break;

            case R.id.btn_copy:
                MCUtils.copy(MCUtils.shareBean.getRegister_url());
                MCUtils.TS("复制成功");
                break;

        }

    }


    /**
     * 创建二维码
     */
    public void createQRcodeImage(String url) {
        // 140 pt converted to pixels for the current screen; equal width and height give a square
        // code.
        w = AdaptScreenUtils.pt2Px(140);
        h = AdaptScreenUtils.pt2Px(140);


        // For an empty link the image view is left as it is and bitmap1 stays null.
        if (url == null || "".equals(url) || url.length() < 1) {
            return;
        }
        // 生成二维码图片的格式
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        // UTF-8 lets non-ASCII characters in the link be encoded.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // QRCodeWriter scales the code to fill the requested w by h size.
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, w, h, hst);
            int[] pixels = new int[w * h];
            // Pixels are stored row by row at index y*w+x; with w = 420, pixel (3, 2) sits at 843.
            // Set modules become opaque black and the rest opaque white.
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * w + x] = 0xff000000;
                    } else {
                        pixels[y * w + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // A stride of w matches the row-major layout filled above.
            bit.setPixels(pixels, 0, w, 0, 0, w, h);

            Bitmap bitOverlay = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon, null);
            // The logo-covered bitmap is both displayed and what startCapture later saves.
            bitmap1 = MCUtils.addLogo(bit, bitOverlay);

            imgQRcode.setImageBitmap(bitmap1);
        } catch (WriterException e) {
            e.printStackTrace();
            MCLog.e("生成二维码报错", e.toString());
        }
    }

    private void startCapture() {
        // Missing parent directories are created along with the folder.
        File fileFolder = new File(pathImage);
        if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
            fileFolder.mkdirs();
        }


        if (bitmap1 != null) {
            try {
                // 图片文件路径
                File file = new File(pathImage + "Screenshot.png");//将要保存图片的路径
                // FileOutputStream truncates an existing file, so an earlier save is overwritten.
                if (!file.exists()) {
                    file.createNewFile();

                }
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // The scan broadcast lets gallery apps list the new file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent);
                MCUtils.TS("成功保存至相册");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                MCLog.e(TAG, "fun#startCapture FileNotFoundException:" + e);
            } catch (IOException e) {
                e.printStackTrace();
                MCLog.e(TAG, "fun#startCapture IOException:" + e);
            }
        } else {
            MCLog.e(TAG, "fun#startCapture bitmap为null截图保存失败");
        }


    }


    @Override
    public void finish() {
        super.finish();
        // Runs on every close path, including the guard in onViewClicked, the outside tap and
        // back.
        overridePendingTransition(0, R.anim.activity_close);
    }
}
