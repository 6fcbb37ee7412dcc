// Stand-in for the image-edit library's zoom display settings (no registry serves it): how an
// ImageViewTouch places its picture.
package com.stark.imgedit.view.imagezoom;

public class ImageZoomDisplay {

    public enum DisplayType {
        /** The whole picture, scaled to fit the view and centred. */
        FIT_TO_SCREEN
    }
}
