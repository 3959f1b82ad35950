/*
 * Lists the attributes a contact search returns. The list starts empty, and the email constructor
 * of SFGetContactKeyDTO adds one default SFAttributeDTO.
 */
package es.jallarix.veritas.rest.salesforce.dto;

import java.util.ArrayList;

public class SFRequestDTO {


    ArrayList<SFAttributeDTO> attributes = new ArrayList<>();

    public ArrayList<SFAttributeDTO> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<SFAttributeDTO> attributes) {
        this.attributes = attributes;
    }
}
