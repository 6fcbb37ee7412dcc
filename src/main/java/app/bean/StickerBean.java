package app.bean;

/**
 * A sticker, given by its drawable resource id.
 */
public class StickerBean {
  public int resId;

  public StickerBean(int resId) {
    this.resId = resId;
  }
}
