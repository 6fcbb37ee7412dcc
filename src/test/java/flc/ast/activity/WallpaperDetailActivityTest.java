package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.sghf.domatic.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {

    @Rule
    public final ExternalResource server = Screens.server();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.installMediaStore();
        WallpaperDetailActivity.mPhotoPath = System.getProperty("stk.api.base") + "img/r01.png";
    }

    @Test
    public void showsImageAndEveryOtherDownloadTapSavesItToPictures() {
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.ivPreview);
        Screens.await(() -> image.getDrawable() != null);

        activity.findViewById(R.id.ivDownLoad).performClick();
        Screens.await(() -> app.getString(R.string.download_success).equals(Screens.toast()));
        assertEquals(1, Screens.savedPictures().size());
        assertEquals(90, BitmapFactory.decodeFile(Screens.savedPictures().get(0)).getWidth());

        activity.findViewById(R.id.ivDownLoad).performClick();
        assertEquals(app.getString(R.string.download_tips), Screens.toast());
        activity.findViewById(R.id.ivDownLoad).performClick();
        Screens.await(() -> Screens.savedPictures().size() == 2);
    }

    @Test
    public void missingFileGivesFailureToastAndNoPicture() {
        WallpaperDetailActivity.mPhotoPath = System.getProperty("stk.api.base") + "img/missing.png";
        Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get()
                .findViewById(R.id.ivDownLoad).performClick();
        Screens.await(() -> app.getString(R.string.download_fail).equals(Screens.toast()));
        assertEquals(0, Screens.savedPictures().size());
    }

    @Test
    public void editAsksPermissionThenDownloadsAndOpensMadeWallpaperOnTheFile() {
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        activity.findViewById(R.id.ivEdit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("存储权限"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        Screens.started(MadeWallpaperActivity.class);
        assertTrue(MadeWallpaperActivity.isSelect);
        assertEquals(Screens.savedPictures().get(0), MadeWallpaperActivity.photoPath);
    }

    @Test
    public void previewShowsTheImageFullScreenAndTapCloses() {
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        activity.findViewById(R.id.ivPreview).performClick();
        Intent started = Screens.started(WallpaperPreviewActivity.class);

        WallpaperPreviewActivity preview = Robolectric.buildActivity(WallpaperPreviewActivity.class, started).setup().get();
        ImageView image = preview.findViewById(R.id.ivPreview);
        Screens.await(() -> image.getDrawable() != null);
        image.performClick();
        assertTrue(preview.isFinishing());
    }
}
