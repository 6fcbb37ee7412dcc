/*
 * Binds an item layout whose LinearLayout root holds one rounded image. Views are collected into a
 * two-slot array, and slot 1 goes to the base class. mDirtyFlags starts fully set; invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings
 * checks nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sghf.domatic.R;

import stark.common.basic.view.RoundImageView;

public class ItemImageBinding extends RoundImageBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        // Length 2 holds the root at 0 and ivImage at 1; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, null, sViewsWithIds));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, ((RoundImageView) views[1]), 2);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass as soon as setup ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
