package es.jallarix.veritas.dao;

import android.app.Application;
import android.content.Context;

import es.jallarix.veritas.comerzzia.Pedido;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.tools.ConfigPrefs;
import es.jallarix.veritas.tools.PreferencesTools;

public class App extends Application {

    public static App instance;
    public static Pedido CARRITO = new Pedido();
    private static RestClient restClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        restClient = new RestClient(this);
        initDatabase();
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public static RestClient getRestClient() {
        return restClient;
    }

    // --- session, kept in the shared preferences ---

    public static String getIdUsuario() {
        return PreferencesTools.getStringPref("idUsuario", null);
    }

    public static void setIdUsuario(String id) {
        PreferencesTools.setStringPref("idUsuario", id);
    }

    public static void deleteIdUsuario() {
        setIdUsuario(null);
    }

    public static String getNombreUsuario() {
        return PreferencesTools.getStringPref("nombreUsuario", null);
    }

    public static String getApellidosUsuario() {
        return PreferencesTools.getStringPref("apellidosUsuario", null);
    }

    public static void setNombreUsuario(String nombre, String apellidos) {
        PreferencesTools.setStringPref("nombreUsuario", nombre);
        PreferencesTools.setStringPref("apellidosUsuario", apellidos);
    }

    public static void deleteNombreUsuario() {
        setNombreUsuario(null, null);
    }

    public static String getSexoUsuario() {
        return PreferencesTools.getStringPref("sexoUsuario", null);
    }

    public static void setSexoUsuario(String sexo) {
        PreferencesTools.setStringPref("sexoUsuario", sexo);
    }

    public static void deleteSexoUsuario() {
        setSexoUsuario(null);
    }

    public static String getLoyaltyCard() {
        return PreferencesTools.getStringPref("loyaltyCard", null);
    }

    public static void setLoyaltyCard(String numeroTarjeta) {
        PreferencesTools.setStringPref("loyaltyCard", numeroTarjeta);
    }

    public static String getMostrarNotificaciones() {
        return PreferencesTools.getStringPref("mostrarNotificaciones", null);
    }

    public static String getidDispositivo() {
        return PreferencesTools.getStringPref("idDispositivo", null);
    }

    public static boolean isForceLang() {
        return PreferencesTools.getBooleanPref("forceLang", false);
    }

    public static void setForceLang(boolean forceLang) {
        PreferencesTools.setBooleanPref("forceLang", forceLang);
    }

    public static String getPopupAyuda() {
        return PreferencesTools.getStringPref("popupAyuda", null);
    }

    public static void setPopupAyuda(String popupAyuda) {
        PreferencesTools.setStringPref("popupAyuda", popupAyuda);
    }

    public static String getIPConfig() {
        return PreferencesTools.getStringPref("ipConfig", null);
    }

    public static void setIPConfig(String ip) {
        PreferencesTools.setStringPref("ipConfig", ip);
    }

    public static String getIdCarritoLocal() {
        return PreferencesTools.getStringPref("idCarritoLocal", null);
    }

    public static String formatearPrecio(String precio) {
        return precio + " " + ConfigPrefs.getMoneda().getSimbolo();
    }

    // --- local database (greenDAO) ---

}
