/*
 * Binds a StkLinearLayout root that holds a text view, an image view and a StkRelativeLayout
 * container, and stores them through TextImageBaseBinding. The mapped slots are not passed in slot
 * order: slot 1 becomes tvText, slot 3 ivImage and slot 2 rlContainer. With no variables or
 * observables, a rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class PhotoItemBinding extends TextImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id ivPhotoBack maps to slot 1, rl_container to slot 2 and ivPhotoImage to slot 3; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivPhotoBack, 1);
        sViewsWithIds.put(com.sghf.domatic.R.id.rl_container, 2);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivPhotoImage, 3);
    }

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three mapped views, with no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id ivPhotoBack is cast to TextView and stored as tvText, so it must be a
        // TextView. The view with id ivPhotoImage becomes ivImage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding. invalidateAll runs last so every field is set before
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the lock pairs this write with the clear in
                // executeBindings.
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
        // No variable is declared here, so the value is dropped and true is returned.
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
     * All bits start set and become 0x1 once the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
