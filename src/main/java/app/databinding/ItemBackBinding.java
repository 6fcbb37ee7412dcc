/*
 * Binds the full-screen preview's image and inner container to fields once, at construction; with
 * no variables or observed fields, invalidateAll only schedules a rebind that clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sghf.domatic.R;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the full-screen wallpaper preview: the image (a tap closes it) and the container.
 */
public class ItemBackBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0 and ids 1 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreview, 1);
        sViewsWithIds.put(R.id.rl_container, 2);
    }

    public final ImageView image;
    public final StkRelativeLayout container;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemBackBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be one more than the highest slot, 2, or the casts below would fail; null
        // means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.container = (StkRelativeLayout) bindings[2];
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
}
