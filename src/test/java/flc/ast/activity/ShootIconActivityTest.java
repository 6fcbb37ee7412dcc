/*
 * Runs the shoot-icon screen on a 480 by 640 dp configuration with camera permission granted.
 * ShadowDeviceCamera stands in for the camera and returns a 64 by 48 red JPEG. The test waits for
 * the frame list and the open camera, picks frame 3 and takes a photo. The shot hands sPhoto and
 * sBitmap through static fields to ShootPreviewActivity, which is built from the started intent
 * and saves to the MediaStore.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.ui.adapter.ShootAdapter;
import device.ShadowDeviceCamera;
import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootIconActivityTest {

    @Test
    @Config(qualifiers = "w480dp-h640dp")
    public void chosenFrameAndTakenPhotoShowInPreviewWhichSavesToAlbum() {
        Screens.installMediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Encodes the photo at quality 90; these bytes are what the camera delivers.
        Screens.photo(64, 48, Color.RED).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ShadowDeviceCamera.install(jpeg.toByteArray());
        // Cleared so the later check proves the shot set it.
        ShootPreviewActivity.sPhoto = null;

        ShootIconActivity activity = Robolectric.buildActivity(ShootIconActivity.class).setup().get();
        RecyclerView frames = activity.findViewById(R.id.rvIcon);
        CameraView camera = activity.findViewById(R.id.cameraView);
        // More than three children are needed so child 3 exists. The picture size must also be
        // chosen before it is read.
        Screens.await(() -> frames.getChildCount() > 3 && camera.isOpened() && camera.getPictureSize() != null);
        assertEquals(10, frames.getAdapter().getItemCount());
        // The picture has the screen's shape and at most its pixels.
        Size picture = camera.getPictureSize();
        assertEquals(AspectRatio.of(480, 640), AspectRatio.of(picture));
        // The picture must match the 480:640 shape and hold at most 480 times 640, that is 307200,
        // pixels.
        assertTrue(picture.getWidth() * picture.getHeight() <= 480 * 640);
        frames.getChildAt(3).performClick();
        ShootAdapter adapter = (ShootAdapter) frames.getAdapter();
        assertTrue(adapter.getItem(3).selected);
        assertFalse(adapter.getItem(0).selected);
        // Frame 3 marks only item 3 and sets flPhoto's background to the aatou4 drawable.
        assertEquals(R.drawable.aatou4, shadowOf(activity.findViewById(R.id.flPhoto).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.ivPicShoot).performClick();
        Intent started = Screens.started(ShootPreviewActivity.class);
        // (32, 24) is the centre of the 64 by 48 shot, and near allows for JPEG drift.
        assertTrue(Screens.near(ShootPreviewActivity.sPhoto.getPixel(32, 24), Color.RED));
        // sBitmap has the width of flIcon.
        assertEquals(activity.findViewById(R.id.flIcon).getWidth(), ShootPreviewActivity.sBitmap.getWidth());

        ShootPreviewActivity preview = Robolectric.buildActivity(ShootPreviewActivity.class, started).setup().get();
        // assertSame shows the preview displays the very bitmap objects passed through the
        // statics.
        assertSame(ShootPreviewActivity.sPhoto, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap());
        assertSame(ShootPreviewActivity.sBitmap, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.ivBitmap)).getDrawable()).getBitmap());
        preview.findViewById(R.id.ivSave).performClick();
        // The saved picture has the width of flPreview.
        assertEquals(preview.findViewById(R.id.flPreview).getWidth(), Screens.awaitSavedPicture().getWidth());
        assertEquals("图片已保存本地相册", Screens.toast());
    }
}
