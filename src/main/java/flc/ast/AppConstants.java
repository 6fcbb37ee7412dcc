package flc.ast;

/**
 * Values kept for the whole app.
 */
public class AppConstants {
  /** Path of the picture last picked to replace the photo being edited. */
  private static String picturePath;

  public static void setPicturePath(String path) {
    picturePath = path;
  }
}
