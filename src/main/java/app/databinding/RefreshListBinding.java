/*
 * Gathers the views of a refreshable list screen: a pull-to-refresh layout, a cover image, a
 * container, and a recycler list, plus a nested binding for an included top section. The
 * constructor forwards the root and field count to the base binding and keeps each view as a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    /**
     * Nested binding of the included top section rather than a plain view, so its own views are
     * reached through it.
     */
    public final IconTextBaseBinding topPart;
    public final ImageView ivCover;
    public final StkRelativeLayout rlContainer;
    public final StkRecycleView rvList;
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, IconTextBaseBinding topPart, ImageView ivCover, StkRelativeLayout rlContainer, StkRecycleView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.topPart = topPart;
        this.ivCover = ivCover;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
    }
}
