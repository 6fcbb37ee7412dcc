/*
 * Binds a layout whose root is an StkRelativeLayout holding one RoundImageView, and exposes that
 * image through the inherited ivImage field. The public constructor maps the view tree once into a
 * two-slot array. The private constructor hands slot 1 to SingleRoundImageBaseBinding and marks
 * the binding dirty. No variables or observables are bound, so a rebind only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class BannerItemBinding extends SingleRoundImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is always the root. The view with id ivBannerImage goes to slot 1, which the
        // private constructor casts to RoundImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivBannerImage, 1);
    }

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root plus the one mapped view; null means the layout
        // has no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. The image is kept as ivImage.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view. invalidateAll runs
        // last, after every field is set, so the first rebind sees a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding uses, and it stands for a full rebind. The lock
        // guards mDirtyFlags against a concurrent executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because only executeBindings sets
            // the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, so nothing is stored and true is returned for any id.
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
     * Starts with every bit set. The field initializer runs before the private constructor's body,
     * where invalidateAll overwrites it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
