/*
 * Checks the icon detail screen against the local resource server rule. The icon URL is set
 * through the static IconDetailUrl and must load into ivImage. ivDownLoad saves one picture to the
 * MediaStore and toasts success, and ivEdit opens TailorPictureActivity with the same URL and
 * isIcon true.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.sghf.domatic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class IconDetailActivityTest {

    @Rule
    public final ExternalResource server = Screens.server();

    @Test
    public void showsIconDownloadsItAndEditOpensCropAsIcon() {
        Screens.installMediaStore();
        // The server's base URL comes from the stk.api.base system property.
        String url = System.getProperty("stk.api.base") + "img/r02.png";
        IconDetailActivity.IconDetailUrl = url;
        IconDetailActivity activity = Robolectric.buildActivity(IconDetailActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.ivImage);
        Screens.await(() -> image.getDrawable() != null);

        activity.findViewById(R.id.ivDownLoad).performClick();
        Screens.await(() -> activity.getString(R.string.download_success).equals(Screens.toast()));
        // A single saved picture shows the download was written once to the MediaStore.
        assertEquals(1, Screens.savedPictures().size());

        activity.findViewById(R.id.ivEdit).performClick();
        Intent started = Screens.started(TailorPictureActivity.class);
        assertEquals(url, TailorPictureActivity.selectPictureUrl);
        assertTrue(TailorPictureActivity.isIcon);
        // The crop screen loads the icon from its URL.
        ImageView clip = Robolectric.buildActivity(TailorPictureActivity.class, started).setup().get()
                .findViewById(R.id.clipImageView);
        // Building the crop screen from the started intent checks that it can load the picture
        // from the URL it was handed.
        Screens.await(() -> clip.getDrawable() != null);
    }
}
