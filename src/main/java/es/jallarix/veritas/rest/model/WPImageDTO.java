/*
 * Wraps one ContentDTO in the guid field, with a plain getter and setter.
 */
package es.jallarix.veritas.rest.model;

public class WPImageDTO {
  ContentDTO guid;

  public ContentDTO getGuid() {
    return guid;
  }

  public void setGuid(ContentDTO guid) {
    this.guid = guid;
  }
}
