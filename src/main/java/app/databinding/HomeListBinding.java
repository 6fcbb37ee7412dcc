/*
 * Binds one home section's header image and list to fields once, at construction; with no
 * variables or observed fields, invalidateAll only schedules a rebind that clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sghf.domatic.R;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds one home section: its header image and its list.
 */
public class HomeListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0 and ids 1 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }

    public final ImageView cartoonIcon;
    public final StkRecycleView homeList;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public HomeListBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be one more than the highest slot, 2, or the casts below would fail; null
        // means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cartoonIcon = (ImageView) bindings[1];
        this.homeList = (StkRecycleView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
