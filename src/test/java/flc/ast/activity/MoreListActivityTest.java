/*
 * Tests the paged resource list against the local ResourceServer rule. setUp sets the title and
 * hash id statics as the home page would, and open builds the activity. The stub tag holds 12
 * resources, so page 1 shows 10 and page 2 shows 2. The tests cover item clicks opening
 * BaseWebviewActivity, load-more retrying after a failed page, paging stopping after the short
 * page, pull-to-refresh, and the failure cover.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sghf.domatic.R;

import java.net.URI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;
import server.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreListActivityTest {

    @Rule
    public final ExternalResource server = Screens.server();
    private MoreListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // As the home page's icon 大家都爱看的 opens it: a tag of 12 resources.
        MoreListActivity.CartoonListTitle = "大家都爱看的";
        MoreListActivity.CartoonListHashId = "all_love";
    }

    private void open() {
        activity = Robolectric.buildActivity(MoreListActivity.class).setup().get();
        list = activity.findViewById(R.id.rvList);
    }

    @Test
    public void showsFirstPageOfTagAndItemOpensItsPage() {
        open();
        assertEquals("大家都爱看的", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Also waits for more than one child so that row 1 is laid out and can be clicked.
        Screens.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        Intent intent = Screens.started(BaseWebviewActivity.class);
        // Row 1 maps to the stub resource r02.png with its title.
        assertEquals(System.getProperty("stk.api.base") + "img/r02.png", intent.getStringExtra("url"));
        assertEquals("橙砖", intent.getStringExtra("title"));
    }

    @Test
    public void loadMoreAppendsTheShortLastPageThenPagingStops() throws Exception {
        open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.freshLayout);
        Screens.await(() -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        // A failed load-more asks for the same page again the next time.
        ResourceServer.stop();
        // autoLoadMore returns true when a load starts. With the server down the load fails, a
        // toast appears and the state returns to None.
        assertTrue(refresh.autoLoadMore());
        Screens.await(() -> Screens.toast() != null && refresh.getState() == RefreshState.None);
        // Restarts on the port taken from the base URL so the same address answers again.
        ResourceServer.start(URI.create(System.getProperty("stk.api.base")).getPort());
        assertTrue(refresh.autoLoadMore());
        // The retried page adds 2 items for 12 in all, and then autoLoadMore reports that no load
        // starts.
        Screens.await(() -> list.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        // Pull to refresh starts over at page 1.
        assertTrue(refresh.autoRefresh());
        // Refresh replaces the list with page 1's 10 items.
        Screens.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void failureShowsCoverAndToast() {
        ResourceServer.stop();
        open();
        View cover = activity.findViewById(R.id.ivNoData);
        // The cover stays hidden until the failed load ends. Then it shows, the list stays empty
        // and the toast carries the connection error text.
        assertEquals(View.GONE, cover.getVisibility());
        Screens.await(() -> cover.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(Screens.toast().contains("refused"));
    }
}
