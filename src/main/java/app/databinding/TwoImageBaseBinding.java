package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a left and a right image view, each set once from the views the subclass maps.
 */
public abstract class TwoImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    public TwoImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

}
