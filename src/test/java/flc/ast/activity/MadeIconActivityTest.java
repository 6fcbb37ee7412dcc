/*
 * Exercises the icon editor with a 200 by 200 one-colour bitmap handed over through the static
 * sBitmap before the activity is built. Native graphics mode lets drawn pixels be read back. The
 * tests set seek bars and pick stickers, backgrounds and corner markers from RecyclerViews. They
 * then check either the JPEG saved by ivConfirm, read back with Screens.awaitSavedPicture, or the
 * layout positions and selection marks of views.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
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

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MadeIconActivityTest {

    /**
     * Solid colour that fills the input photo so it can be told apart in the saved output.
     */
    private static final int PHOTO = 0xFF2040C0;
    private MadeIconActivity activity;

    @Before
    public void setUp() {
        Screens.installMediaStore();
        MadeIconActivity.sBitmap = Screens.photo(200, 200, PHOTO);
        activity = Robolectric.buildActivity(MadeIconActivity.class).setup().get();
    }

    @Test
    public void zoomedRoundedPhotoWithStickerOnABackgroundIsSavedAsJpeg() {
        ImageView photo = activity.findViewById(R.id.ivMakeHeadImage);
        Screens.await(() -> photo.getDrawable() != null);
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(30);
        ((SeekBar) activity.findViewById(R.id.sbRadius)).setProgress(60);
        activity.findViewById(R.id.ivSticker).performClick();
        Screens.tap(activity.findViewById(R.id.rvSticker), 0);
        activity.findViewById(R.id.ivBackground).performClick();
        Screens.tap(activity.findViewById(R.id.rvBackground), 1);

        activity.findViewById(R.id.ivConfirm).performClick();
        Bitmap saved = Screens.awaitSavedPicture();
        int w = saved.getWidth();
        int h = saved.getHeight();
        // The saved image has the width of the rlMakeHead container, so that container's content
        // is what gets saved.
        assertEquals(activity.findViewById(R.id.rlMakeHead).getWidth(), w);
        int background = 0xFFE2DA8D;
        // Background item 1 must show near the bottom-right and at (33, 33), while (40, h/2) must
        // be the photo colour. Screens.near allows for JPEG colour drift.
        assertTrue(Screens.near(saved.getPixel(w - 10, h - 10), background));
        assertTrue(Screens.near(saved.getPixel(33, 33), background));
        assertTrue(Screens.near(saved.getPixel(40, h / 2), PHOTO));
        // The centre is expected to carry the sticker colour drawn over the photo.
        assertTrue(Screens.near(saved.getPixel(w / 2, h / 2), 0xFFD22D2D));
    }

    @Test
    public void eachCornerButtonMovesTheMarkerToItsCorner() {
        activity.findViewById(R.id.ivAngle).performClick();
        // Marker 1 is chosen first so that a marker image exists to move.
        Screens.tap(activity.findViewById(R.id.rvCornerMarker), 1);
        View marker = activity.findViewById(R.id.ivCornerMarkerImage);
        View head = activity.findViewById(R.id.rlMakeHead);
        // A right or bottom corner puts the marker at container size minus marker size; for
        // example, a 300 wide container and a 60 wide marker give left 240.
        int right = head.getWidth() - marker.getWidth();
        int bottom = head.getHeight() - marker.getHeight();
        // Each row holds the corner button, its selected indicator, the expected left and the
        // expected top.
        int[][] corners = {
                {R.id.ivCornerMarkerTopRight, R.id.ivTopRightSelected, right, 0},
                {R.id.ivCornerMarkerBottomRight, R.id.ivBottomRightSelected, right, bottom},
                {R.id.ivCornerMarkerBottomLeft, R.id.ivBottomLeftSelected, 0, bottom},
                {R.id.ivCornerMarkerTopLeft, R.id.ivTopLeftSelected, 0, 0}};
        for (int[] corner : corners) {
            activity.findViewById(corner[0]).performClick();
            // Waits for the relayout triggered by the click before reading the position.
            Screens.await(() -> !marker.isLayoutRequested());
            assertEquals(View.VISIBLE, marker.getVisibility());
            assertEquals(corner[2], marker.getLeft());
            assertEquals(corner[3], marker.getTop());
            for (int[] other : corners) {
                // Rows are compared by reference, so exactly the clicked corner's indicator must
                // be visible.
                assertEquals(other == corner, activity.findViewById(other[1]).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void aPickedPictureWithoutAFilePathLeavesTheScreenOpen() {
        activity.findViewById(R.id.ivAngle).performClick();
        // rlCornerMarkerSelect starts a picker; its intent is the next started one, answered
        // below.
        activity.findViewById(R.id.rlCornerMarkerSelect).performClick();
        // A provider that gives no row for the picked picture.
        shadowOf(activity).receiveResult(Screens.nextStarted(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://photos.example/1")));
        // The picture panel stays visible and the activity does not finish.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPicture).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyTheLastChosenBackgroundAndMarkerAreMarked() {
        activity.findViewById(R.id.ivBackground).performClick();
        // Taps background items 3 and then 6, checking the ivSelector marks through
        // Screens.assertOnlyLastMarked.
        Screens.assertOnlyLastMarked(activity.findViewById(R.id.rvBackground), R.id.ivSelector, 3, 6);

        activity.findViewById(R.id.ivAngle).performClick();
        RecyclerView markers = activity.findViewById(R.id.rvCornerMarker);
        Screens.await(() -> markers.getChildCount() > 0);
        // When the marker panel opens, item 0 carries the mark.
        assertEquals(Collections.singletonList(0), Screens.marked(markers, R.id.ivSelector));
        Screens.assertOnlyLastMarked(markers, R.id.ivSelector, 4, 9);
        Screens.tap(markers, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.ivCornerMarkerImage).getVisibility());
        // Tapping item 0 hides the marker image but leaves the mark on 9, the last marker chosen.
        assertEquals(Collections.singletonList(9), Screens.marked(markers, R.id.ivSelector));
    }
}
