/*
 * Binds a StkRelativeLayout root holding a RoundImageView and a selector ImageView, and stores
 * them through ImageSelectorBaseBinding. The constructor maps the tree once and marks the binding
 * dirty. Nothing is observed, so a rebind only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ImageSelectorItemBinding extends ImageSelectorBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0; id ivImage maps to slot 1 and id ivSelector to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivImage, 1);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivSelector, 2);
    }

    public ImageSelectorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and two mapped views. There are no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageSelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observed fields. Slot 1 must be a RoundImageView to
        // satisfy the cast, while slot 2 only needs to be an ImageView.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding. invalidateAll must come after the fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single full-rebind flag, and it is written under the same lock
                // executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set and are narrowed to 0x1 by the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
