package app.bean;

/**
 * A pen colour of the palette, and whether it is the selected one.
 */
public class PenColorBean {
  public int color;
  public boolean selected;

  public PenColorBean(int color, boolean selected) {
    this.color = color;
    this.selected = selected;
  }
}
