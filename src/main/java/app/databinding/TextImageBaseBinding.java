/*
 * Base for bindings that expose a text view, an image view and a StkRelativeLayout container as
 * public final fields. Each field is set once from the views a subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlContainer;
    /**
     * Arguments are taken in the order text, image, container. PhotoItemBinding feeds them from
     * its slots 1, 3 and 2.
     */
    public TextImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvText
        , android.widget.ImageView ivImage
        , stark.common.basic.view.container.StkRelativeLayout rlContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.ivImage = ivImage;
        this.rlContainer = rlContainer;
    }

}
