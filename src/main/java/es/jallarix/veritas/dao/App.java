/*
 * Application object that starts the REST client and the local greenDAO database and gives static
 * access to them. Session values such as user id, name and loyalty card live in shared preferences
 * behind static getters and setters. The instance methods wrap the DAO session to insert, update
 * and delete shopping lists, their articles, processed lists and notifications. instance,
 * restClient and daoSession are set only in onCreate, so static and database calls made before
 * then see null.
 */
package es.jallarix.veritas.dao;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import es.jallarix.veritas.comerzzia.Pedido;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.ArticuloProcesadas;
import es.jallarix.veritas.modelo.ArticuloProcesadasDao;
import es.jallarix.veritas.modelo.DaoMaster;
import es.jallarix.veritas.modelo.DaoSession;
import es.jallarix.veritas.modelo.ListasProcesadas;
import es.jallarix.veritas.modelo.ListasProcesadasDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.modelo.NotificacionLocal;
import es.jallarix.veritas.modelo.NotificacionLocalDao;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.tools.ConfigPrefs;
import es.jallarix.veritas.tools.PreferencesTools;

public class App extends Application {

    /**
     * Static handle to this object; null until onCreate runs.
     */
    public static App instance;
    /**
     * One order object shared by the whole process and created when the class loads; it lives in
     * memory only, so it is gone when the process dies.
     */
    public static Pedido CARRITO = new Pedido();
    /**
     * Built in onCreate; getRestClient returns null before then.
     */
    private static RestClient restClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set first, so later steps and any code they call can already reach it.
        instance = this;
        restClient = new RestClient(this);
        // Opens the database last; every DAO getter below depends on daoSession being set here.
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
        // Returns null when no user is stored, which callers such as CouponsFragment must not
        // parse.
        return PreferencesTools.getStringPref("idUsuario", null);
    }

    public static void setIdUsuario(String id) {
        PreferencesTools.setStringPref("idUsuario", id);
    }

    public static void deleteIdUsuario() {
        // Clearing writes null through the same key, so getIdUsuario then gives the null default.
        setIdUsuario(null);
    }

    public static String getNombreUsuario() {
        return PreferencesTools.getStringPref("nombreUsuario", null);
    }

    public static String getApellidosUsuario() {
        return PreferencesTools.getStringPref("apellidosUsuario", null);
    }

    public static void setNombreUsuario(String nombre, String apellidos) {
        // Two separate writes, one for each key.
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
        // Defaults to false when the key was never written.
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
        // Appends a space and the currency symbol to the given text, so "12.50" becomes "12.50"
        // followed by a space and the symbol; no number formatting is done.
        return precio + " " + ConfigPrefs.getMoneda().getSimbolo();
    }

    // --- local database (greenDAO) ---

    private DaoSession daoSession;

    private void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates the tables when the schema version changes,
        // so local lists do not survive such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "veritas-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        // One session serves every DAO getter below; calling them before onCreate throws on the
        // null session.
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public ArticuloDao getDaoArticulo() {
        return daoSession.getArticuloDao();
    }

    public MisListasDao getDaoMisListas() {
        return daoSession.getMisListasDao();
    }

    public ListasProcesadasDao getDaoListaProcesada() {
        return daoSession.getListasProcesadasDao();
    }

    public ArticuloProcesadasDao getDaoListaArticuloProcesada() {
        return daoSession.getArticuloProcesadasDao();
    }

    public NotificacionLocalDao getDaoNotificaciones() {
        return daoSession.getNotificacionLocalDao();
    }

    // articles of a list

    public void insertArticulo(Context context, int idLista, String cantidad, String nombre, String check, Integer posicion) {
        // A null id lets the database assign the key; the list link is the int idLista.
        getDaoArticulo().insert(new Articulo(null, idLista, cantidad, nombre, check, null, posicion));
    }

    public void insertarOActualizarArticulo(Context context, Long id, String check, int posicion) {
        // posicion is the row in a possibly filtered view: only the check state is stored
        Articulo articulo = getDaoArticulo().load(id);
        if (articulo != null) {
            articulo.setCheck(check);
            getDaoArticulo().update(articulo);
        }
    }

    public void actualizarArticulo(Context context, Long id, String cantidad, String nombre, String check, Integer posicion) {
        // Overwrites quantity, name, check and position together; an unknown id does nothing.
        Articulo articulo = getDaoArticulo().load(id);
        if (articulo != null) {
            articulo.setCantidad(cantidad);
            articulo.setNombre(nombre);
            articulo.setCheck(check);
            articulo.setPosicion(posicion);
            getDaoArticulo().update(articulo);
        }
    }

    public void borrarArticuloPorId(Context context, Long id) {
        // Deleting a key that does not exist changes nothing.
        getDaoArticulo().deleteByKey(id);
    }

    public void borrarArticuloPorIdLista(Long idLista) {
        ArticuloDao dao = getDaoArticulo();
        // Reads every article of the list, then deletes them in one transaction; a list with no
        // articles deletes nothing.
        dao.deleteInTx(dao.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).list());
    }

    // lists

    public void insertLista(String nombre, String fecha, String procesar) {
        // Same insert, with the new row id dropped.
        insertListaDuplicada(nombre, fecha, procesar);
    }

    public int insertListaDuplicada(String nombre, String fecha, String procesar) {
        // greenDAO's insert returns the long row id, narrowed here to int, so ids above
        // Integer.MAX_VALUE would wrap.
        return (int) getDaoMisListas().insert(new MisListas(null, nombre, fecha, procesar));
    }

    public void actualizarLista(Long id, String nombre, String fecha) {
        // Changes name and date only; the procesar value is left as it was.
        MisListas lista = getDaoMisListas().load(id);
        if (lista != null) {
            lista.setNombre(nombre);
            lista.setFecha(fecha);
            getDaoMisListas().update(lista);
        }
    }

    /**
     * Changes only the date.
     */
    public void actualizarFechaLista(Long id, String fecha) {
        MisListas lista = getDaoMisListas().load(id);
        if (lista != null) {
            lista.setFecha(fecha);
            getDaoMisListas().update(lista);
        }
    }

    /**
     * Changes only the procesar value.
     */
    public void actualizarListaProcesar(Long id, String procesar) {
        MisListas lista = getDaoMisListas().load(id);
        if (lista != null) {
            lista.setProcesar(procesar);
            getDaoMisListas().update(lista);
        }
    }

    public void borrarListaPorId(Context context, Long id) {
        getDaoMisListas().deleteByKey(id);
    }

    // processed lists (best prices)

    public int insertListaProcesada(Context context, int idLista, String nombre) {
        // Returns the new processed-list row id narrowed to int, as insertListaDuplicada does.
        return (int) getDaoListaProcesada().insert(new ListasProcesadas(null, idLista, nombre));
    }

    public void borrarListaProcesadaPorId(Long idLista) {
        ListasProcesadasDao dao = getDaoListaProcesada();
        // Matches on IdLista, so it removes every processed list made from that list, in one
        // transaction.
        dao.deleteInTx(dao.queryBuilder().where(ListasProcesadasDao.Properties.IdLista.eq(idLista)).list());
    }

    public void insertArticuloProcesado(int idListaProcesada, int idLista, String nombre, String cantidad, String check,
                                        String codart, String desart, Float precio, Float precioFactor,
                                        String unidadMedida, Float cantidadUnidadMedida) {
        // The two nulls fill columns this method does not take; the id is assigned by the
        // database.
        getDaoListaArticuloProcesada().insert(new ArticuloProcesadas(null, idListaProcesada, idLista, nombre, cantidad,
                check, null, null, codart, desart, precio, precioFactor, unidadMedida, cantidadUnidadMedida));
    }

    public void insertarOActualizarArticuloProcesada(Context context, Long id, String check) {
        // Only the check state is written; an unknown id does nothing.
        ArticuloProcesadas articulo = getDaoListaArticuloProcesada().load(id);
        if (articulo != null) {
            articulo.setCheck(check);
            getDaoListaArticuloProcesada().update(articulo);
        }
    }

    public void borrarArticuloProcesadaPorId(Long idLista) {
        ArticuloProcesadasDao dao = getDaoListaArticuloProcesada();
        // Despite the parameter being a list id, it removes every processed article whose IdLista
        // matches, in one transaction.
        dao.deleteInTx(dao.queryBuilder().where(ArticuloProcesadasDao.Properties.IdLista.eq(idLista)).list());
    }

    // notifications

    public void insertNotificaciones(String fecha, String idTipoMensaje, String titulo, String descripcion, String url,
                                     boolean pendiente) {
        // The id is left null for the database to assign; pendiente is stored as given.
        getDaoNotificaciones().insert(new NotificacionLocal(null, fecha, idTipoMensaje, titulo, descripcion, url, pendiente));
    }

}
