/*
 * Binds the text edit screen, with 19 views with ids and an included top section. The static
 * tables direct mapBindings to fill 22 slots, with the included layout's binding in slot 2, and
 * the private constructor casts every slot from 2 to 21 into the base constructor. The top part is
 * observed as local field 0, so its changes mark this binding dirty. Invalidation, pending checks,
 * the lifecycle owner and execution all pass through to it, so both refresh together.
 */
package app.databinding;

import android.view.View;

import com.sghf.domatic.R;

public class TextEditBindingImpl extends TextEditBinding  {

    /**
     * Marks which slot holds an included layout, so it is bound as a nested binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Its capacity matches the 22 slots requested from mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1's layout includes item_top_part once, and that binding lands in slot 2.
        sIncludes.setIncludes(
            1
            , new String[] {"item_top_part"}
            , new int[] {2}
            , new int[] {com.sghf.domatic.R.layout.item_top_part});
        // Slots 3 to 21; slots 0 and 1 are the untagged outer linear layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.rlCenter, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.ivFilter, 8);
        sViewsWithIds.put(R.id.ivSticker, 9);
        sViewsWithIds.put(R.id.ivBackground, 10);
        sViewsWithIds.put(R.id.ivFont, 11);
        sViewsWithIds.put(R.id.rvFilter, 12);
        sViewsWithIds.put(R.id.rvSticker, 13);
        sViewsWithIds.put(R.id.rlBackground, 14);
        sViewsWithIds.put(R.id.sbBackgroundSize, 15);
        sViewsWithIds.put(R.id.rvBackgroundColor, 16);
        sViewsWithIds.put(R.id.rlText, 17);
        sViewsWithIds.put(R.id.rlTop, 18);
        sViewsWithIds.put(R.id.etFont, 19);
        sViewsWithIds.put(R.id.ivTextConfirm, 20);
        sViewsWithIds.put(R.id.rvTextColor, 21);
    }

    public long mDirtyFlags = -1L;
    public TextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The include table is passed so slot 2 is built as a binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top part; the casts reorder slots, so slot 19, the edit
        // text, comes first and slot 7, the text sticker view, comes last.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.StkEditText) bindings[19]
            , (IconTextBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[18]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (stark.common.basic.view.container.StkRecycleView) bindings[13]
            , (stark.common.basic.view.container.StkRecycleView) bindings[21]
            , (android.widget.SeekBar) bindings[15]
            , (com.stark.imgedit.view.StickerView) bindings[6]
            , (com.stark.imgedit.view.TextStickerView) bindings[7]
            );
        // Registers this binding as the included binding's container, so its rebinds are
        // coordinated from here.
        setContainedBinding(this.topPart);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 flags a full rebind, while 0x1 is set only by a top part change.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes the full refresh reach its views.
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
        // The included binding's pending state is checked after this binding's own flags.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top part, is handled; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((IconTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(IconTextBaseBinding topPartBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any invalidate-all bit already set, giving 0x3 when both are
                    // pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top part's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(topPart);
    }
}
