/*
 * Names one attribute for a contact search to return; it defaults to the email attribute key.
 */
package es.jallarix.veritas.rest.salesforce.dto;

class SFAttributeDTO {
    String key = "Contact_Salesforce.Email";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
