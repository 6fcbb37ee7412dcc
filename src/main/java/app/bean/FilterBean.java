package app.bean;

/**
 * A filter: its name, its sample image resource id, and whether it is the selected one.
 */
public class FilterBean {
  public String name;
  public int resId;
  public boolean isSelected;

  public FilterBean(String name, int resId, boolean isSelected) {
    this.name = name;
    this.resId = resId;
    this.isSelected = isSelected;
  }
}
