/*
 * Tests the wallpaper editor with a 300 by 400 one-colour photo written to a file whose path is
 * passed through the static photoPath. Filters are tapped by position in rvFilter and judged by
 * the centre pixel of the shown bitmap. Stickers, a background colour with border size, and
 * coloured text are added. The saved JPEG is checked by counting pixels near known colours.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sghf.domatic.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MadeWallpaperActivityTest {

    private static final int PHOTO = 0xFF2050B0;
    private MadeWallpaperActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.installMediaStore();
        MadeWallpaperActivity.photoPath = Screens.file(Screens.photo(300, 400, PHOTO), "photo.png");
        // As after a download: the file goes once loaded, and filter 0 still brings the photo back.
        MadeWallpaperActivity.isSelect = true;
        activity = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
    }

    @Test
    public void filteredPhotoWithStickerTextAndBorderIsSavedAsJpeg() {
        ImageView photo = activity.findViewById(R.id.ivImage);
        Screens.await(() -> photo.getDrawable() != null);
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        Screens.tap(filters, 3);
        // Filter 3 changes the centre colour. Filter 0 must restore it exactly, since the shown
        // bitmap is not JPEG-compressed.
        Screens.await(() -> centre(photo) != PHOTO);
        Screens.tap(filters, 0);
        assertEquals(PHOTO, centre(photo));

        activity.findViewById(R.id.ivSticker).performClick();
        Screens.tap(activity.findViewById(R.id.rvSticker), 0);
        activity.findViewById(R.id.ivBackground).performClick();
        Screens.tap(activity.findViewById(R.id.rvBackgroundColor), 4);
        ((SeekBar) activity.findViewById(R.id.sbBackgroundSize)).setProgress(30);
        activity.findViewById(R.id.ivFont).performClick();
        ((EditText) activity.findViewById(R.id.etFont)).setText("HELLO");
        Screens.tap(activity.findViewById(R.id.rvTextColor), 3);
        activity.findViewById(R.id.ivTextConfirm).performClick();

        activity.findViewById(R.id.ivConfirm).performClick();
        Bitmap saved = Screens.awaitSavedPicture();
        // Background colour 4 fills the border corner at (10, 10). The counts need over 1000 photo
        // pixels, over 200 sticker pixels and over 20 pixels of text colour 3 from "HELLO".
        assertTrue(Screens.near(saved.getPixel(10, 10), Color.parseColor("#41A84B")));
        assertTrue(Screens.count(saved, PHOTO) > 1000);
        assertTrue(Screens.count(saved, 0xFFD22D2D) > 200);
        assertTrue(Screens.count(saved, Color.parseColor("#F3D17C")) > 20);
    }

    @Test
    public void aNewlyPickedPhotoTakesTheChosenFilterAndFilterZeroShowsIt() throws Exception {
        ImageView photo = activity.findViewById(R.id.ivImage);
        Screens.await(() -> photo.getDrawable() != null);
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        Screens.tap(filters, 3);
        Screens.await(() -> centre(photo) != PHOTO);
        int filtered = centre(photo);

        photo.performClick();
        // Tapping the photo opens a dialog whose tvCharge starts the picker, and the result's
        // "path" extra carries the new file.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCharge).performClick();
        Intent pick = Screens.started(ChoosePhotoActivity.class);
        int picked = 0xFF30A050;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("path", Screens.file(Screens.photo(300, 400, picked), "picked.png")));
        // The new photo arrives already filtered: its centre differs both from the old filtered
        // colour and from its own raw colour.
        Screens.await(() -> centre(photo) != filtered && centre(photo) != picked);
        Screens.tap(filters, 0);
        // Filter 0 now shows the newly picked colour, not the first photo.
        assertEquals(picked, centre(photo));
    }

    @Test
    public void onlyTheLastChosenFilterBackgroundAndTextColourAreMarked() {
        Screens.assertOnlyLastMarked(activity.findViewById(R.id.rvFilter), R.id.ivSelector, 3, 5);
        activity.findViewById(R.id.ivBackground).performClick();
        Screens.assertOnlyLastMarked(activity.findViewById(R.id.rvBackgroundColor), R.id.ivBackgroundSelector, 2, 6);

        activity.findViewById(R.id.ivFont).performClick();
        RecyclerView textColours = activity.findViewById(R.id.rvTextColor);
        Screens.await(() -> textColours.getChildCount() > 0);
        // The text colour panel opens with item 1 marked.
        assertEquals(Collections.singletonList(1), Screens.marked(textColours, R.id.ivBackgroundSelector));
        Screens.assertOnlyLastMarked(textColours, R.id.ivBackgroundSelector, 4);
    }

    /**
     * Reads the pixel at the integer centre, for example (150, 200) for 300 by 400. The drawable
     * must be a BitmapDrawable.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
