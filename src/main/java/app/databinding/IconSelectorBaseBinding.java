/*
 * Holds the two image views of an icon selector item in public final fields. They are set once
 * from the views a subclass constructor maps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconSelectorBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivSelector;
    /**
     * Arguments are assigned in order. IconSelectorItemBinding passes its slot 1 as ivIcon and
     * slot 2 as ivSelector.
     */
    public IconSelectorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelector = ivSelector;
    }

}
