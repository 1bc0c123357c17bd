/*
 * Checks each requested permission and calls back at once if all are already granted. Otherwise it
 * adds a headless RequestFragment holding only the missing ones. The fragment asks the system in
 * onCreate, sorts the results into denied and permanently denied lists, removes itself, then
 * reports to the callback. The permissions and callback live in plain fields, so a fragment the
 * system recreates has neither and only removes itself.
 */
package com.torlatec.h5shouyougame.tools.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 向系统申请权限：已授权时直接回调，否则经一个不显示的 Fragment 申请并回调结果
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    void request(PermissionUtils.RequestPermission callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested. If the camera is granted and storage
            // is not, only storage is asked for, and success depends only on that answer.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onSuccess();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitNow attaches the fragment immediately rather than on a later loop. Allowing state
        // loss lets the commit go through even after the activity has saved its state.
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        /**
         * The code only separates this fragment's own permission result from any other result
         * delivered to it.
         */
        private static final int REQUEST_CODE = 42;
        String[] permissions;
        PermissionUtils.RequestPermission callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {//被系统重建，已没有回调
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            List<String> forever = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(perms[i]);
                    // A denied permission whose rationale flag is false also goes into forever, so
                    // forever is always a subset of denied.
                    if (!shouldShowRequestPermissionRationale(perms[i])) {
                        forever.add(perms[i]);
                    }
                }
            }
            // The fragment removes itself once a matching result arrives, before the callback
            // runs, so each finished request leaves no fragment behind.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            // An empty result array would leave denied empty and report success. Instead every
            // requested permission counts as denied, while forever stays empty.
            if (grantResults.length == 0) {
                Collections.addAll(denied, permissions);
            }
            if (denied.isEmpty()) {
                callback.onSuccess();
            } else {
                callback.onFailure(denied, forever);
            }
        }
    }
}
