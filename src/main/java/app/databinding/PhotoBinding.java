/*
 * Binds the photo layout, which embeds item_top_part as a child binding above a container, a
 * recycler view and a tips text view. Construction collects views and the child into six slots,
 * registers the child, then invalidates both. In mDirtyFlags, value 2 marks a full invalidation
 * and value 1 a child change. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also reach itemTopPart.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class PhotoBinding extends PhotoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, include host 1, included binding 2, container 3, rvPhoto 4,
        // tvPhotoDataTips 5. The include inside slot 1 is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.rvPhoto, 4);
        sViewsWithIds.put(R.id.tvPhotoDataTips, 5);
    }

    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the single observed field that onFieldChange treats as the
        // top part.
        super(bindingComponent, root, 1, ((IconTextBaseBinding) bindings[2]), ((StkRelativeLayout) bindings[3]), ((StkRecycleView) bindings[4]), ((TextView) bindings[5]));
        // Makes this binding the container of itemTopPart, so rebind requests from the child go
        // through here.
        setContainedBinding(this.itemTopPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending child-change bit is replaced by the
            // full-invalidation value 2.
            mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so one scheduled pass covers both.
        this.itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding report pending work, even with its own flags at 0.
        if (this.itemTopPart.hasPendingBindings()) {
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
        // Only local field 0 is handled; any other id returns false.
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
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; then the child's bindings run inside this pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.itemTopPart);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        this.itemTopPart.setLifecycleOwner(lifecycleOwner);
    }
}
