/*
 * Holds the filter of a contact search: a list of conditions joined by operator, plus a list of
 * nested condition sets. Both lists start empty and the operator starts as "And".
 */
package es.jallarix.veritas.rest.salesforce.dto;

import java.util.ArrayList;

public class SFConditionSetDTO {

    String operator = "And";
    /**
     * Raw ArrayList, so nothing checks that added entries are SFConditionSetDTO.
     */
    ArrayList conditionSets = new ArrayList<SFConditionSetDTO>();
    ArrayList<SFConditionDTO> conditions = new ArrayList<SFConditionDTO>();

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public ArrayList getConditionSets() {
        return conditionSets;
    }

    public void setConditionSets(ArrayList conditionSets) {
        this.conditionSets = conditionSets;
    }

    public ArrayList<SFConditionDTO> getConditions() {
        return conditions;
    }

    public void setConditions(ArrayList<SFConditionDTO> conditions) {
        this.conditions = conditions;
    }


}
