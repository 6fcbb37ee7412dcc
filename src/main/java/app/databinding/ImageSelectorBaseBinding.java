/*
 * Holds the mapped views of an image selector item in public final fields: a RoundImageView as
 * ivImage and a plain ImageView as ivSelector.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSelectorBaseBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.RoundImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivSelector;
    /**
     * Because ivImage is typed RoundImageView, a subclass must cast its image slot to that type;
     * ImageSelectorItemBinding passes slot 1.
     */
    public ImageSelectorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivImage
        , android.widget.ImageView ivSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
    }

}
