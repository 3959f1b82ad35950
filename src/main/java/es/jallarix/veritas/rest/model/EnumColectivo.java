/*
 * Lists the collective codes exchanged with the API and converts between them and text. getFromApi
 * matches incoming strings against toString(), which gives the five member-count constants and
 * LARGE_FAMILY their own codes, so parsing and printing agree. toText gives readable labels for
 * those six constants and the raw constant name for the rest.
 */
package es.jallarix.veritas.rest.model;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;

public enum EnumColectivo {
  CELIACO_APP,
  INT_LACTOSA_APP,
  VEGANO_APP,
  ECORGANIC,
  PAC1,
  PAC2,
  PAC3,
  CHAN,
  ACT,
  ECO,
  MEMB,
  ONE_MEMB,
  TWO_MEMB,
  THREE_MEMB,
  FOUR_MEMB,
  FIVE_MEMB,
  LARGE_FAMILY,
  MASC;

  /**
   * Compares case-insensitively against each constant's toString(), not its name, so "1memb"
   * yields ONE_MEMB while "ONE_MEMB" matches nothing. A null argument throws NullPointerException
   * at the first check.
   */
  public static EnumColectivo getFromApi(String apiEnum) {

    if (apiEnum.equalsIgnoreCase(CELIACO_APP.toString()))
      return CELIACO_APP;

    if (apiEnum.equalsIgnoreCase(INT_LACTOSA_APP.toString()))
      return INT_LACTOSA_APP;

    if (apiEnum.equalsIgnoreCase(VEGANO_APP.toString()))
      return VEGANO_APP;

    if (apiEnum.equalsIgnoreCase(ECORGANIC.toString()))
      return ECORGANIC;

    if (apiEnum.equalsIgnoreCase(PAC1.toString()))
      return PAC1;

    if (apiEnum.equalsIgnoreCase(PAC2.toString()))
      return PAC2;

    if (apiEnum.equalsIgnoreCase(PAC3.toString()))
      return PAC3;

    if (apiEnum.equalsIgnoreCase(CHAN.toString()))
      return CHAN;

    if (apiEnum.equalsIgnoreCase(ACT.toString()))
      return ACT;

    if (apiEnum.equalsIgnoreCase(ECO.toString()))
      return ECO;

    if (apiEnum.equalsIgnoreCase(MEMB.toString()))
      return MEMB;

    if (apiEnum.equalsIgnoreCase(ONE_MEMB.toString()))
      return ONE_MEMB;

    if (apiEnum.equalsIgnoreCase(TWO_MEMB.toString()))
      return TWO_MEMB;

    if (apiEnum.equalsIgnoreCase(THREE_MEMB.toString()))
      return THREE_MEMB;

    if (apiEnum.equalsIgnoreCase(FOUR_MEMB.toString()))
      return FOUR_MEMB;

    if (apiEnum.equalsIgnoreCase(FIVE_MEMB.toString()))
      return FIVE_MEMB;

    if (apiEnum.equalsIgnoreCase(LARGE_FAMILY.toString()))
      return LARGE_FAMILY;

    if (apiEnum.equalsIgnoreCase(MASC.toString()))
      return MASC;

    // Unknown codes give null, so callers must check the result before using it.
    return null;
  }

  @Override
  public String toString() {
    // Enum.valueOf still works on constant names, so valueOf("1MEMB") throws
    // IllegalArgumentException; use getFromApi for these codes.
    switch (this) {
      case ONE_MEMB:
        return "1MEMB";
      case TWO_MEMB:
        return "2MEMB";
      case THREE_MEMB:
        return "3MEMB";
      case FOUR_MEMB:
        return "4MEMB";
      case FIVE_MEMB:
        return "5MEMB";
      case LARGE_FAMILY:
        return "FAM_NUM";
      default:
        return super.toString();
    }
  }

  /**
   * Reads localized labels through App.instance, so App.instance must be set before this is called
   * on a member-count constant or LARGE_FAMILY.
   */
  public String toText() {
    switch (this) {
      case ONE_MEMB:
        return App.instance.getContext().getString(R.string.one_memb);
      case TWO_MEMB:
        return App.instance.getContext().getString(R.string.two_memb);
      case THREE_MEMB:
        return App.instance.getContext().getString(R.string.three_memb);
      case FOUR_MEMB:
        return App.instance.getContext().getString(R.string.four_memb);
      case FIVE_MEMB:
        return App.instance.getContext().getString(R.string.five_memb);
      case LARGE_FAMILY:
        return App.instance.getContext().getString(R.string.large_family);
      // super.toString() is the raw constant name, for example CELIACO_APP, not a label.
      default:
        return super.toString();
    }
  }
}
