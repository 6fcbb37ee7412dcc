package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the included item_top_part in RecyclerRefreshBinding and CameraPageBinding. Only
 * ivIcon, ivSelector and tvTitle become fields.
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivSelector;
    @NonNull
    public final android.widget.TextView tvTitle;
    public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivSelector
        , android.widget.ImageView ivIconBackground
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelector = ivSelector;
        this.tvTitle = tvTitle;
    }

}
