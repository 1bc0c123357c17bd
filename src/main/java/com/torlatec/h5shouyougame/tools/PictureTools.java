/*
 * Starts the system gallery picker, the camera and the crop screen for an Activity. Results come
 * back through that Activity's onActivityResult under the request codes declared here. The one
 * shared instance remembers the camera output file and its URI, so the caller reads them through
 * the getters after the capture result arrives. The camera opens only once CAMERA and
 * WRITE_EXTERNAL_STORAGE are both granted. qualityCompress then shrinks a chosen bitmap.
 */
package com.torlatec.h5shouyougame.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * “相机”操作方法
 */
public class PictureTools {

    /**
     * Created on the first getInstance call and reused afterwards, so the camera fields hold the
     * last capture started.
     */
    private static PictureTools tools;
    private File cameraSavePath;
    private Uri mCamerauri;
    private Uri mUritempFile;


    public static PictureTools getInstance() {
        if (tools == null) {
            tools = new PictureTools();
        }
        return tools;
    }

    public Uri getmCamerauri() {
        return mCamerauri;
    }

    public Uri getmUritempFile() {
        return mUritempFile;
    }

    public File getCameraSavePath() {
        return cameraSavePath;
    }

    /**
     * 从系统相册选取图片的请求码
     */
    public static final int REQUEST_IMAGE_GET = 5;
    /**
     * 小图切割的请求码
     */
    public static final int REQUEST_SMALL_IMAGE_CUTTING = 2;
    /**
     * 从系统相机获取图片的请求码
     */
    public static final int REQUEST_IMAGE_PHOTOGRAGH = 6;


    /**
     * 用手机原本的相册应用显示相册列表供用户选取
     */
    public void showOpenAlbum(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK); // 手机相册图片的Action
            intent.setType("image/*");
            // Checks that some app can handle the pick before starting it, so a missing gallery
            // shows a toast instead of throwing.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, REQUEST_IMAGE_GET);
            } else {
                Tools.getInstance().myToast(activity, "未找到图片查看器", true);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 从系统相机获取图片，动态权限请求
     */
    public void showPhotogragh(Activity activity) {
        try {
            // When permissions are missing, this call only requests them (request code 1) and the
            // camera does not open.
            if (getPermission(activity)) {

                openPhotogragh(activity);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 打开手机原有的相机
     */
    public void openPhotogragh(Activity activity) {
        try {
            Intent iPhotogragh = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  //打开相机的Intent
            // mkdir creates only this last folder, so it relies on the external storage root
            // already existing.
            String sDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/kindling";
            File fDir = new File(sDir);
            if (!fDir.exists()) {
                fDir.mkdir();
            }
            // Named after the current milliseconds so each capture gets its own file.
            cameraSavePath = new File(sDir + "/" + System.currentTimeMillis() + ".jpg");
            if (Build.VERSION.SDK_INT >= 24) {
                mCamerauri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() +
                        ".provider", cameraSavePath);
                iPhotogragh.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            } else {
                mCamerauri = Uri.fromFile(cameraSavePath);
            }
            // With EXTRA_OUTPUT set, the camera writes the full image to this URI, and the caller
            // reads it from there.
            iPhotogragh.putExtra(MediaStore.EXTRA_OUTPUT, mCamerauri);//将拍取的照片保存到指定URI
            activity.startActivityForResult(iPhotogragh, REQUEST_IMAGE_PHOTOGRAGH);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }

    }

    /**
     * Both permissions are checked and requested together; one without the other counts as not
     * granted.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA
            , Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    /**
     * 获取权限
     */
    private boolean getPermission(Activity activity) {
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        } else {
            // 没有申请过权限，现在去申请
            /**
             *@param host：Context对象
             *@param rationale：权限申请理由，显示给用户的
             *@param requestCode：请求码
             *@param perms：一系列权限
             */
            EasyPermissions.requestPermissions(activity, "需要获取您的相册、照相使用权限", 1, permissions);
            return false;
        }
    }

    /**
     * 请求小图切割
     */
    public void startSmallPhotoZoom(Uri uri, Activity activity) {
        try {
            // If no installed app handles this crop action, startActivityForResult throws
            // ActivityNotFoundException, which is caught and logged below.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");

            // aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            // outputX,outputY 是剪裁图片的宽高
            intent.putExtra("outputX", 150);
            intent.putExtra("outputY", 150);
            intent.putExtra("scale", true);

            // The crop result always goes to small.jpg at the external storage root, overwriting
            // the previous crop.
            intent.putExtra("output", Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg"));


            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            activity.startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }

    }


    /**
     * 压缩图片
     */
    public Bitmap qualityCompress(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 10 of 100 makes a very small JPEG. A null image throws here, before the try, so
        // only decode or scale failures return null.
        image.compress(Bitmap.CompressFormat.JPEG, 10, baos);
        try {
            byte[] itemBytes = baos.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Halving on decode and then scaling by 0.3 leaves about 0.15 of each side: a 1000×800
            // image decodes to 500×400 and ends at 150×120 in RGB_565.
            options.inSampleSize = 2;
            Bitmap btm = BitmapFactory.decodeByteArray(itemBytes, 0,
                    itemBytes.length, options);
            Matrix m = new Matrix();
            m.setScale(0.3f, 0.3f);
            btm = Bitmap.createBitmap(btm, 0, 0, btm.getWidth(),
                    btm.getHeight(), m, true);
            return btm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
