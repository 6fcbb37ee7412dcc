package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.Screens;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.CartoonProductionActivity;

@RunWith(RobolectricTestRunner.class)
public class CartoonFragmentTest {

    @Test
    public void listsTwelveStylesThatOpenThePaintScreenAndMyWorksOpensTheList() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ivCartoon).performClick();
        RecyclerView styles = activity.findViewById(R.id.rvCartoon);
        Screens.await(() -> styles.getChildCount() > 0);
        assertEquals(12, styles.getAdapter().getItemCount());

        Screens.tap(styles, 2);
        Screens.started(CartoonPaintActivity.class);
        assertEquals(R.drawable.aad3, (int) CartoonPaintActivity.sPaintPhoto);

        activity.findViewById(R.id.ivMyProduct).performClick();
        Screens.started(CartoonProductionActivity.class);
    }
}
