package es.jallarix.veritas.rest;

import es.jallarix.veritas.rest.service.FidelizacionServiceWrite;

public class RestClientRobot {

    public static String BASE_URL;

    /** The robot's service, at the address set in the list screen. */
    public static FidelizacionServiceWrite getApiServiceWrite() {
        return RestClient.restAdapter(BASE_URL).create(FidelizacionServiceWrite.class);
    }
}
