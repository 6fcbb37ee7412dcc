package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.sghf.domatic.R;
import com.sun.net.httpserver.HttpServer;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.Screens;
import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.ShootIconActivity;
import flc.ast.activity.WallpaperDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    @Rule
    public final ExternalResource server = Screens.server();
    private HomeActivity activity;

    private void open() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ivWallpaper).performClick();
    }

    @Test
    public void bannerAndTabsComeFromServerAndBannerTapOpensDetail() {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = ((MZBannerView) activity.findViewById(R.id.banner)).getViewPager();
        // Waits for the tabs and for a banner page at rest in view (the banner turns every 3 s).
        View[] page = new View[1];
        Screens.await(() -> {
            page[0] = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return tabs.getTabCount() == 4 && page[0] != null;
        });
        String[] titles = {"热血", "青春", "恋爱", "头像"};
        for (int i = 0; i < 4; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tabItemTextView)).getText().toString());
            assertEquals(i == 0, tab.findViewById(R.id.tabItemImage).isSelected());
        }
        assertEquals(6, ((ViewPagerIndicator) activity.findViewById(R.id.indicatorLine)).count);

        // The page in view is item (its pager position % 6) of the banner's six: r07 … r12.
        page[0].performClick();
        Screens.started(WallpaperDetailActivity.class);
        assertEquals(System.getProperty("stk.api.base") + String.format("img/r%02d.png", 7 + page[0].getLeft() / pager.getWidth() % 6),
                WallpaperDetailActivity.mPhotoPath);
    }

    @Test
    public void anAnswerWithoutListsLeavesBannerAndTabsEmpty() throws IOException {
        // A server that answers every request with success and no list.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            byte[] body = "{\"code\":200,\"msg\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        System.setProperty("stk.api.base", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        try {
            open();
            MZBannerView banner = activity.findViewById(R.id.banner);
            ViewPager tabPager = activity.findViewById(R.id.viewPager);
            Screens.await(() -> banner.pageClickListener != null && tabPager.getAdapter() != null);
            assertEquals(0, ((ViewPagerIndicator) activity.findViewById(R.id.indicatorLine)).count);
            assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void madeOpensBottomDialogWithItsChoices() {
        open();
        activity.findViewById(R.id.ivMade).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Without the image permission the reason is asked first.
        dialog.findViewById(R.id.rlWallpaper).performClick();
        assertEquals(activity.getString(R.string.made_wallpaper_req_tisp),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(Screens.nextStarted());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        dialog.findViewById(R.id.rlWallpaper).performClick();
        Screens.started(ChoosePhotoActivity.class);
        assertFalse(ChoosePhotoActivity.isIcon);
        dialog.findViewById(R.id.rlIcon).performClick();
        Screens.started(ChoosePhotoActivity.class);
        assertTrue(ChoosePhotoActivity.isIcon);
        dialog.findViewById(R.id.rlShoot).performClick();
        Screens.started(ShootIconActivity.class);
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
