// Stand-in for the app framework's permission helper (no registry serves it): shows why the
// permissions are needed, asks the platform for them on the top activity, and calls onGranted once
// all are granted.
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

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StkPermissionHelper {

    /** Reading the device's images and videos; stands for the platform permission of this SDK. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private static final AtomicInteger sRequestCount = new AtomicInteger();

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;
    private ActivityResultLauncher<String[]> mLauncher;

    public static abstract class ACallback {
        /** Called on the main thread once every permission asked for is granted. */
        public abstract void onGranted();
    }

    private StkPermissionHelper(String[] permissions) {
        mPermissions = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            mPermissions[i] = platformName(permissions[i]);
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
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
        if (allGranted(activity)) {
            granted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ask((ComponentActivity) activity))
                .show();
    }

    private void ask(ComponentActivity activity) {
        String key = "StkPermissionHelper#" + sRequestCount.incrementAndGet();
        mLauncher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    mLauncher.unregister();
                    if (allGranted(activity)) {
                        granted();
                    }
                });
        mLauncher.launch(mPermissions);
    }

    private boolean allGranted(Activity activity) {
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void granted() {
        mCallback.onGranted();
    }

    private static String platformName(String permission) {
        if (ACCESS_IMAGE_VIDEO.equals(permission)) {
            return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }
}
