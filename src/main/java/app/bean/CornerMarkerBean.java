package app.bean;

/**
 * A corner marker icon, given by its drawable resource id, and whether it is the selected one.
 */
public class CornerMarkerBean {
  public int resId;
  public boolean selected;

  public CornerMarkerBean(int resId, boolean selected) {
    this.resId = resId;
    this.selected = selected;
  }
}
