/*
 * Keeps typed references to one layout's views as final fields, set once in the constructor after
 * ViewDataBinding's own setup. Several fields are named unlike the parameters that fill them, so
 * the constructor body shows which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the wallpaper-editing layout: the included item_top_part bar, the wallpaper (photo,
 * stickers, text), the four tool buttons and their panels. Parameters follow the ids in
 * alphabetical order; only rlTop gets no field.
 */
public abstract class TextEditBinding extends ViewDataBinding {
    public final StkEditText etText;
    public final IconTextBaseBinding topPart;
    public final ImageView ivBackground;
    public final ImageView ivFilter;
    public final ImageView ivFont;
    public final ImageView ivPhoto;
    public final ImageView ivSticker;
    public final ImageView ivTextConfirm;
    public final RelativeLayout rlBackground;
    public final StkRelativeLayout rlWallpaper;
    public final StkRelativeLayout rlContainer;
    public final RelativeLayout rlFont;
    public final StkRecycleView rvBgColor;
    public final StkRecycleView rvFilter;
    public final StkRecycleView rvSticker;
    public final StkRecycleView rvTextColor;
    public final SeekBar sbSize;
    public final StickerView stickerView;
    public final TextStickerView stkText;

    /**
     * Arguments are matched by position; the list holds three StkRelativeLayout and four
     * StkRecycleView parameters, so swapping two of one type would still compile.
     */
    public TextEditBinding(Object bindingComponent, View root, int localFieldCount, StkEditText etFont, IconTextBaseBinding topPart
            , ImageView ivBackground, ImageView ivFilter, ImageView ivFont, ImageView ivImage, ImageView ivSticker
            , ImageView ivTextConfirm, RelativeLayout rlBackground, StkRelativeLayout rlCenter, StkRelativeLayout rlContainer
            , RelativeLayout rlText, StkRelativeLayout rlTop, StkRecycleView rvBackgroundColor, StkRecycleView rvFilter
            , StkRecycleView rvSticker, StkRecycleView rvTextColor, SeekBar sbBackgroundSize, StickerView stickerView
            , TextStickerView txtStickerView) {
        super(bindingComponent, root, localFieldCount);
        // etText takes the edit text passed as etFont, and ivPhoto below takes ivImage.
        this.etText = etFont;
        this.topPart = topPart;
        this.ivBackground = ivBackground;
        this.ivFilter = ivFilter;
        this.ivFont = ivFont;
        this.ivPhoto = ivImage;
        this.ivSticker = ivSticker;
        this.ivTextConfirm = ivTextConfirm;
        this.rlBackground = rlBackground;
        // rlWallpaper takes rlCenter and rlFont takes rlText, so callers use the field names, not
        // the parameter names.
        this.rlWallpaper = rlCenter;
        this.rlContainer = rlContainer;
        this.rlFont = rlText;
        // rvBgColor takes rvBackgroundColor; the text colour list keeps its own name.
        this.rvBgColor = rvBackgroundColor;
        this.rvFilter = rvFilter;
        this.rvSticker = rvSticker;
        this.rvTextColor = rvTextColor;
        // sbSize takes sbBackgroundSize, and stkText below takes the TextStickerView passed as
        // txtStickerView.
        this.sbSize = sbBackgroundSize;
        this.stickerView = stickerView;
        this.stkText = txtStickerView;
    }
}
