package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageSelectorBinding extends ViewDataBinding {
    public final RoundImageView ivImage;

    public final ImageView ivSelector;

    /**
     * The root and the field count reach the superclass; the two views are kept in their fields.
     */
    public ImageSelectorBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage, ImageView ivSelector) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
    }
}
