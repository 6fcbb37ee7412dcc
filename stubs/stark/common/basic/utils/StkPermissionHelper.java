// Stand-in for the app framework's permission helper (no registry serves it): shows why the
// permission is needed, asks the platform for it on the top activity, and calls onGranted once it
// is granted.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

public class StkPermissionHelper {

    private static int sRequestCount;

    private final String mPermission;
    private String mDesc;
    private ACallback mCallback;
    private ActivityResultLauncher<String> mLauncher;

    public static abstract class ACallback {
        /** Called on the main thread once the permission is granted. */
        public abstract void onGranted();
    }

    private StkPermissionHelper(String permission) {
        if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
            // Reading the device's images: the platform permission of this SDK.
            permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        mPermission = permission;
    }

    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper(permission);
    }

    /** The text shown before the platform asks. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** Asks on the activity on top; nothing happens when there is none. */
    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, mPermission) == PackageManager.PERMISSION_GRANTED) {
            mCallback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ask((ComponentActivity) activity))
                .show();
    }

    private void ask(ComponentActivity activity) {
        mLauncher = activity.getActivityResultRegistry().register("StkPermissionHelper#" + ++sRequestCount,
                new ActivityResultContracts.RequestPermission(), granted -> {
                    mLauncher.unregister();
                    if (granted) {
                        mCallback.onGranted();
                    }
                });
        mLauncher.launch(mPermission);
    }
}
