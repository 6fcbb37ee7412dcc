/*
 * Binds a list screen layout made of two StkLinearLayouts, an included item_top_part bar held as
 * topPart, and views with ids rlContainer, ivNoData, freshLayout and rvList. The included binding
 * is registered as contained and follows this one: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach topPart. Changes reported for topPart
 * arrive as local field 0 and set bit 0 of mDirtyFlags, while a full invalidate sets bit 1. No
 * variables are declared, so executeBindings only clears the flags and runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;

public class RecyclerRefreshBinding extends RefreshListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the binding array. The view in slot 1 contains an include of
        // item_top_part whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {com.sghf.domatic.R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 6. Slot 0 is the root and slot 1 the StkLinearLayout holding the
        // include.
        sViewsWithIds.put(com.sghf.domatic.R.id.rlContainer, 3);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivNoData, 4);
        sViewsWithIds.put(com.sghf.domatic.R.id.freshLayout, 5);
        sViewsWithIds.put(com.sghf.domatic.R.id.rvList, 6);
    }

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 7 slots and builds the included binding for slot 2 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for topPart. Arguments are taken out of
        // slot order: freshLayout (slot 5) first, then the include (slot 2), ivNoData (4),
        // rlContainer (3) and rvList (6).
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (app.databinding.IconTextBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            );
        // Registers this binding as the container of topPart; it needs topPart, so it must follow
        // super.
        setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        // Root tagging and invalidateAll come last so the first rebind sees all fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 1 alone, dropping any pending bit 0, because a full rebind also
                // covers the top part.
                mDirtyFlags = 0x2L;
        }
        // Dirtying topPart before requestRebind keeps it pending until executeBindingsOn runs it.
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's monitor is not held while topPart
        // checks its own flags.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes the same lifecycle owner.
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topPart; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((app.databinding.IconTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(app.databinding.IconTextBaseBinding topPart, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            // ORs in bit 0, keeping a pending bit 1, and returns true so a rebind follows. Other
            // field ids return false and leave the flags as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before topPart runs, so a change reported during that run leaves a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // bit 0: the included top part changed; bit 1: a full rebind was requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
