/*
 * Keeps the home screen's container layout and its two recycler views in public final fields. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores the views in the order given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract  class HomeBaseBinding extends ViewDataBinding {

    public final StkRelativeLayout containerLayout;
    public final StkRecycleView homeRecyclerView;
    public final StkRecycleView homeIconView;

    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount, StkRelativeLayout containerLayout, StkRecycleView homeRecyclerView, StkRecycleView homeIconView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.homeRecyclerView = homeRecyclerView;
        this.homeIconView = homeIconView;
    }
}
