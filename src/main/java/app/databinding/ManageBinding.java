/*
 * Binds a management layout that embeds item_top_part as a child binding above a list, an
 * empty-state image and a manage bar. Construction collects views and the child into nine slots,
 * registers the child, then invalidates both. In mDirtyFlags, value 2 marks a full invalidation
 * and value 1 a reported child change. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner also reach itemTopPart, so parent and child are rebuilt and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ManageBinding extends CartoonProductionBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Nine slots: root 0, include host 1, included binding 2, and the six mapped ids 3 to 8.
        // setIncludes places the include found inside slot 1 into slot 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.ivNotData, 5);
        sViewsWithIds.put(R.id.rlManage, 6);
        sViewsWithIds.put(R.id.ivSelectAll, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
    }

    public ManageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its order: 2, 8, 5, 7, 3, 6, 4. A localFieldCount of
        // 1 gives the one observed field that onFieldChange maps to the top part.
        super(bindingComponent, root, 1, (IconTextBaseBinding) bindings[2], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[7], (StkRelativeLayout) bindings[3], (StkLinearLayout) bindings[6], (StkRecycleView) bindings[4]);
        // Makes this binding the container of itemTopPart, so rebind requests from the child go
        // through this binding.
        setContainedBinding(itemTopPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending child-change bit is replaced by the
            // full-invalidation value 2.
            mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass sees both bindings
        // dirty.
        itemTopPart.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty child counts as pending work here, even when this binding's own flags are 0.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top-part binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemTopPart((IconTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTopPart(IconTextBaseBinding ItemTopPart, int fieldId) {
        // Only fieldId 0 counts: it ORs in 1, e.g. flags 0 become 1, and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; then the child's bindings run within this pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(itemTopPart);
    }
}
