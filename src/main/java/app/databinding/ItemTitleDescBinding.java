/*
 * Binds a title-and-description item whose StkLinearLayout root holds a rounded image and two text
 * views. The public constructor collects ids into a four-slot array, and the private one passes
 * slots 1 to 3 to the base fields in the same order. mDirtyFlags records a pending rebind:
 * invalidateAll sets it to 1 and schedules a pass, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sghf.domatic.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemTitleDescBinding extends ItemTitleDescBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }

    public ItemTitleDescBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 3 follow the id map; null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(RoundImageView) bindings[1],
              (TextView) bindings[2],
              (TextView) bindings[3]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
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
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
