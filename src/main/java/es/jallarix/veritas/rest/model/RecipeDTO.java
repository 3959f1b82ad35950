/*
 * Holds one recipe entry: title, content and excerpt as ContentDTO objects, plus id, link, a date
 * kept as a string, and a links object.
 */
package es.jallarix.veritas.rest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecipeDTO implements Serializable {
  ContentDTO title;
  Long id;
  ContentDTO content;
  ContentDTO excerpt;
  String link;
  /**
   * Stored as received; nothing here parses the date or checks its format.
   */
  String date;

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Gson reads and writes this field under the JSON key _links instead of the field name.
   */
  @SerializedName("_links")
  WPLinksDTO links;

  public WPLinksDTO getLinks() {
    return links;
  }

  public void setLinks(WPLinksDTO links) {
    this.links = links;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public ContentDTO getTitle() {
    return title;
  }

  public void setTitle(ContentDTO title) {
    this.title = title;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ContentDTO getContent() {
    return content;
  }

  public void setContent(ContentDTO content) {
    this.content = content;
  }

  public ContentDTO getExcerpt() {
    return excerpt;
  }

  public void setExcerpt(ContentDTO excerpt) {
    this.excerpt = excerpt;
  }
}
