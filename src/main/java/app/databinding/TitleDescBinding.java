/*
 * Exposes the rounded image, description text and title text of a title-description item as final
 * fields, given by a subclass after it maps the layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class TitleDescBinding extends ViewDataBinding {
    public final RoundImageView ivImage;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public TitleDescBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
