/*
 * Turns a layout id and its inflated root view into the binding object for that layout, and turns
 * a root view's tag back into a layout id. The static block registers every layout once through
 * add(), which fills a name-by-id table and an id-by-tag table. getDataBinder reads the first
 * table, checks the view's tag against the expected form and picks the binding class by name,
 * while getLayoutId reads the second. Both tables are written only during class initialisation and
 * only read afterwards.
 */
package com.sghf.domatic;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityShootPreviewBinding;
import app.databinding.ActivityTailorPictureBinding;
import app.databinding.BackgroundColorBindingImpl;
import app.databinding.BannerItemBinding;
import app.databinding.BannerTabBindingImpl;
import app.databinding.CameraPageBinding;
import app.databinding.CartoonPaintBinding;
import app.databinding.ColorSelectorBinding;
import app.databinding.EditBinding;
import app.databinding.FilterBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeListBinding;
import app.databinding.IconSelectorItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageSelectorFrameBinding;
import app.databinding.ImageSelectorItemBinding;
import app.databinding.ItemBackBinding;
import app.databinding.ItemCartoonBinding;
import app.databinding.ItemClassifyBinding;
import app.databinding.ItemImageNameBinding;
import app.databinding.ItemTitleDescBinding;
import app.databinding.MainBinding;
import app.databinding.ManageBinding;
import app.databinding.MyProductBinding;
import app.databinding.PhotoBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RefreshTabBindingImpl;
import app.databinding.RoundImageRelativeBinding;
import app.databinding.SettingBinding;
import app.databinding.StickerEditBindingImpl;
import app.databinding.TextEditBindingImpl;
import app.databinding.TitleDescBindingImpl;

