/*
 * Wraps the list of PromocionDTO items held in potentialPromotions.
 */
package es.jallarix.veritas.rest.model;

import java.util.ArrayList;

public class ListPromocionDTO {
  ArrayList<PromocionDTO> potentialPromotions;

  /**
   * Returns the stored list itself, so changes made through it show here.
   */
  public ArrayList<PromocionDTO> getPotentialPromotions() {
    return potentialPromotions;
  }

  public void setPotentialPromotions(ArrayList<PromocionDTO> potentialPromotions) {
    this.potentialPromotions = potentialPromotions;
  }
}
