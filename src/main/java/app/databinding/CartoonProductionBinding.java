/*
 * Declares the works screen's views as final fields that a subclass fills through the constructor;
 * it holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the works layout: the included item_top_part bar, the list, its empty view and the
 * bottom bar with select-all and delete.
 */
public abstract class CartoonProductionBinding extends ViewDataBinding {
    /**
     * The included bar's binding object, not a view.
     */
    public final IconTextBaseBinding itemTopPart;
    public final ImageView deleteView;
    public final ImageView emptyView;
    public final ImageView selectAllView;
    public final StkRelativeLayout rlContainer;
    public final StkLinearLayout bottomBar;
    public final StkRecycleView recyclerView;

    /**
     * Parameter names follow the layout ids while fields use other names: ivNotData becomes
     * emptyView, rlManage becomes bottomBar and rvList becomes recyclerView; callers must pass the
     * views in this order.
     */
    public CartoonProductionBinding(Object bindingComponent, View root, int localFieldCount, IconTextBaseBinding itemTopPart
            , ImageView ivDelete, ImageView ivNotData, ImageView ivSelectAll, StkRelativeLayout rlContainer
            , StkLinearLayout rlManage, StkRecycleView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.itemTopPart = itemTopPart;
        this.deleteView = ivDelete;
        this.emptyView = ivNotData;
        this.selectAllView = ivSelectAll;
        this.rlContainer = rlContainer;
        this.bottomBar = rlManage;
        this.recyclerView = rvList;
    }
}
