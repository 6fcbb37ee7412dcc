/*
 * Checks the work detail screen with photoTitle and photoUrl set as statics before the build;
 * photoUrl is a 40 by 30 red file. The title shows in a TextView, the image loads, and a click on
 * the title finishes the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    @Test
    public void showsTheWorkWithItsNameAndTheNameGoesBack() throws Exception {
        PhotoDetailActivity.photoTitle = "work7.jpg";
        PhotoDetailActivity.photoUrl = Screens.file(Screens.photo(40, 30, Color.RED), "work7.jpg");
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class).setup().get();
        // ivPhotoBack is a TextView that both shows the title and acts as the back control.
        TextView title = activity.findViewById(R.id.ivPhotoBack);
        ImageView image = activity.findViewById(R.id.ivPhotoImage);

        assertEquals("work7.jpg", title.getText().toString());
        // The image loads after setup, so the test waits for a drawable.
        Screens.await(() -> image.getDrawable() != null);

        title.performClick();
        assertTrue(activity.isFinishing());
    }
}
