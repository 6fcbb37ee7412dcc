package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the single round-image layouts. Each subclass passes its own int variant: 1, 2, 3 or 4.
 */
public abstract class RoundImageBaseBinding extends ViewDataBinding {
    // every variant is set up the same way; the image view is not kept
    public RoundImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivImage
        , int variant
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
