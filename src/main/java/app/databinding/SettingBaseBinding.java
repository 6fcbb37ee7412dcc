/*
 * Keeps typed references to one layout's five image views and its container as final fields, each
 * filled from the constructor parameter of the same name after ViewDataBinding's setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the mine page: five image buttons and a container.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {
    public final ImageView ivAbout;
    public final ImageView ivFeedback;
    public final ImageView ivPolicy;
    public final ImageView ivSetting;
    public final ImageView ivShare;
    public final StkRelativeLayout rlContainer;

    /**
     * The five ImageView parameters share one type, so only their position tells them apart.
     */
    public SettingBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAbout, ImageView ivFeedback
            , ImageView ivPolicy, ImageView ivSetting, ImageView ivShare, StkRelativeLayout rlContainer) {
        super(bindingComponent, root, localFieldCount);
        this.ivAbout = ivAbout;
        this.ivFeedback = ivFeedback;
        this.ivPolicy = ivPolicy;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.rlContainer = rlContainer;
    }
}
