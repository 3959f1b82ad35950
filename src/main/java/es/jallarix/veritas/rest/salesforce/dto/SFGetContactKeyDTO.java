/*
 * Request body for SalesForceContactKey.getContactKey. The email constructor builds a search that
 * asks for one default SFAttributeDTO and holds one condition whose value items contain the email.
 */
package es.jallarix.veritas.rest.salesforce.dto;

public class SFGetContactKeyDTO {

    SFRequestDTO request;
    SFConditionSetDTO conditionSet = new SFConditionSetDTO();


    /**
     * Leaves request null; only conditionSet gets a default, and it has no conditions.
     */
    public SFGetContactKeyDTO() {

    }

    public SFGetContactKeyDTO(String email) {

        request = new SFRequestDTO();
        request.attributes.add(new SFAttributeDTO());

        SFConditionDTO conditionDTO = new SFConditionDTO();
        conditionDTO.value.items.add(email);
        conditionSet.conditions.add(conditionDTO);
    }

    public SFRequestDTO getRequest() {
        return request;
    }

    public void setRequest(SFRequestDTO request) {
        this.request = request;
    }

    public SFConditionSetDTO getConditionSet() {
        return conditionSet;
    }

    public void setConditionSet(SFConditionSetDTO conditionSet) {
        this.conditionSet = conditionSet;
    }


}
