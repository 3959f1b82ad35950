/*
 * One filter condition whose fields start filled: a new attribute, the operator "Equals" and an
 * empty item list.
 */
package es.jallarix.veritas.rest.salesforce.dto;

import java.util.ArrayList;

public class SFConditionDTO {

    SFAttributeDTO attribute = new SFAttributeDTO();
    String operator = "Equals";
    SFValueDTO value = new SFValueDTO();

    static class SFValueDTO {
        ArrayList<String> items = new ArrayList<String>();
    }
}
