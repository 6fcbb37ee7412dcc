package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

import app.ui.adapter.ShootAdapter;
import device.MediaStoreProvider;
import device.ShadowDeviceCamera;
import flc.ast.TestServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootIconActivityTest {

    @Test
    public void chosenFrameAndTakenPhotoShowInPreviewWhichSavesToAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ShadowDeviceCamera.install(jpeg.toByteArray());
        ShootPreviewActivity.sPhoto = null;

        ShootIconActivity activity = Robolectric.buildActivity(ShootIconActivity.class).setup().get();
        RecyclerView frames = activity.findViewById(R.id.rvIcon);
        CameraView camera = activity.findViewById(R.id.cameraView);
        TestServer.await(() -> frames.getChildCount() > 3 && camera.isOpened());
        assertEquals(10, frames.getAdapter().getItemCount());
        frames.getChildAt(3).performClick();
        ShootAdapter adapter = (ShootAdapter) frames.getAdapter();
        assertTrue(adapter.getItem(3).selected);
        assertFalse(adapter.getItem(0).selected);
        assertEquals(R.drawable.aatou4, shadowOf(activity.findViewById(R.id.flPhoto).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.ivPicShoot).performClick();
        Intent[] started = new Intent[1];
        TestServer.await(() -> ShootPreviewActivity.sPhoto != null
                && (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ShootPreviewActivity.class.getName(), started[0].getComponent().getClassName());
        int pixel = ShootPreviewActivity.sPhoto.getPixel(32, 24);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);
        assertEquals(activity.findViewById(R.id.flIcon).getWidth(), ShootPreviewActivity.sBitmap.getWidth());

        ShootPreviewActivity preview = Robolectric.buildActivity(ShootPreviewActivity.class, started[0]).setup().get();
        ImageView photo = preview.findViewById(R.id.ivPhoto);
        ImageView icon = preview.findViewById(R.id.ivBitmap);
        assertSame(ShootPreviewActivity.sPhoto, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertSame(ShootPreviewActivity.sBitmap, ((BitmapDrawable) icon.getDrawable()).getBitmap());
        preview.findViewById(R.id.ivSave).performClick();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("图片已保存本地相册", toast.getText().toString());
        File[] album = Objects.requireNonNull(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).listFiles());
        File saved = Objects.requireNonNull(album[0].isDirectory() ? album[0].listFiles() : album)[0];
        assertEquals(preview.findViewById(R.id.flPreview).getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
