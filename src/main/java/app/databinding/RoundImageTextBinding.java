package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for an item with a round image and a name over a title background. Only the image and the
 * name become fields.
 */
public abstract class RoundImageTextBinding extends ViewDataBinding {
    public final RoundImageView roundImage;
    public final TextView title;

    public RoundImageTextBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage
            , ImageView ivTitleBackground, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.roundImage = ivImage;
        this.title = tvName;
    }
}
