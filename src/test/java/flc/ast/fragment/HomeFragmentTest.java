package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sghf.domatic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.Screens;
import flc.ast.activity.MoreListActivity;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final ExternalResource server = Screens.server();

    @Test
    public void iconOpensItsTagListAndSectionItemOpensItsPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView icons = activity.findViewById(R.id.rvHomeIcon);
        RecyclerView sections = activity.findViewById(R.id.rvHome);
        Screens.await(() -> icons.getChildCount() == 3 && sections.getChildCount() == 2);

        icons.getChildAt(1).performClick();
        Screens.started(MoreListActivity.class);
        assertEquals("今日推荐", MoreListActivity.CartoonListTitle);
        assertEquals("today", MoreListActivity.CartoonListHashId);

        // The first section (热门动漫) lists its six resources; its first is 红日.
        RecyclerView hot = sections.getChildAt(0).findViewById(R.id.rvList);
        assertEquals(6, hot.getAdapter().getItemCount());
        hot.getChildAt(0).performClick();
        Intent intent = Screens.started(BaseWebviewActivity.class);
        assertEquals(System.getProperty("stk.api.base") + "img/r01.png", intent.getStringExtra("url"));
        assertEquals("红日", intent.getStringExtra("title"));
    }
}
