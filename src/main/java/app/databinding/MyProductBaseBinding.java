/*
 * Keeps a product screen's image view, container layout and recycler view in public final fields.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding
 * and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class MyProductBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final StkRelativeLayout containerLayout;

    public final StkRecycleView recyclerView;

    public MyProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, StkRelativeLayout containerLayout, StkRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }
}
