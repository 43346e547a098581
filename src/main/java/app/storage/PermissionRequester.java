/*
 * Asks the system for one runtime permission and reports the outcome to a PermissionCallback.
 * request wraps the callback in a CallbackDispatcher stored in callback. It then either delivers a
 * granted result at once or starts a system request under code 3144 through fragment or activity.
 * onRequestPermissionsResult must be handed the system's answer; it matches that code and unwraps
 * the same dispatcher to deliver the first result. context, and one of fragment or activity, must
 * be set before request is called.
 */
package app.storage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.CallbackDispatcher;

/**
 * Permission requester
 */
@TargetApi(Build.VERSION_CODES.M)
public final class PermissionRequester {
    public ResultHandler callback;
    public Activity activity;
    public Fragment fragment;
    public Context context;




    public interface ResultHandler {

    }

    public interface PermissionCallback {
         void onPermissionResult(PermissionResult result);
    }




    /**
     * context is needed for the grant check. When the permission is missing and neither fragment
     * nor activity is set, no request is made and the callback is not called.
     */
    public final void request(@NonNull PermissionCallback callback, String permission) {
        CallbackDispatcher wrapper = new CallbackDispatcher(callback, 6);
        String[] permissions = { permission };
        this.callback = wrapper;
        // Starts true and turns false if the single checked permission is not granted, so an
        // already granted permission skips the system dialog.
        boolean permissionsGranted = true;
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }
        if (!permissionsGranted) {
            // fragment takes priority over activity when both are set.
            if (fragment != null) {
                fragment.requestPermissions(permissions, 3144);
            }
            else if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions, 3144);
            }
        }
        else {
            List<PermissionResult> results = new ArrayList<>();
            String perm2 = permissions[0];
            boolean showRationale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fragment != null) {
                    showRationale = fragment.shouldShowRequestPermissionRationale(perm2);
                } else if (activity != null) {
                    showRationale = activity.shouldShowRequestPermissionRationale(perm2);
                } else {
                    showRationale = false;
                }
            } else {
                showRationale = false;
            }
            // The granted flag is true here because this branch runs only after the grant check
            // passed.
            results.add(new PermissionResult(perm2, true, showRationale));
            ((PermissionCallback) wrapper.getReceiver()).onPermissionResult(results.get(0));
        }
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedPermissions) {
        // Results for other request codes are ignored, as is any answer that arrives before
        // request has stored a callback.
        if (requestCode == 3144) {
            if (this.callback == null) {
                return;
            }
            ArrayList<PermissionResult> rawResults = new ArrayList<>();
            for (int i = 0; i < grantedPermissions.length; i++) {
                // Rationale is asked of fragment first, then activity, and is false if neither is
                // set.
                boolean showRationale = fragment != null
                        ? fragment.shouldShowRequestPermissionRationale(permissions[i])
                        : activity != null && activity.shouldShowRequestPermissionRationale(permissions[i]);
                rawResults.add(new PermissionResult(permissions[i], (grantedPermissions[i] == PackageManager.PERMISSION_GRANTED),
                        showRationale));
            }
            ResultHandler wrapper = this.callback;
            // results are empty when the permission request was interrupted
            if (rawResults.isEmpty()) {
                return;
            }
            ((PermissionCallback) ((CallbackDispatcher) wrapper).getReceiver()).onPermissionResult(rawResults.get(0));
        }
    }
}
