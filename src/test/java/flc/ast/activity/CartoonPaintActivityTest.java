/*
 * Drives the cartoon painting screen with Robolectric and native graphics, sending real touch
 * events to the drawing view. One test picks a palette colour and a pen size, draws a horizontal
 * line, saves it, and reads the saved work back from the "Product" preference. The other draws
 * with the pen, erases a crossing line, draws again, and clears. It reads the view's pixels after
 * each step. Every test first fixes the background drawable and waits for the canvas to be laid
 * out.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sghf.domatic.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.bean.ProductionBean;
import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonPaintActivityTest {

    /**
     * The colour the saved stroke is expected to have after palette item 8 is chosen.
     */
    private static final int PEN = Color.parseColor("#3545C5");
    private CartoonPaintActivity activity;
    private View canvas;

    @Before
    public void setUp() {
        Screens.installMediaStore();
        // A static field, so it must be set before the activity is built.
        CartoonPaintActivity.sPaintPhoto = R.drawable.aad1;
        activity = Robolectric.buildActivity(CartoonPaintActivity.class).setup().get();
        canvas = activity.findViewById(R.id.drawingView);
        // Until the view has a size, the touch coordinates below would fall outside it.
        Screens.await(() -> canvas.getWidth() > 0);
    }

    @Test
    public void strokeInTheChosenColourAndSizeIsSavedAsANewWork() {
        // One older work is seeded so the test can check that the new one is appended after it and
        // the old one is kept.
        SPUtils.getInstance().put("Product", GsonUtils.toJson(Collections.singletonList(new ProductionBean("/old.jpg", false))));
        activity.findViewById(R.id.ivColor).performClick();
        // Taps item 3, then item 8, and checks that the mark moved to 8 alone.
        Screens.assertOnlyLastMarked(activity.findViewById(R.id.rvColor), R.id.tvSelector, 3, 8);
        activity.findViewById(R.id.ivPen).performClick();
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(20);
        // The canvas gets back the room of the closed palette before the user draws on it.
        Screens.await(() -> !canvas.isLayoutRequested());
        int y = canvas.getHeight() / 2;
        stroke(10, y, canvas.getWidth() - 10, y);

        activity.findViewById(R.id.ivConfirm).performClick();
        // Saving finishes asynchronously, so the test waits for the list to grow from 1 to 2.
        Screens.await(() -> Screens.works().size() == 2);
        assertEquals("/old.jpg", Screens.works().get(0).path);
        Bitmap saved = BitmapFactory.decodeFile(Screens.works().get(1).path);
        int x = saved.getWidth() / 2;
        // The same row y is used on the saved picture. Pen colour 6 pixels below the line and no
        // pen colour 16 pixels below puts the half-width drawn by size 20 between those two.
        assertTrue(Screens.near(saved.getPixel(x, y + 6), PEN));
        assertFalse(Screens.near(saved.getPixel(x, y + 16), PEN));
    }

    @Test
    public void eraserRubsOutThePenDrawsAgainAndClearEmptiesTheCanvas() {
        int y = canvas.getHeight() / 2;
        int x = canvas.getWidth() / 2;
        stroke(10, y, canvas.getWidth() - 10, y);
        activity.findViewById(R.id.ivEraser).performClick();
        // A vertical rub through the centre crosses the horizontal line there. The centre must
        // turn transparent while x = 20, outside the rub, keeps its paint.
        stroke(x, y - 40, x, y + 40);
        assertEquals(0, Color.alpha(layer().getPixel(x, y)));
        assertTrue(Color.alpha(layer().getPixel(20, y)) > 0);

        activity.findViewById(R.id.ivPen).performClick();
        stroke(x, y - 40, x, y + 40);
        assertTrue(Color.alpha(layer().getPixel(x, y)) > 0);

        // Both taps are needed before the layer is empty at both test points.
        activity.findViewById(R.id.ivClear).performClick();
        activity.findViewById(R.id.ivClearContent).performClick();
        assertEquals(0, Color.alpha(layer().getPixel(x, y)));
        assertEquals(0, Color.alpha(layer().getPixel(20, y)));
    }

    /**
     * One gesture with a shared down time: down at the start, one move at the midpoint, and up at
     * the end, 10 ms apart.
     */
    private void stroke(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The strokes alone, as the drawing layer shows them. */
    private Bitmap layer() {
        // Draws the view into a fresh transparent bitmap, so an alpha of 0 means nothing was
        // painted at that point.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap;
    }
}
