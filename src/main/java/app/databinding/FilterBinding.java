/*
 * Binds one filter item's image, selection mark and name to fields once, at construction; with no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sghf.domatic.R;

/**
 * Binds one filter item: the sample image, its selection mark and the filter name.
 */
public class FilterBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0 and ids 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivSelector, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public final ImageView ivImage;
    public final ImageView ivSelector;
    public final TextView tvTitle;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be one more than the highest slot, 3, or the casts below would fail; null
        // means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivImage = (ImageView) bindings[1];
        this.ivSelector = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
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
        // Zero local fields are declared, so every change is declined.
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
