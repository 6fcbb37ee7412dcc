/*
 * Binds the camera screen layout. It maps eleven slots, one of which is the binding of an included
 * item_top_part bar, and passes them to CameraBaseBinding. The included binding is registered as
 * contained and kept in step with this one: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach includedTopPart. A change reported for the included binding
 * arrives through onFieldChange as local field 0 and sets bit 0 of mDirtyFlags, while a full
 * invalidate sets bit 1. No variables are declared, so executeBindings only clears the flags and
 * runs the included binding.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class CameraPageBinding extends CameraBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the binding array. setIncludes(1, …) records that the view in slot 1
        // contains an include of item_top_part, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {com.sghf.domatic.R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 10. Slot 0 is the root StkLinearLayout and slot 1 the
        // StkRelativeLayout that holds the include.
        sViewsWithIds.put(com.sghf.domatic.R.id.rlContainer, 3);
        sViewsWithIds.put(com.sghf.domatic.R.id.flPhoto, 4);
        sViewsWithIds.put(com.sghf.domatic.R.id.cameraView, 5);
        sViewsWithIds.put(com.sghf.domatic.R.id.flIcon, 6);
        sViewsWithIds.put(com.sghf.domatic.R.id.rlShotContainer, 7);
        sViewsWithIds.put(com.sghf.domatic.R.id.rvIcon, 8);
        sViewsWithIds.put(com.sghf.domatic.R.id.llShoot, 9);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivPicShoot, 10);
    }

    public CameraPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots and creates the included binding for slot 2 from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CameraPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included binding. Arguments are
        // picked by slot: flPhoto, mapped to slot 4, is passed third, after cameraView (slot 5)
        // and flIcon (slot 6).
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (app.databinding.IconTextBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            );
        // Makes this binding the container of includedTopPart, so rebind requests from the bar go
        // through this binding. It must follow super, which assigns the field.
        setContainedBinding(this.includedTopPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        // Root tagging and invalidateAll come last so the first rebind sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, which drops a pending bit 0; a full rebind covers the top part
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated before requestRebind, so it is still dirty when
        // executeBindingsOn reaches it.
        includedTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's monitor is not held while the
        // included binding checks its own flags.
        if (includedTopPart.hasPendingBindings()) {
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
        // Forwarded so the included bar observes the same lifecycle owner as this binding.
        includedTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopPart((app.databinding.IconTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTopPart(app.databinding.IconTextBaseBinding includedTopPart, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            // Sets bit 0 without clearing bit 1 and returns true so a rebind follows. Any other
            // field id returns false and leaves the flags alone.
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
            // The flags are cleared before the included bar runs, so a change reported during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTopPart);
    }
    // bit 0: the included top part changed; bit 1: a full rebind was requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
