/*
 * Keeps direct references to the rounded image and the selector image of an image list item,
 * handed in by a subclass after it maps the layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final RoundImageView ivImage;
    public final ImageView ivSelector;
    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage, ImageView ivSelector) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
    }
}
