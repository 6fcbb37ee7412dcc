package app.bean;

/**
 * A cartoon style: the image shown in the list and the photo the paint screen opens with.
 */
public class CartoonBean {
  public int resId;
  public int photoRes;

  public CartoonBean(int resId, int photoRes) {
    this.resId = resId;
    this.photoRes = photoRes;
  }
}
