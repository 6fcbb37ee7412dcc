// Stand-in for the picture-select library's media entry (no registry serves it): one picture on the
// device, by its file path, and whether it is checked in the picker.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String mPath;
    private boolean mChecked;

    public SelectMediaEntity(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
