package app.bean;

/**
 * A filter: its name, its sample image resource id, and whether it is the selected one.
 */
public class FilterBean {
  public String name;
  public int imageUrl;
  public boolean isSelected;

  public FilterBean(String name, int imageUrl, boolean isSelected) {
    this.name = name;
    this.imageUrl = imageUrl;
    this.isSelected = isSelected;
  }
}
