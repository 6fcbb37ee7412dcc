/*
 * Base for a title bar binding that exposes the back button as ivBack and an image as
 * ivBackground, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBackground;
    /**
     * ivBackground is filled from the third parameter, not from ivBg. TitleBarBinding passes its
     * slot 5 there.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivBackground
        , android.widget.ImageView ivTitleBackground
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
    }

}