/**
 * The app's layout-to-binding table, as a data-binding build generates it: each bound layout, the
 * tag its root carries ("layout/<name>_0") and the binding class made for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to layout name, and root tag to layout id.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * Keys are the full root tags, for example "layout/item_banner_0" for item_banner; getLayoutId
     * looks them up as is, so a tag in any other form is not found.
     */
    private static final Map<String, Integer> TAG_LAYOUT_IDS = new HashMap<>();

    static {
        // Each call registers one layout in both tables; registering an id or name a second time
        // would silently replace its earlier entry.
        add(R.layout.activity_cartoon_paint, "activity_cartoon_paint");
        add(R.layout.activity_cartoon_production, "activity_cartoon_production");
        add(R.layout.activity_choose_photo, "activity_choose_photo");
        add(R.layout.activity_home, "activity_home");
        add(R.layout.activity_icon_detail, "activity_icon_detail");
        add(R.layout.activity_made_icon, "activity_made_icon");
        add(R.layout.activity_made_wallpaper, "activity_made_wallpaper");
        add(R.layout.activity_more_list, "activity_more_list");
        add(R.layout.activity_photo_detail, "activity_photo_detail");
        add(R.layout.activity_shoot_icon, "activity_shoot_icon");
        add(R.layout.activity_shoot_preview, "activity_shoot_preview");
        add(R.layout.activity_tailor_picture, "activity_tailor_picture");
        add(R.layout.activity_wallpaper_detail, "activity_wallpaper_detail");
        add(R.layout.activity_wallpaper_preview, "activity_wallpaper_preview");
        add(R.layout.fragment_cartoon, "fragment_cartoon");
        add(R.layout.fragment_home, "fragment_home");
        add(R.layout.fragment_mine, "fragment_mine");
        add(R.layout.fragment_tab, "fragment_tab");
        add(R.layout.fragment_wallpaper, "fragment_wallpaper");
        add(R.layout.item_background_color, "item_background_color");
        add(R.layout.item_background_style, "item_background_style");
        add(R.layout.item_banner, "item_banner");
        add(R.layout.item_corner_marker, "item_corner_marker");
        add(R.layout.item_filter, "item_filter");
        add(R.layout.item_home_icon_style, "item_home_icon_style");
        add(R.layout.item_home_style, "item_home_style");
        add(R.layout.item_hot_style, "item_hot_style");
        add(R.layout.item_more_list_style, "item_more_list_style");
        add(R.layout.item_pen_color_style, "item_pen_color_style");
        add(R.layout.item_product_style, "item_product_style");
        add(R.layout.item_recenter_style, "item_recenter_style");
        add(R.layout.item_shoot_style, "item_shoot_style");
        add(R.layout.item_sticker, "item_sticker");
        add(R.layout.item_top_part, "item_top_part");
    }

    /**
     * Builds the tag from the name the same way getDataBinder builds its expected tag, so the two
     * must stay in step: changing the prefix or suffix here alone breaks getLayoutId but not the
     * tag check.
     */
    private static void add(int layoutId, String name) {
        LAYOUT_NAMES.put(layoutId, name);
        TAG_LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    /**
     * The result comes in three steps: find the registered name, require the root view's tag to be
     * exactly that layout's tag, then construct the binding class chosen for the name.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // LAYOUT_NAMES is a SparseArray, so a missing id returns null here rather than throwing.
        String name = LAYOUT_NAMES.get(layoutId);
        // An id that was never passed to add() yields null rather than an exception.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root view with no tag fails with a RuntimeException before any class is chosen.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: the layoutId of item_banner with a view tagged "layout/item_filter_0" fails
        // here with "The tag for item_banner is invalid. Received: layout/item_filter_0".
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The binding class is chosen by the layout name alone, and its class name need not
        // resemble the layout, e.g. activity_made_icon gets StickerEditBindingImpl; each of the 34
        // names passed to add() has a case here.
        switch (name) {
            case "activity_cartoon_paint": return new CartoonPaintBinding(component, view);
            case "activity_cartoon_production": return new ManageBinding(component, view);
            case "activity_choose_photo": return new PhotoBinding(component, view);
            case "activity_home": return new MainBinding(component, view);
            case "activity_icon_detail": return new EditBinding(component, view);
            case "activity_made_icon": return new StickerEditBindingImpl(component, view);
            case "activity_made_wallpaper": return new TextEditBindingImpl(component, view);
            case "activity_more_list": return new RecyclerRefreshBinding(component, view);
            case "activity_photo_detail": return new PhotoItemBinding(component, view);
            case "activity_shoot_icon": return new CameraPageBinding(component, view);
            case "activity_shoot_preview": return new ActivityShootPreviewBinding(component, view);
            case "activity_tailor_picture": return new ActivityTailorPictureBinding(component, view);
            case "activity_wallpaper_detail": return new ItemCartoonBinding(component, view);
            case "activity_wallpaper_preview": return new ItemBackBinding(component, view);
            case "fragment_cartoon": return new MyProductBinding(component, view);
            case "fragment_home": return new HomeBinding(component, view);
            case "fragment_mine": return new SettingBinding(component, view);
            case "fragment_tab": return new RefreshTabBindingImpl(component, view);
            case "fragment_wallpaper": return new BannerTabBindingImpl(component, view);
            case "item_background_color": return new BackgroundColorBindingImpl(component, view);
            case "item_background_style": return new ImageSelectorItemBinding(component, view);
            case "item_banner": return new BannerItemBinding(component, view);
            case "item_corner_marker": return new IconSelectorItemBinding(component, view);
            case "item_filter": return new FilterBinding(component, view);
            case "item_home_icon_style": return new ItemClassifyBinding(component, view);
            case "item_home_style": return new HomeListBinding(component, view);
            case "item_hot_style": return new ItemImageNameBinding(component, view);
            case "item_more_list_style": return new ItemTitleDescBinding(component, view);
            case "item_pen_color_style": return new ColorSelectorBinding(component, view);
            case "item_product_style": return new ImageItemBindingImpl(component, view);
            case "item_recenter_style": return new TitleDescBindingImpl(component, view);
            case "item_shoot_style": return new ImageSelectorFrameBinding(component, view);
            case "item_sticker": return new RoundImageRelativeBinding(component, view);
            case "item_top_part": return new IconTextBinding(component, view);
            // Reached only by a name added to the tables without a case above; it then returns
            // null after the tag check has passed.
            default: return null;
        }
    }

    /**
     * Returns null for every layoutId, including the registered ones.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to null instead of being looked up.
        Integer layoutId = tag == null ? null : TAG_LAYOUT_IDS.get(tag);
        // Unknown or null tags map to 0; for example "layout/item_banner_0" returns
        // R.layout.item_banner.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Any id other than 0 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables; only _all (id 0) exists.
        return localId == 0 ? "_all" : null;
    }
}
