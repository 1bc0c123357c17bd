/*
 * Requests fixed pairs of permissions through RxPermissions and reports the outcome through
 * RequestPermission. onSuccess means every permission in the pair is granted; onFailure lists the
 * denied ones and those denied permanently.
 */
package com.torlatec.h5shouyougame.tools.permissions;

import android.Manifest;

import java.util.List;

/**
 * 运行时权限申请
 */
public class PermissionUtils {

    public interface RequestPermission {
        /**
         * 全部授权
         */
        void onSuccess();

        /**
         * @param notGrantedPermissions 被拒绝的权限
         * @param forever               被拒绝且不再询问的权限
         */
        void onFailure(List<String> notGrantedPermissions, List<String> forever);
    }

    /**
     * 读写存储
     */
    public static void requestExternalStorage(RxPermissions rxPermissions, RequestPermission callback) {
        // Both storage permissions are checked and requested together. onSuccess runs only if both
        // end up granted.
        rxPermissions.request(callback, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 相机（拍照的图片写入存储）
     */
    public static void requestLaunchCamera(RxPermissions rxPermissions, RequestPermission callback) {
        // Write storage is requested alongside the camera, and the pair is reported as one result.
        rxPermissions.request(callback, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
