package app.bean;

/**
 * A head-icon frame for shooting: the image shown in the list, the frame drawn over the camera,
 * and whether it is the selected one.
 */
public class ShootIconBean {
  public int resId;
  public int topIconRes;
  public boolean selected;

  public ShootIconBean(int resId, int topIconRes, boolean selected) {
    this.resId = resId;
    this.topIconRes = topIconRes;
    this.selected = selected;
  }
}
