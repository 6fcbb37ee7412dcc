/*
 * Binds a StkLinearLayout root holding one RoundImageView and passes that view, together with the
 * variant number 1, to RoundImageBaseBinding. The constructor maps the tree once and marks the
 * binding dirty. Nothing is observed, so executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ImageLinearItemBinding extends RoundImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the view with id ivImage goes to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivImage, 1);
    }

    public ImageLinearItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one mapped view. There are no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageLinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The variant 1 is specific to this layout; RoundImageLinearBinding passes 3 and
        // RoundImageItemBinding 4.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , 1
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding. invalidateAll runs only after the fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag used, under the lock shared with executeBindings.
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
        // No variable is declared, so the id and value are ignored and true is returned.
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
     * Every bit starts set; invalidateAll in the constructor turns this into 0x1 before any
     * rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
