package app.bean;

/**
 * A saved work. The list of these is stored as JSON under the "Product" preference, so the field
 * names are that format.
 */
public class ProductionBean {
  public String path;
  public boolean selected;

  public ProductionBean(String path, boolean selected) {
    this.path = path;
    this.selected = selected;
  }
}
