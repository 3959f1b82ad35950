/*
 * Holds one href string, the element type of WPLinksDTO's image list.
 */
package es.jallarix.veritas.rest.model;

public class WPHrefDTO {
  String href;

  public String getHref() {
    return href;
  }

  public void setHref(String href) {
    this.href = href;
  }
}
