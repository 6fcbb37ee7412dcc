/*
 * Binds the edit layout, which embeds item_top_part as a child binding. Construction maps views
 * and the child into a seven-slot array, registers the child, then invalidates both. In
 * mDirtyFlags, value 2 marks a full invalidation and value 1 a change reported for the child.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also reach
 * itemTopPart, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class EditBinding extends EditBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: root 0, include host 1, included binding 2, and the four mapped ids 3 to 6.
        // setIncludes puts the include found inside slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2},
                new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivDownLoad, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
    }

    public EditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    private EditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields by position: top part 2, download 5, edit 6, image 4,
        // container 3. A localFieldCount of 1 gives the one observed field that onFieldChange
        // treats as the top part.
        super(bindingComponent, root, 1, (IconTextBaseBinding) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4], (StkRelativeLayout) bindings[3]);
        // Makes this binding the container of itemTopPart, so rebind requests from the child go
        // through this binding.
        setContainedBinding(itemTopPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending child-change bit is replaced by the
            // full-invalidation value 2.
            mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending here, e.g. own flags 0 with a dirty top part still
        // returns true.
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top-part binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemTopPart((IconTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTopPart(IconTextBaseBinding ItemTopPart, int fieldId) {
        // Only fieldId 0 marks this binding dirty: it ORs in 1, so flags 2 become 3, and returns
        // true so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding uses the same lifecycle owner.
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; then the child's bindings run inside this same pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(itemTopPart);
    }
}
