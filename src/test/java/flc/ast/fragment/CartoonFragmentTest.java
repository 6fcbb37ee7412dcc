package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.CartoonProductionActivity;
import flc.ast.activity.Screens;

@RunWith(RobolectricTestRunner.class)
public class CartoonFragmentTest {

    @Test
    public void listsTwelveStylesThatOpenThePaintScreenAndMyWorksOpensTheList() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CartoonFragment()).commitNow();
        RecyclerView styles = activity.findViewById(R.id.rvCartoon);
        Screens.await(() -> styles.getChildCount() > 0);
        assertEquals(12, styles.getAdapter().getItemCount());

        Screens.tap(styles, 2);
        Intent paint = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonPaintActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals(R.drawable.aad3, (int) CartoonPaintActivity.sPaintPhoto);

        activity.findViewById(R.id.ivMyProduct).performClick();
        assertEquals(CartoonProductionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
