/*
 * Binds the sticker edit screen, which has 31 views with ids plus an included top section that has
 * its own binding. The static tables tell mapBindings where each view and the included layout go
 * in a 33-slot array, and the private constructor casts every slot from 2 to 32 into the base
 * constructor. The included binding is observed as local field 0, so its changes set a dirty bit
 * here. Invalidation, pending checks, lifecycle owner and execution are all forwarded to it, so
 * the two bindings refresh together.
 */
package app.databinding;

import android.view.View;

import com.sghf.domatic.R;

public class StickerEditBindingImpl extends MadeIconBinding  {

    /**
     * Describes which slot holds an included layout, so mapBindings inflates it as a nested
     * binding instead of a plain view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 33 slots that mapBindings is asked to fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The layout in slot 1 contains one include of item_top_part, whose binding is stored in
        // slot 2.
        sIncludes.setIncludes(
            1
            , new String[] {"item_top_part"}
            , new int[] {2}
            , new int[] {com.sghf.domatic.R.layout.item_top_part});
        // Slots 3 to 32 come from this table; slots 0 and 1 are the two untagged linear layouts
        // and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.flIcon, 4);
        sViewsWithIds.put(R.id.rlMakeHead, 5);
        sViewsWithIds.put(R.id.ivMakeHeadImage, 6);
        sViewsWithIds.put(R.id.ivCornerMarkerImage, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
        sViewsWithIds.put(R.id.ivShrink, 9);
        sViewsWithIds.put(R.id.ivSticker, 10);
        sViewsWithIds.put(R.id.ivBackground, 11);
        sViewsWithIds.put(R.id.ivAngle, 12);
        sViewsWithIds.put(R.id.llShrink, 13);
        sViewsWithIds.put(R.id.sbSize, 14);
        sViewsWithIds.put(R.id.sbRadius, 15);
        sViewsWithIds.put(R.id.rvSticker, 16);
        sViewsWithIds.put(R.id.rvBackground, 17);
        sViewsWithIds.put(R.id.svAngleMarker, 18);
        sViewsWithIds.put(R.id.llAngleMarker, 19);
        sViewsWithIds.put(R.id.ivCornerMarkerTopLeft, 20);
        sViewsWithIds.put(R.id.ivTopLeftSelected, 21);
        sViewsWithIds.put(R.id.ivCornerMarkerBottomLeft, 22);
        sViewsWithIds.put(R.id.ivBottomLeftSelected, 23);
        sViewsWithIds.put(R.id.ivCornerMarkerTopRight, 24);
        sViewsWithIds.put(R.id.ivTopRightSelected, 25);
        sViewsWithIds.put(R.id.ivCornerMarkerBottomRight, 26);
        sViewsWithIds.put(R.id.ivBottomRightSelected, 27);
        sViewsWithIds.put(R.id.rlCornerMarkerSelect, 28);
        sViewsWithIds.put(R.id.rlPicture, 29);
        sViewsWithIds.put(R.id.ivCornerMarkerPicture, 30);
        sViewsWithIds.put(R.id.ivPictureSelector, 31);
        sViewsWithIds.put(R.id.rvCornerMarker, 32);
    }

    public long mDirtyFlags = -1L;
    public StickerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The include table is passed here, unlike layouts without includes, which pass null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private StickerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for the included binding; slots are reordered
        // to the base parameter order, for example slot 4 first, then the include from slot 2,
        // then slot 12.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (IconTextBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (stark.common.basic.view.CircleImageView) bindings[7]
            , (stark.common.basic.view.RoundImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (stark.common.basic.view.container.StkRecycleView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[14]
            , (com.stark.imgedit.view.StickerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            );
        // Makes this binding the container of the included one, so the top part's rebinds are
        // driven from here.
        setContainedBinding(this.topPart);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root after the tags of slots 0 and 1 are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate everything, and bit 0x1 is kept for a change in the top
            // part; assigning 0x2 instead of OR drops the 0x1 bit, which that full rebind covers.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh reaches its views too.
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
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id without storing anything, as the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout works under the same lifecycle.
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the top part; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((IconTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(IconTextBaseBinding topPartBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; for example flags 0x2 become 0x3. Other ids return false
        // and leave the flags as they are.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the included binding's pending work runs in the same pass.
        executeBindingsOn(topPart);
    }
}
