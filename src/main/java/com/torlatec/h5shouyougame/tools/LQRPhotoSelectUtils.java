/*
 * Gets an image from the camera or the gallery and hands it to PhotoSelectListener as a file.
 * takePhoto and selectPhoto start another activity, and the host activity must pass its
 * onActivityResult to attachToActivityForResult. Both paths leave the original in photo.jpg, then
 * cropOrFinish either starts a square crop into crop.jpg or delivers photo.jpg directly.
 * toRoundBitmap and Savetolocal can then shape that file into an icon and store it. Every file
 * name is fixed, so each new pick overwrites the last.
 */
package com.torlatec.h5shouyougame.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像选择：拍照或从相册选图，可再裁剪，结果以文件交给 PhotoSelectListener
 */
public class LQRPhotoSelectUtils {

    /**
     * attachToActivityForResult switches on these codes, so the host's other request codes must
     * not reuse them; any unknown code is ignored.
     */
    public static final int REQ_TAKE_PHOTO = 10001;
    public static final int REQ_SELECT_PHOTO = 10002;
    public static final int REQ_ZOOM_PHOTO = 10003;
    /**
     * Used both as the crop output size and as the largest side that toRoundBitmap produces.
     */
    private static final int ICON_SIZE = 300;//px

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean shouldCrop;
    private final File photoFile;//拍照或选图得到的原图
    private final File cropFile;//裁剪结果

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        this.activity = activity;
        this.listener = listener;
        this.shouldCrop = shouldCrop;
        // Kept in the app's private files dir, which is why files are shared through FileProvider
        // content URIs rather than paths.
        File dir = new File(activity.getFilesDir(), "photo");
        dir.mkdirs();
        photoFile = new File(dir, "photo.jpg");
        cropFile = new File(dir, "crop.jpg");
    }

    private Uri uriOf(File file) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image straight into photoFile, and the write grant lets the
        // camera app open that URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    /**
     * 从相册选图
     */
    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    /**
     * 在 Activity 的 onActivityResult 中调用
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result does nothing, and the listener is not called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_TAKE_PHOTO:
                // The camera result's data is not read because the image is already in photoFile.
                cropOrFinish();
                break;
            case REQ_SELECT_PHOTO:
                // The gallery image is copied into photoFile so cropping and delivery always work
                // on the same file; a missing URI or a failed copy drops the result silently.
                if (data != null && data.getData() != null && copy(data.getData(), photoFile)) {
                    cropOrFinish();
                }
                break;
            case REQ_ZOOM_PHOTO:
                // The crop result is delivered with a file URI, not a content URI.
                listener.onFinish(cropFile, Uri.fromFile(cropFile));
                break;
            default:
                break;
        }
    }

    private void cropOrFinish() {
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(uriOf(photoFile), "image/*");
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("outputX", ICON_SIZE);
        crop.putExtra("outputY", ICON_SIZE);
        crop.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cropFile));
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The crop action is not guaranteed to have a handler, so without one, or with shouldCrop
        // false, the uncropped original is delivered.
        if (shouldCrop && crop.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(crop, REQ_ZOOM_PHOTO);
        } else {//没有可用的裁剪程序时直接用原图
            listener.onFinish(photoFile, Uri.fromFile(photoFile));
        }
    }

    private boolean copy(Uri uri, File target) {
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            // A null stream from the resolver counts as a failed copy.
            return in != null && FileIOUtils.writeFileFromIS(target, in);
        } catch (IOException e) {
            Tools.getInstance().printLog(e);
            return false;
        }
    }

    /**
     * 取图片中间的正方形（最大 300px）；circle 为 true 时圆形之外透明。结果同时显示到 imageView
     */
    public Bitmap toRoundBitmap(File file, ImageView imageView, Context context, boolean circle) {
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        // An undecodable file returns null and leaves the imageView untouched.
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        int size = Math.min(side, ICON_SIZE);
        // Takes the centred square. For example, 1200×800 gives side 800 at offset (200, 0), then
        // size min(800, 300) = 300, so it is scaled down to 300×300; a 200×250 image stays
        // 200×200.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, size, size, true);
        Bitmap result = scaled;
        if (circle) {
            // The new ARGB bitmap starts fully transparent, and the shader paints the scaled image
            // only inside the circle of radius size/2.
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        }
        if (imageView != null) {
            imageView.setImageBitmap(result);
        }
        return result;
    }

    /**
     * 保存到应用目录，返回文件路径（失败为空字符串）
     */
    public String Savetolocal(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // Saved beside photo.jpg as head_icon.png, replacing any earlier save; PNG is lossless, so
        // the quality value 100 has no effect.
        File file = new File(photoFile.getParentFile(), "head_icon.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Tools.getInstance().printLog(e);
            return "";
        }
    }
}
