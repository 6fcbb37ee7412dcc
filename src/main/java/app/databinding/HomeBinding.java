/*
 * Binds the home layout, whose StkLinearLayout root holds a container and two recycler views. The
 * public constructor collects ids into a four-slot array, and the private one hands the slots to
 * the base fields. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class HomeBinding extends HomeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, which keeps hasPendingBindings true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.rvHomeIcon, 2);
        sViewsWithIds.put(R.id.rvHome, 3);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (rvHome) becomes homeRecyclerView and slot 2 (rvHomeIcon) becomes homeIconView,
        // so the id-map order differs from the argument order.
        super(bindingComponent, root, 0, ((StkRelativeLayout) bindings[1]), ((StkRecycleView) bindings[3]), ((StkRecycleView) bindings[2]));
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
