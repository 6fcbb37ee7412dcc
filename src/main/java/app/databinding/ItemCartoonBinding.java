/*
 * Binds the wallpaper detail screen's views to fields once, at construction, and keeps no
 * variables. The constructor maps the view tree into a seven-slot array, takes the included
 * item_top_part bar from slot 2 and the container, image and two buttons from slots 3 to 6, then
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass on to the bar, so the two rebind together.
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

/**
 * Binds the wallpaper detail layout: the included item_top_part bar, the container, the image
 * (tapped for the full-screen preview) and the download and edit buttons.
 */
public class ItemCartoonBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; a view found with that id is stored at that index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0, the bar's parent 1, the include 2, and ids 3 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivPreview, 4);
        sViewsWithIds.put(R.id.ivDownLoad, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
    }

    public final IconTextBaseBinding topPart;
    public final StkRelativeLayout container;
    public final ImageView image;
    public final ImageView downloadIcon;
    public final ImageView editIcon;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemCartoonBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 must exceed the highest slot used, 6, or the casts in the next constructor
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCartoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included bar.
        super(bindingComponent, root, 1);
        this.topPart = (IconTextBaseBinding) bindings[2];
        this.container = (StkRelativeLayout) bindings[3];
        this.image = (ImageView) bindings[4];
        this.downloadIcon = (ImageView) bindings[5];
        this.editIcon = (ImageView) bindings[6];
        // Makes this binding the bar's container, so a rebind the bar requests runs through this
        // one.
        setContainedBinding(topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full refresh; bit 0 is left for bar changes from
            // onFieldChange.
            mDirtyFlags = 2L;
        }
        topPart.invalidateAll();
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
        return topPart.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included bar; fieldId 0 means the whole binding changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // ORs in bit 0, so after invalidateAll the value is 2 | 1 = 3.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the bar runs, so a change reported during that run sets a bit again
            // instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topPart);
    }
}
