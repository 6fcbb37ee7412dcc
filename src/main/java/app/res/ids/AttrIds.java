/*
 * Holds six int arrays of fixed constant values and nothing more. Each array is created at its
 * declared length and filled slot by slot in the static initializer, which runs once when the
 * class is first used. Within each array the values rise in ascending order, and several values
 * appear in more than one array.
 */
package app.res.ids;

public final class AttrIds
{
  /**
   * Each declared length must equal the number of slots the initializer fills: here that is
   * indexes 0 to 18 for 19 slots. A slot that is left out stays 0, and an index past the end
   * throws during class initialization.
   */
  public static final int[] mainAttrIds = new int[19];

  public static final int[] tabAttrIds = new int[5];

  public static final int[] badgeAttrIds = new int[1];

  public static final int[] iconAttrIds = new int[1];

  public static final int[] filterAttrIds = new int[5];

  /**
   * Holds the same four values, in the same order, as filterAttrIds at indexes 1 to 4. A change to
   * one array is not carried over to the other.
   */
  public static final int[] sharedAttrIds = new int[4];

  static {
    mainAttrIds[0] = 2130968668;
    mainAttrIds[1] = 2130968669;
    mainAttrIds[2] = 2130968670;
    mainAttrIds[3] = 2130968671;
    mainAttrIds[4] = 2130968814;
    mainAttrIds[5] = 2130969477;
    mainAttrIds[6] = 2130969493;
    mainAttrIds[7] = 2130969593;
    mainAttrIds[8] = 2130969596;
    mainAttrIds[9] = 2130969597;
    mainAttrIds[10] = 2130969598;
    mainAttrIds[11] = 2130969948;
    mainAttrIds[12] = 2130969949;
    mainAttrIds[13] = 2130969950;
    mainAttrIds[14] = 2130969964;
    mainAttrIds[15] = 2130969969;
    mainAttrIds[16] = 2130969971;
    mainAttrIds[17] = 2130969972;
    mainAttrIds[18] = 2130970064;

    tabAttrIds[0] = 2130968858;
    tabAttrIds[1] = 2130968860;
    tabAttrIds[2] = 2130968861;
    tabAttrIds[3] = 2130968862;
    tabAttrIds[4] = 2130968863;

    badgeAttrIds[0] = 2130969604;

    iconAttrIds[0] = 2130969623;

    filterAttrIds[0] = 2130968966;
    filterAttrIds[1] = 2130968992;
    filterAttrIds[2] = 2130969406;
    filterAttrIds[3] = 2130969604;
    filterAttrIds[4] = 2130969624;

    sharedAttrIds[0] = 2130968992;
    sharedAttrIds[1] = 2130969406;
    sharedAttrIds[2] = 2130969604;
    sharedAttrIds[3] = 2130969624;
  }
}
