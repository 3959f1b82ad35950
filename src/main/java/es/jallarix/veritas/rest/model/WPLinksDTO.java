/*
 * Holds a list of href entries.
 */
package es.jallarix.veritas.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WPLinksDTO {
  /**
   * The key wp:featuredmedia contains a colon, so it cannot be a Java field name; Gson maps it
   * onto image.
   */
  @SerializedName("wp:featuredmedia")
  ArrayList<WPHrefDTO> image;

  public ArrayList<WPHrefDTO> getImage() {
    return image;
  }

  public void setImage(ArrayList<WPHrefDTO> image) {
    this.image = image;
  }
}
