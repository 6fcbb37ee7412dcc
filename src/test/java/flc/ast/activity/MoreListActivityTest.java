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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.TestServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreListActivityTest {

    private MoreListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // As the home page's icon 大家都爱看的 opens it: a tag of 12 resources.
        MoreListActivity.CartoonListTitle = "大家都爱看的";
        MoreListActivity.CartoonListHashId = "all_love";
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(MoreListActivity.class).setup().get();
        list = activity.findViewById(R.id.rvList);
    }

    @Test
    public void showsFirstPageOfTagAndItemOpensItsPage() throws Exception {
        open();
        assertEquals("大家都爱看的", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        TestServer.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        Intent intent = TestServer.nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(System.getProperty("stk.api.base") + "img/r02.png", intent.getStringExtra("url"));
        assertEquals("橙砖", intent.getStringExtra("title"));
    }

    @Test
    public void loadMoreAppendsTheShortLastPageThenPagingStops() throws Exception {
        open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.freshLayout);
        TestServer.await(() -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        TestServer.await(() -> list.getAdapter().getItemCount() == 12
                && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        // Pull to refresh starts over at page 1.
        assertTrue(refresh.autoRefresh());
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void failureShowsCoverAndToast() throws Exception {
        TestServer.stop();
        open();
        View cover = activity.findViewById(R.id.ivNoData);
        assertEquals(View.GONE, cover.getVisibility());
        TestServer.await(() -> cover.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("refused"));
    }
}
