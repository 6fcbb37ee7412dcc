/*
 * Binds the shot preview screen's views to fields once, at construction, and keeps no variables.
 * The constructor maps the view tree into an eight-slot array, takes the included item_top_part
 * bar from slot 2 and the id views from slots 3 to 7, then marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the bar, so the two
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.sghf.domatic.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the shot preview layout: the included item_top_part bar, the container, the preview
 * frame (photo and framed icon) and the save button.
 */
public class ActivityShootPreviewBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; mapBindings stores a view found with that id at that index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0, the bar's parent 1, the include 2, and ids 3 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.flPreview, 4);
        sViewsWithIds.put(R.id.ivPhoto, 5);
        sViewsWithIds.put(R.id.ivBitmap, 6);
        sViewsWithIds.put(R.id.ivSave, 7);
    }

    public final IconTextBaseBinding includedTopPart;
    public final StkRelativeLayout rlContainer;
    public final FrameLayout flPreview;
    public final ImageView ivPhoto;
    public final ImageView ivBitmap;
    public final ImageView ivSave;

    /**
     * Every bit is set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityShootPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 must exceed the highest slot used, 7, or the casts in the next constructor
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShootPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included bar.
        super(bindingComponent, root, 1);
        this.includedTopPart = (IconTextBaseBinding) bindings[2];
        this.rlContainer = (StkRelativeLayout) bindings[3];
        this.flPreview = (FrameLayout) bindings[4];
        this.ivPhoto = (ImageView) bindings[5];
        this.ivBitmap = (ImageView) bindings[6];
        this.ivSave = (ImageView) bindings[7];
        // Makes this binding the bar's container, so a rebind the bar requests runs through this
        // one.
        setContainedBinding(includedTopPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full refresh; bit 0 is left for bar changes reported through
            // onFieldChange.
            mDirtyFlags = 2L;
        }
        includedTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no flags of its own set, a change still waiting in the bar counts as pending here.
        return includedTopPart.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included bar; fieldId 0 means the whole binding changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // ORs in bit 0, so after invalidateAll a bar change gives 2 | 1 = 3 and keeps the
                // full refresh.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the bar runs, so a change reported during that run marks
            // this binding dirty again rather than being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTopPart);
    }
}
