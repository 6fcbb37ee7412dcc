package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sghf.domatic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.Screens;
import flc.ast.activity.IconDetailActivity;
import flc.ast.activity.WallpaperDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentTest {

    @Rule
    public final ExternalResource server = Screens.server();

    @Test
    public void wallpaperTabOpensWallpaperDetailAndIconTabOpensIconDetail() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ivWallpaper).performClick();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Screens.await(() -> pager.getAdapter() != null);
        RecyclerView hotblood = grid(pager, 0);
        RecyclerView icon = grid(pager, 3);
        Screens.await(() -> hotblood.getAdapter().getItemCount() == 12 && hotblood.getChildCount() > 0
                && icon.getAdapter().getItemCount() == 12 && icon.getChildCount() > 0);
        assertEquals(3, ((GridLayoutManager) hotblood.getLayoutManager()).getSpanCount());
        String base = System.getProperty("stk.api.base");

        hotblood.getChildAt(0).performClick();
        Screens.started(WallpaperDetailActivity.class);
        assertEquals(base + "img/r01.png", WallpaperDetailActivity.mPhotoPath);
        icon.getChildAt(0).performClick();
        Screens.started(IconDetailActivity.class);
        assertEquals(base + "img/r07.png", IconDetailActivity.IconDetailUrl);
    }

    private static RecyclerView grid(ViewPager pager, int tab) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvTab);
    }
}
