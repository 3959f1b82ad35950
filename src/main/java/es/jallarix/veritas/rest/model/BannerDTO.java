/*
 * Read-only banner data with getters only. A position missing from the input leaves the boxed
 * Integer null.
 */
package es.jallarix.veritas.rest.model;

public class BannerDTO {

    private String lang;
    private Integer position;
    private String link;
    private String urlImage;

    public String getLang() {
        return lang;
    }

    public Integer getPosition() {
        return position;
    }

    public String getLink() {
        return link;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
