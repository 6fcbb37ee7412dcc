package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sghf.domatic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TailorPictureActivityTest {

    @Before
    public void setUp() throws Exception {
        // 400 x 200: a red quarter, a green half, a blue quarter.
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.GREEN);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 200, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(300, 0, 400, 200, paint);
        TailorPictureActivity.selectPictureUrl = Screens.file(picture, "picture.png");
        TailorPictureActivity.isIcon = false;
    }

    /** The colour that leads at (x, y): 'r', 'g' or 'b'. */
    private static char colour(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        return r > g && r > b ? 'r' : g > b ? 'g' : 'b';
    }

    private static TailorPictureActivity open() {
        TailorPictureActivity activity = Robolectric.buildActivity(TailorPictureActivity.class).setup().get();
        View clip = activity.findViewById(R.id.clipImageView);
        Screens.await(() -> clip.getWidth() > 0);
        return activity;
    }

    @Test
    public void confirmCropsTheShownSquareForMadeIconAndCancelCloses() {
        TailorPictureActivity.IconAgain = false;
        TailorPictureActivity activity = open();
        activity.findViewById(R.id.tvTailorPictureConfirm).performClick();
        Screens.started(MadeIconActivity.class);
        // The square fits the picture's height, centred: the green half.
        Bitmap crop = MadeIconActivity.sBitmap;
        assertEquals(200, crop.getWidth(), 1);
        assertEquals(200, crop.getHeight(), 1);
        for (int[] at : new int[][] {{2, 2}, {crop.getWidth() - 2, crop.getHeight() - 2}}) {
            assertEquals('g', colour(crop, at[0], at[1]));
        }

        activity.findViewById(R.id.tvTailorPictureCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void draggedPictureIsCroppedWhereItShowsAndWithIconAgainSavedToAlbum() {
        Screens.installMediaStore();
        TailorPictureActivity.IconAgain = true;
        TailorPictureActivity activity = open();
        // Dragged far left, the picture stops with its right edge on the square's.
        View clip = activity.findViewById(R.id.clipImageView);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            clip.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], 100, 0));
        }
        activity.findViewById(R.id.tvTailorPictureConfirm).performClick();
        Screens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(path, path.contains("XXDAlbum"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(200, saved.getWidth(), 1);
        assertEquals('g', colour(saved, 5, 100));
        assertEquals('b', colour(saved, saved.getWidth() - 5, 100));
    }
}
