/*
 * Binds a color selector layout whose root is a RelativeLayout. The public constructor collects
 * views by id into an array, and the private one hands the slots to the base fields. mDirtyFlags
 * records whether a rebind is pending: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reads it. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.sghf.domatic.R;

import stark.common.basic.view.StkTextView;

public class ColorSelectorBinding extends ColorSelectorBaseBinding {

    /**
     * Maps view ids to array slots, with slot 0 taken by the root. Here tvColor lands at 1 and
     * tvSelector at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvColor, 1);
        sViewsWithIds.put(R.id.tvSelector, 2);
    }

    public ColorSelectorBinding(final DataBindingComponent bindingComponent, final View root) {
        // Length 3 covers the root plus the two mapped ids; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ColorSelectorBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (StkTextView) bindings[1], (StkTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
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
    public boolean setVariable(int n, Object o) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
