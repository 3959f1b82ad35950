/*
 * Contact-search response. items has no default, so it can be null as well as empty.
 */
package es.jallarix.veritas.rest.salesforce.dto;

import java.util.ArrayList;

public class SFGetContactKeyResponseDTO {

    ArrayList<SFContactKeyDTO> items;

    public ArrayList<SFContactKeyDTO> getItems() {
        return items;
    }

    public void setItems(ArrayList<SFContactKeyDTO> items) {
        this.items = items;
    }
}
