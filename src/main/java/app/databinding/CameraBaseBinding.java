/*
 * Shared base for the camera screen binding. A subclass constructor maps the views and passes them
 * in, and they are stored once in public final fields. One of them, includedTopPart, is the
 * binding of the included top bar rather than a view. The subclass decides which mapped slot feeds
 * each parameter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final android.widget.FrameLayout flIcon;
    @NonNull
    public final android.widget.FrameLayout flPhoto;
    @NonNull
    public final android.widget.ImageView ivPicShoot;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlContainer;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvIcon;
    @NonNull
    public final app.databinding.IconTextBaseBinding includedTopPart;
    /**
     * Parameter order differs from field order: includedTopPart comes fourth, between flPhoto and
     * ivPicShoot, so a subclass must follow this list. Each final field is assigned exactly once
     * here.
     */
    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.otaliastudios.cameraview.CameraView cameraView
        , android.widget.FrameLayout flIcon
        , android.widget.FrameLayout flPhoto
        , app.databinding.IconTextBaseBinding includedTopPart
        , android.widget.ImageView ivPicShoot
        , stark.common.basic.view.container.StkLinearLayout llShoot
        , stark.common.basic.view.container.StkRelativeLayout rlContainer
        , stark.common.basic.view.container.StkRelativeLayout rlShotContainer
        , stark.common.basic.view.container.StkRecycleView rvIcon
        ) {
        // Must come first. It records the component, the root view and the number of observed
        // local fields; CameraPageBinding passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.flIcon = flIcon;
        this.flPhoto = flPhoto;
        this.ivPicShoot = ivPicShoot;
        this.rlContainer = rlContainer;
        this.rvIcon = rvIcon;
        this.includedTopPart = includedTopPart;
    }

}
