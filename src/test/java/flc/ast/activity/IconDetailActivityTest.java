package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.sghf.domatic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.MediaStoreProvider;
import flc.ast.TestServer;

@RunWith(RobolectricTestRunner.class)
public class IconDetailActivityTest {

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void showsIconDownloadsItAndEditOpensCropAsIcon() throws Exception {
        TestServer.start();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        String url = System.getProperty("stk.api.base") + "img/r02.png";
        IconDetailActivity.IconDetailUrl = url;
        IconDetailActivity activity = Robolectric.buildActivity(IconDetailActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.ivImage);
        TestServer.await(() -> image.getDrawable() != null);

        activity.findViewById(R.id.ivDownLoad).performClick();
        WallpaperDetailActivityTest.awaitToast(activity.getString(R.string.download_success));
        assertEquals(1, WallpaperDetailActivityTest.pictures().length);

        activity.findViewById(R.id.ivEdit).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TailorPictureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, TailorPictureActivity.selectPictureUrl);
        assertTrue(TailorPictureActivity.isIcon);
        // The crop screen loads the icon from its URL.
        ImageView clip = Robolectric.buildActivity(TailorPictureActivity.class, started).setup().get()
                .findViewById(R.id.clipImageView);
        TestServer.await(() -> clip.getDrawable() != null);
    }
}
