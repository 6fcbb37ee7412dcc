/*
 * Drives the saved-works screen under Robolectric. open writes the given paths as a JSON list of
 * ProductionBean under the "Product" preference, starts the activity, and waits for one row per
 * path. Each test enters selection mode with ivConfirm and marks rows through toggle or
 * ivSelectAll. It then deletes through the confirmation dialog and compares the rows marked on
 * screen (selected) with the paths read back from storage (stored). open reassigns activity and
 * list, so it must run before any other helper.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sghf.domatic.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bean.ProductionBean;
import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class CartoonProductionActivityTest {

    private CartoonProductionActivity activity;
    private RecyclerView list;

    @Test
    public void deletesTheSelectedWorksAfterConfirmingAndOpensAWorkByName() {
        open("/w/a.jpg", "/w/b.jpg", "/w/c.jpg");
        // ivConfirm switches the screen into management mode, which shows the rlManage bar.
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlManage).getVisibility());
        toggle(0);
        toggle(1);
        // selected returns adapter positions whose mark is both visible and selected, so [0, 1]
        // means the third work is still unmarked.
        assertEquals(Arrays.asList(0, 1), selected());

        activity.findViewById(R.id.ivDelete).performClick();
        // The latest dialog is the one ivDelete just opened. Confirming removes a.jpg and b.jpg
        // and leaves only c.jpg in storage.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals(Collections.singletonList("/w/c.jpg"), stored());
        // Storage is checked first, then the test waits for the list to shrink to one row before
        // expecting the manage bar to be hidden again.
        Screens.await(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.rlManage).getVisibility());

        // After the delete, position 0 holds c.jpg, so the detail screen gets the bare file name
        // as its title and the full path as its URL.
        Screens.tap(list, 0);
        Screens.started(PhotoDetailActivity.class);
        assertEquals("c.jpg", PhotoDetailActivity.photoTitle);
        assertEquals("/w/c.jpg", PhotoDetailActivity.photoUrl);
    }

    @Test
    public void selectAllTogglesAndCancelKeepsTheWorksUntilDeletingAllLeavesTheEmptyView() {
        open("/w/a.jpg", "/w/b.jpg", "/w/c.jpg");
        activity.findViewById(R.id.ivConfirm).performClick();
        View selectAll = activity.findViewById(R.id.ivSelectAll);
        // Select-all toggles: the first click marks all three, the second clears them, and the
        // third marks all again so the delete covers every work.
        selectAll.performClick();
        assertEquals(Arrays.asList(0, 1, 2), selected());
        selectAll.performClick();
        assertEquals(Collections.emptyList(), selected());
        selectAll.performClick();

        activity.findViewById(R.id.ivDelete).performClick();
        // Cancelling the dialog must leave all three paths stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteCancel).performClick();
        assertEquals(3, stored().size());
        activity.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals(Collections.emptyList(), stored());
        // With storage empty, the ivNotData placeholder replaces the hidden list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNotData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // With no works, selection mode does not start.
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rlManage).getVisibility());
    }

    /**
     * The preference is written before the activity is built so that its creation reads these
     * works. With no paths, the wait is met at once by an empty list.
     */
    private void open(String... paths) {
        List<ProductionBean> works = new ArrayList<>();
        for (String path : paths) {
            works.add(new ProductionBean(path, false));
        }
        SPUtils.getInstance().put("Product", GsonUtils.toJson(works));
        activity = Robolectric.buildActivity(CartoonProductionActivity.class).setup().get();
        list = activity.findViewById(R.id.rvList);
        Screens.await(() -> list.getChildCount() == paths.length);
    }

    /**
     * The holder can be missing while a layout is pending, so the test waits for it first. After
     * the click it waits for the relayout so the marks reflect the tap.
     */
    private void toggle(int position) {
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivSelector).performClick();
        Screens.await(() -> !list.isLayoutRequested());
    }

    /** The works whose mark is shown as selected. */
    private List<Integer> selected() {
        // The loop treats child index i as adapter position i, which holds only while every row
        // fits on screen, as with the three works used here.
        Screens.await(() -> !list.isLayoutRequested());
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View mark = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivSelector);
            if (mark.getVisibility() == View.VISIBLE && mark.isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }

    /**
     * Maps each stored work to its path, keeping the stored order.
     */
    private static List<String> stored() {
        List<String> paths = new ArrayList<>();
        for (ProductionBean work : Screens.works()) {
            paths.add(work.path);
        }
        return paths;
    }
}
