/*
 * Keeps an item's rounded image plus its title and description text views in public final fields.
 * The constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTitleDescBaseBinding extends ViewDataBinding {

    public final RoundImageView imageView;

    public final TextView titleView;

    public final TextView descView;

    public ItemTitleDescBaseBinding(Object bindingComponent, View root, int localFieldCount,
          RoundImageView imageView, TextView titleView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descView = descView;
    }
}
