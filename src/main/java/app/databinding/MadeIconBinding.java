/*
 * Keeps typed references to one layout's views as final fields so callers reach them without
 * lookups. A subclass finds the views and passes them, with the binding component, root and local
 * field count, to the constructor. The constructor first hands those last three to ViewDataBinding
 * and then stores each view once. Several fields are named unlike their parameters, so the
 * constructor body is the place to check which view a field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the avatar-editing layout: the included item_top_part bar, the framed icon with its
 * zoomable image, corner marker and stickers, the four tool buttons with their panels and the
 * corner-marker panel. Parameters follow the ids in alphabetical order; only llAngleMarker gets no
 * field.
 */
public abstract class MadeIconBinding extends ViewDataBinding {
    public final FrameLayout iconFrame;
    /**
     * Binding of the included bar rather than a single view, so the bar's own views are reached
     * through this field.
     */
    public final IconTextBaseBinding topPart;
    public final ImageView angleButton;
    public final ImageView backgroundButton;
    public final ImageView cornerBottomLeftFrame;
    public final ImageView cornerBottomRightFrame;
    public final ImageView cornerBottomLeftButton;
    public final ImageView cornerBottomRightButton;
    public final CircleImageView cornerMarkerPreview;
    public final RoundImageView pictureView;
    public final ImageView cornerTopLeftButton;
    public final ImageView cornerTopRightButton;
    public final ImageViewTouch imageZoomView;
    public final ImageView pictureHint;
    public final ImageView shrinkButton;
    public final ImageView stickerButton;
    public final ImageView cornerTopLeftFrame;
    public final ImageView cornerTopRightFrame;
    public final StkLinearLayout shrinkPanel;
    public final StkRelativeLayout containerLayout;
    public final RelativeLayout cornerMarkerSelectLayout;
    public final FrameLayout backgroundView;
    public final RelativeLayout picturePanel;
    public final StkRecycleView backgroundPanel;
    public final RecyclerView cornerMarkerList;
    public final StkRecycleView stickerPanel;
    public final SeekBar radiusSeekBar;
    public final SeekBar zoomSeekBar;
    public final StickerView stickerOverlay;
    public final NestedScrollView anglePanel;

    /**
     * Arguments are matched by position only; most parameters are ImageView, so two swapped views
     * would still compile and land in each other's fields.
     */
    public MadeIconBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flIcon, IconTextBaseBinding topPart
            , ImageView ivAngle, ImageView ivBackground, ImageView ivBottomLeftSelected, ImageView ivBottomRightSelected
            , ImageView ivCornerMarkerBottomLeft, ImageView ivCornerMarkerBottomRight, CircleImageView ivCornerMarkerImage
            , RoundImageView ivCornerMarkerPicture, ImageView ivCornerMarkerTopLeft, ImageView ivCornerMarkerTopRight
            , ImageViewTouch ivMakeHeadImage, ImageView ivPictureSelector, ImageView ivShrink, ImageView ivSticker
            , ImageView ivTopLeftSelected, ImageView ivTopRightSelected, LinearLayout llAngleMarker, StkLinearLayout llShrink
            , StkRelativeLayout rlContainer, RelativeLayout rlCornerMarkerSelect, FrameLayout rlMakeHead, RelativeLayout rlPicture
            , StkRecycleView rvBackground, RecyclerView rvCornerMarker, StkRecycleView rvSticker, SeekBar sbRadius, SeekBar sbSize
            , StickerView stickerView, NestedScrollView svAngleMarker) {
        // ViewDataBinding must be set up first, since Java requires the super call before any
        // field assignment.
        super(bindingComponent, root, localFieldCount);
        this.iconFrame = flIcon;
        this.topPart = topPart;
        this.angleButton = ivAngle;
        this.backgroundButton = ivBackground;
        // The ...Selected views go to the corner...Frame fields, while the ivCornerMarker...
        // corner views go to the corner...Button fields two lines below.
        this.cornerBottomLeftFrame = ivBottomLeftSelected;
        this.cornerBottomRightFrame = ivBottomRightSelected;
        this.cornerBottomLeftButton = ivCornerMarkerBottomLeft;
        this.cornerBottomRightButton = ivCornerMarkerBottomRight;
        this.cornerMarkerPreview = ivCornerMarkerImage;
        // pictureView takes ivCornerMarkerPicture, the RoundImageView, while cornerMarkerPreview
        // above takes the CircleImageView.
        this.pictureView = ivCornerMarkerPicture;
        this.cornerTopLeftButton = ivCornerMarkerTopLeft;
        this.cornerTopRightButton = ivCornerMarkerTopRight;
        // imageZoomView holds the ImageViewTouch passed as ivMakeHeadImage, and pictureHint holds
        // the ImageView passed as ivPictureSelector.
        this.imageZoomView = ivMakeHeadImage;
        this.pictureHint = ivPictureSelector;
        this.shrinkButton = ivShrink;
        this.stickerButton = ivSticker;
        this.cornerTopLeftFrame = ivTopLeftSelected;
        this.cornerTopRightFrame = ivTopRightSelected;
        this.shrinkPanel = llShrink;
        this.containerLayout = rlContainer;
        this.cornerMarkerSelectLayout = rlCornerMarkerSelect;
        // backgroundView holds the FrameLayout passed as rlMakeHead, and iconFrame at the top
        // holds the one passed as flIcon.
        this.backgroundView = rlMakeHead;
        this.picturePanel = rlPicture;
        this.backgroundPanel = rvBackground;
        this.cornerMarkerList = rvCornerMarker;
        this.stickerPanel = rvSticker;
        this.radiusSeekBar = sbRadius;
        // zoomSeekBar takes sbSize and radiusSeekBar takes sbRadius; callers only ever see the
        // field names.
        this.zoomSeekBar = sbSize;
        this.stickerOverlay = stickerView;
        this.anglePanel = svAngleMarker;
    }
}
