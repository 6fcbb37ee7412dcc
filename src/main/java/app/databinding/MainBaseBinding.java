/*
 * Holds the main screen's cartoon, home, mine and wallpaper image views as public final fields.
 * The constructor also receives a bottom layout and a fragment layout. It forwards the binding
 * component, root and observed-field count to ViewDataBinding and assigns the four image views by
 * parameter position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final ImageView cartoonView;
    public final ImageView homeView;
    public final ImageView mineView;
    public final ImageView wallpaperView;
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView cartoonView, ImageView homeView, ImageView mineView, ImageView wallpaperView, StkLinearLayout bottomLayout
            , StkRelativeLayout fragmentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cartoonView = cartoonView;
        this.homeView = homeView;
        this.mineView = mineView;
        this.wallpaperView = wallpaperView;
    }
}
