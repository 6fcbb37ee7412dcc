/*
 * Checks the home screen's bottom bar with Robolectric. Tapping each of the four buttons has to
 * leave exactly its page visible in the fragment container, and only that button selected. The
 * pages must also be reused rather than added again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sghf.domatic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.WallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Paired by index: the button at BUTTONS[i] shows PAGES[i].
     */
    private static final int[] BUTTONS = {R.id.ivHome, R.id.ivWallpaper, R.id.ivCartoon, R.id.ivMine};
    private static final Class<?>[] PAGES = {HomeFragment.class, WallpaperFragment.class, CartoonFragment.class, MineFragment.class};

    @Test
    public void bottomButtonShowsItsPageAndIsSelected() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertShown(activity, 0);
        // Visits every page, and returns to index 1 a second time, so a page that was shown before
        // has to come back without being added again.
        for (int i : new int[] {3, 1, 2, 0, 1}) {
            activity.findViewById(BUTTONS[i]).performClick();
            assertShown(activity, i);
        }
        // Each page was added once and kept.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Counts visible fragments and checks there is exactly one. It must be of the expected class
     * and sit in rlFragment, and the selected state must match the shown index on all four
     * buttons.
     */
    private static void assertShown(HomeActivity activity, int shown) {
        int visible = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                visible++;
                assertEquals(PAGES[shown], page.getClass());
                assertEquals(R.id.rlFragment, ((View) page.getView().getParent()).getId());
            }
        }
        assertEquals(1, visible);
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(i == shown, activity.findViewById(BUTTONS[i]).isSelected());
        }
    }
}
