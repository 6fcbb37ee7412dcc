/*
 * Keeps the pull-to-refresh layout and the tab recycler of a refreshable tab layout as fields,
 * given by a subclass once it has mapped the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshTabBinding extends ViewDataBinding {
    public final SmartRefreshLayout freshLayout;
    public final RecyclerView rvTab;
    public RefreshTabBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout freshLayout, RecyclerView rvTab) {
        super(bindingComponent, root, localFieldCount);
        this.freshLayout = freshLayout;
        this.rvTab = rvTab;
    }
}
