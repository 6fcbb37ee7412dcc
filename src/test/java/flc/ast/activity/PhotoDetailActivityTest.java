package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.sghf.domatic.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    @Test
    public void showsTheWorkWithItsNameAndTheNameGoesBack() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work7.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Screens.photo(40, 30, Color.RED).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoDetailActivity.photoTitle = "work7.jpg";
        PhotoDetailActivity.photoUrl = file.getPath();
        ActivityController<PhotoDetailActivity> controller = Robolectric.buildActivity(PhotoDetailActivity.class).setup();
        PhotoDetailActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.ivPhotoBack);
        ImageView image = activity.findViewById(R.id.ivPhotoImage);

        assertEquals("work7.jpg", title.getText().toString());
        Screens.await(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        title.performClick();
        assertTrue(activity.isFinishing());
    }
}
