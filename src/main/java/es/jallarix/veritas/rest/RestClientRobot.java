package es.jallarix.veritas.rest;

public class RestClientRobot {

    public static String BASE_URL;
}
