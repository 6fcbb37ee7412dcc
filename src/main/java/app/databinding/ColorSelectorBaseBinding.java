/*
 * Holds the color selector's color and selector text views as public final fields for direct
 * access. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ColorSelectorBaseBinding  extends ViewDataBinding {

    public final StkTextView colorView;
    public final StkTextView selectorView;

    public ColorSelectorBaseBinding(Object bindingComponent, View root, int localFieldCount, StkTextView colorView, StkTextView selectorView) {
        super(bindingComponent, root, localFieldCount);
        this.colorView = colorView;
        this.selectorView = selectorView;
    }
}
