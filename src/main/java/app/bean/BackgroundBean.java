package app.bean;

/**
 * A background choice: a colour or a drawable resource id, and whether it is the selected one.
 */
public class BackgroundBean {
  public int color;
  public boolean isSelected;

  public BackgroundBean(int color, boolean isSelected) {
    this.color = color;
    this.isSelected = isSelected;
  }
}
