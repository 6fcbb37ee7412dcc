package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.sghf.domatic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import device.MediaStoreProvider;
import flc.ast.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        WallpaperDetailActivity.mPhotoPath = System.getProperty("stk.api.base") + "img/r01.png";
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /** The downloaded pictures in the public Pictures folder. */
    static File[] pictures() {
        File[] files = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    static void awaitToast(String text) throws InterruptedException {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsImageAndEveryOtherDownloadTapSavesItToPictures() throws Exception {
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.ivPreview);
        TestServer.await(() -> image.getDrawable() != null);

        activity.findViewById(R.id.ivDownLoad).performClick();
        awaitToast(app.getString(R.string.download_success));
        assertEquals(1, pictures().length);
        assertEquals(90, BitmapFactory.decodeFile(pictures()[0].getPath()).getWidth());

        activity.findViewById(R.id.ivDownLoad).performClick();
        assertEquals(app.getString(R.string.download_tips), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ivDownLoad).performClick();
        TestServer.await(() -> pictures().length == 2);
    }

    @Test
    public void missingFileGivesFailureToastAndNoPicture() throws Exception {
        WallpaperDetailActivity.mPhotoPath = System.getProperty("stk.api.base") + "img/missing.png";
        Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get()
                .findViewById(R.id.ivDownLoad).performClick();
        awaitToast(app.getString(R.string.download_fail));
        assertEquals(0, pictures().length);
    }

    @Test
    public void editAsksPermissionThenDownloadsAndOpensMadeWallpaperOnTheFile() throws Exception {
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        activity.findViewById(R.id.ivEdit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("存储权限"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MadeWallpaperActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(MadeWallpaperActivity.isSelect);
        assertEquals(pictures()[0].getPath(), MadeWallpaperActivity.photoPath);
    }

    @Test
    public void previewShowsTheImageFullScreenAndTapCloses() throws Exception {
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        activity.findViewById(R.id.ivPreview).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), started.getComponent().getClassName());

        WallpaperPreviewActivity preview = Robolectric.buildActivity(WallpaperPreviewActivity.class, started).setup().get();
        ImageView image = preview.findViewById(R.id.ivPreview);
        TestServer.await(() -> image.getDrawable() != null);
        image.performClick();
        assertTrue(preview.isFinishing());
    }
}
