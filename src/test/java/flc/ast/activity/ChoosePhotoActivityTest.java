/*
 * Tests the photo picker against the MediaStore from Screens.installMediaStore. putImage inserts
 * named images copied from stubs/server/img. open builds the activity, waits for one grid cell per
 * inserted image, then taps cells; confirm clicks ivConfirm. Where confirm goes depends on the
 * static flags hasPermission, isIcon, IconAgain and wallpaperAgain, together with
 * TailorPictureActivity.IconAgain, so setUp resets them before each test. Results are read from
 * the target activity's static fields or from the picker's own result intent.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sghf.domatic.R;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import app.ui.adapter.PhotoAdapter;
import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names inserted so far: open uses the count as the expected number of grid cells, and the
     * first test compares the set with the listed file names.
     */
    private final Set<String> put = new HashSet<>();
    /**
     * The adapter item at the last tapped position, whose path confirm is expected to hand on.
     */
    private SelectMediaEntity chosen;

    @Before
    public void setUp() {
        Screens.installMediaStore();
        ChoosePhotoActivity.hasPermission = true;
        // The chained assignment sets all three flags to false.
        ChoosePhotoActivity.isIcon = ChoosePhotoActivity.IconAgain = ChoosePhotoActivity.wallpaperAgain = false;
        TailorPictureActivity.IconAgain = false;
    }

    /** Puts the resource server's picture into the device's MediaStore as a camera app would. */
    private void putImage(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The picture bytes are copied into the row's output stream, and the name is only recorded
        // once the copy has finished.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            Files.copy(Paths.get("stubs/server/img", name), out);
        }
        put.add(name);
    }

    /** Opens the screen, waits for the grid and taps the given items, the last tapped one being the choice. */
    private ChoosePhotoActivity open(int... taps) {
        ChoosePhotoActivity activity = Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvPhoto);
        // With nothing put, the wait expects an empty grid.
        Screens.await(() -> grid.getChildCount() == put.size());
        for (int tap : taps) {
            Screens.tap(grid, tap);
            // Taps run in order, so open(0, 1) leaves chosen at item 1.
            chosen = ((PhotoAdapter) grid.getAdapter()).getItem(tap);
        }
        return activity;
    }

    private static ChoosePhotoActivity confirm(ChoosePhotoActivity activity) {
        activity.findViewById(R.id.ivConfirm).performClick();
        return activity;
    }

    @Test
    public void listsDeviceImagesSingleChoiceAndConfirmOpensMadeWallpaper() throws Exception {
        putImage("r01.png");
        putImage("r02.png");
        ChoosePhotoActivity activity = open(0, 1);
        RecyclerView grid = activity.findViewById(R.id.rvPhoto);
        Set<String> listed = new HashSet<>();
        for (SelectMediaEntity entity : ((PhotoAdapter) grid.getAdapter()).getData()) {
            // Only the file-name part of each listed path is compared with the names given to
            // putImage.
            listed.add(Paths.get(entity.getPath()).getFileName().toString());
        }
        assertEquals(put, listed);
        // After tapping 0 and then 1, only cell 1 stays selected, which shows the choice is
        // single.
        assertTrue(grid.getChildAt(1).findViewById(R.id.ivSelector).isSelected());
        assertFalse(grid.getChildAt(0).findViewById(R.id.ivSelector).isSelected());

        confirm(activity);
        // With every flag off, confirm opens the wallpaper editor with the chosen path and
        // isSelect false.
        Screens.started(MadeWallpaperActivity.class);
        assertEquals(chosen.getPath(), MadeWallpaperActivity.photoPath);
        assertFalse(MadeWallpaperActivity.isSelect);
    }

    @Test
    public void confirmRoutesByTheCallersFlags() throws Exception {
        putImage("r03.png");
        // Icon: on to the crop screen.
        ChoosePhotoActivity.isIcon = true;
        // isIcon alone routes to the crop screen and leaves TailorPictureActivity.isIcon false.
        confirm(open(0));
        Screens.started(TailorPictureActivity.class);
        assertEquals(chosen.getPath(), TailorPictureActivity.selectPictureUrl);
        assertFalse(TailorPictureActivity.isIcon);

        // Wallpaper again: the picked path goes back to the caller.
        ChoosePhotoActivity.isIcon = false;
        ChoosePhotoActivity.wallpaperAgain = true;
        // wallpaperAgain makes the picker finish with RESULT_OK and the chosen path in the "path"
        // extra.
        assertResultPath(confirm(open(0)), chosen.getPath());

        // Icon again: cropped for a result, whose path goes back to the caller.
        ChoosePhotoActivity.isIcon = ChoosePhotoActivity.IconAgain = true;
        ChoosePhotoActivity activity = confirm(open(0));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TailorPictureActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertTrue(TailorPictureActivity.IconAgain);
        // Simulates the crop screen returning "/crop.jpg", which the picker must pass on as its
        // own result.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/crop.jpg"));
        assertResultPath(activity, "/crop.jpg");

        // A later plain icon pick crops for the icon editor again, not for a result.
        ChoosePhotoActivity.IconAgain = false;
        confirm(open(0));
        // A plain icon confirm sets TailorPictureActivity.IconAgain back to false after the
        // earlier step left it true.
        assertFalse(TailorPictureActivity.IconAgain);
    }

    private static void assertResultPath(Activity activity, String path) {
        // The picker must be finishing with RESULT_OK and the given value in the "path" extra.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(path, shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void noPermissionShowsTipAndConfirmWithoutChoiceToasts() throws Exception {
        putImage("r04.png");
        ChoosePhotoActivity.hasPermission = false;
        ChoosePhotoActivity activity = Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
        TextView tips = activity.findViewById(R.id.tvPhotoDataTips);
        // Without permission, the tip text shows the permission failure message and the grid is
        // hidden.
        Screens.await(() -> "获取权限失败\n请在手机设置里打开相关权限".equals(tips.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.rvPhoto).getVisibility());

        ChoosePhotoActivity.hasPermission = true;
        // With permission restored, open() taps nothing, so confirm finds no choice: it toasts the
        // not-chosen message and starts nothing.
        confirm(open());
        assertEquals("您还未选择图片哦", Screens.toast());
        assertNull(Screens.nextStarted());
    }
}
