/*
 * One entry of a contact-search response, holding only the contact key string.
 */
package es.jallarix.veritas.rest.salesforce.dto;

public class SFContactKeyDTO {

    String contactKey;

    public String getContactKey() {
        return contactKey;
    }

    public void setContactKey(String contactKey) {
        this.contactKey = contactKey;
    }
}
