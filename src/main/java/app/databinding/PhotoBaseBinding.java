/*
 * Holds the photo screen's included top-part binding, container layout, recycler view and
 * data-tips text view in public final fields. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding. It stores each reference as given, so a subclass
 * picks which mapped view fills which field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract  class PhotoBaseBinding extends ViewDataBinding {

    public final IconTextBaseBinding itemTopPart;
    public final StkRelativeLayout containerLayout;
    public final StkRecycleView recyclerView;
    public final TextView dataTipsView;

    public PhotoBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               IconTextBaseBinding itemTopPartRef, StkRelativeLayout containerLayoutRef, StkRecycleView recyclerViewRef,
                               TextView dataTipsView) {
        super(bindingComponent, root, localFieldCount);
        this.itemTopPart = itemTopPartRef;
        this.containerLayout = containerLayoutRef;
        this.recyclerView = recyclerViewRef;
        this.dataTipsView = dataTipsView;
    }
}
