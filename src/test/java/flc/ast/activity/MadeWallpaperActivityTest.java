package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sghf.domatic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MadeWallpaperActivityTest {

    private static final int PHOTO = 0xFF2050B0;
    private MadeWallpaperActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.installMediaStore();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Screens.photo(300, 400, PHOTO).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MadeWallpaperActivity.photoPath = file.getPath();
        MadeWallpaperActivity.isSelect = false;
        activity = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
    }

    @Test
    public void filteredPhotoWithStickerTextAndBorderIsSavedAsJpeg() {
        ImageView photo = activity.findViewById(R.id.ivImage);
        Screens.await(() -> photo.getDrawable() != null);
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        Screens.tap(filters, 3);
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
        assertTrue(Screens.near(saved.getPixel(10, 10), Color.parseColor("#41A84B")));
        assertTrue(Screens.count(saved, PHOTO) > 1000);
        assertTrue(Screens.count(saved, 0xFFD22D2D) > 200);
        assertTrue(Screens.count(saved, Color.parseColor("#F3D17C")) > 20);
    }

    @Test
    public void onlyTheLastChosenFilterBackgroundAndTextColourAreMarked() {
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        Screens.tap(filters, 3);
        Screens.tap(filters, 5);
        assertEquals(Collections.singletonList(5), Screens.marked(filters, R.id.ivSelector));

        activity.findViewById(R.id.ivBackground).performClick();
        RecyclerView backgrounds = activity.findViewById(R.id.rvBackgroundColor);
        Screens.tap(backgrounds, 2);
        Screens.tap(backgrounds, 6);
        assertEquals(Collections.singletonList(6), Screens.marked(backgrounds, R.id.ivBackgroundSelector));

        activity.findViewById(R.id.ivFont).performClick();
        RecyclerView textColours = activity.findViewById(R.id.rvTextColor);
        Screens.await(() -> textColours.getChildCount() > 0);
        assertEquals(Collections.singletonList(1), Screens.marked(textColours, R.id.ivBackgroundSelector));
        Screens.tap(textColours, 4);
        assertEquals(Collections.singletonList(4), Screens.marked(textColours, R.id.ivBackgroundSelector));
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
