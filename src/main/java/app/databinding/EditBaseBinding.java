/*
 * Declares the edit screen's view references: an included top-part binding, download, edit and
 * image views, and a container layout. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding. It keeps each reference in a public final field, so a
 * subclass decides which mapped view fills which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class EditBaseBinding  extends ViewDataBinding {
    public final IconTextBaseBinding itemTopPart;
    public final ImageView downloadView;
    public final ImageView editView;
    public final ImageView imageView;
    public final StkRelativeLayout containerLayout;

    public EditBaseBinding(Object bindingComponent, View root, int localFieldCount, IconTextBaseBinding itemTopPartRef, ImageView downloadView, ImageView editView
            , ImageView imageView, StkRelativeLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemTopPart = itemTopPartRef;
        this.downloadView = downloadView;
        this.editView = editView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }
}
