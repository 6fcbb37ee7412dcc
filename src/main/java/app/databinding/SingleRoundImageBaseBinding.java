/*
 * Base for bindings that expose one RoundImageView as the public final ivImage field. Each
 * subclass assigns it once from the view it maps to slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleRoundImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.RoundImageView ivImage;
    /**
     * The field is assigned straight from the argument after super has run.
     */
    public SingleRoundImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
