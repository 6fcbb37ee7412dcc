/*
 * Holds direct references to the two views of a background color item, a rounded image and a
 * selector image, so callers reach them without looking up ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class BackgroundColorBinding extends ViewDataBinding {
    public final RoundImageView ivBackgroundColor;
    public final ImageView ivBackgroundSelector;
    /**
     * Passes the root and the count of observed fields to the base binding, then keeps the two
     * views that the subclass casts from its mapped view array.
     */
    public BackgroundColorBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivBackgroundColor, ImageView ivBackgroundSelector) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackgroundColor = ivBackgroundColor;
        this.ivBackgroundSelector = ivBackgroundSelector;
    }
}
