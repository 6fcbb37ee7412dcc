package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageSelectorBinding extends ViewDataBinding {
    /**
     * Only the root and the field count reach the superclass. The two view arguments get no field
     * here.
     */
    public ImageSelectorBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage, ImageView ivSelector) {
        super(bindingComponent, root, localFieldCount);
    }
}
