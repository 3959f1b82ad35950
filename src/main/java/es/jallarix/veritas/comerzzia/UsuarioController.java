/*
 * Connects the app's user, address and country objects to the REST services. Each public method
 * turns its input into request DTOs through a private converter and starts an asynchronous
 * Retrofit call through App.getRestClient(). Its anonymous Callback then converts the reply and
 * hands it to the caller's BusinessCallback. Every request carries the shared RestClient.APIKEY
 * constant, and several also take the logged-in user's id from App.getIdUsuario() rather than from
 * their parameters. Methods return before the request completes, so callers must read results only
 * inside their callback.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.encriptacion.MD5;
import es.jallarix.veritas.modelo.ContactTypeEnum;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOColectivo;
import es.jallarix.veritas.rest.model.DTOGuardaDireccionUsuario;
import es.jallarix.veritas.rest.model.DTOLstPais;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.rest.model.DTOPais;
import es.jallarix.veritas.rest.model.DTOUsuarios;
import es.jallarix.veritas.rest.model.EnumColectivo;
import es.jallarix.veritas.rest.model.comerzzia.DTOAccesoFidelizado;
import es.jallarix.veritas.rest.model.comerzzia.DTOActualizaPassword;
import es.jallarix.veritas.rest.model.comerzzia.DTOActualizaUsuario;
import es.jallarix.veritas.rest.model.comerzzia.DTOContacto;
import es.jallarix.veritas.rest.model.comerzzia.DTODireccionUsuario;
import es.jallarix.veritas.rest.model.comerzzia.DTOListDireccionUsuario;
import es.jallarix.veritas.rest.model.comerzzia.DTORespuesta;
import es.jallarix.veritas.rest.model.comerzzia.DTOTiposContacto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Controla las llamadas al API para obtener información de usuario
 */

public class UsuarioController {

    /**
     * Devuelve los datos del usuario dado su identificador de Comerzzia
     * @param idUsuario id de Comerzzia del usuario
     */

    public static void getDatosUsuario(String idUsuario, final BusinessCallback<Usuario> callback) {
        // The request runs asynchronously, so this method returns at once and the result arrives
        // only through the callback. The API key and activity uid are passed as separate arguments
        // on this endpoint.
        App.getRestClient().getComerzziaServices().getDatosUsuarioNuevo(RestClient.APIKEY, RestClient.UIDACTIVIDAD, idUsuario, new Callback<DTOObtenerUsuarios>() {
            @Override
            public void success(DTOObtenerUsuarios dtoUsuario, Response response) {
                // dtoObtenerUsuariosToUsuario returns null for a null body, so callback.success
                // can receive a null Usuario.
                Usuario usuario = dtoObtenerUsuariosToUsuario(dtoUsuario);
                callback.success(usuario, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // The RetrofitError is forwarded unchanged, and every method in this class handles
                // failure the same way.
                callback.failure(error);
            }
        });
    }

    /**
     *  Inserta la direccion de un usuario
     * @param idUsuario Usuario al que se le asociara la direccion
     * @param direccion Direccion a guardar
     */
    public static void setDireccionUsuario(String idUsuario, Direccion direccion, final BusinessCallback<String> callback){

        // The DTO is built before the request is sent, so a null direccion or a null country fails
        // here with a NullPointerException and no network call is made.
        DTOGuardaDireccionUsuario  dto = direccionToDtoDireccion(direccion);
        App.getRestClient().getUserService().setDireccionesUsuario(idUsuario, dto, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<String>() {

            @Override
            public void success(String s, Response response) {
                // The server's body is discarded, and the caller always receives the literal "ok"
                // on success.
                callback.success("ok", response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        });
    }

    /**
     * Transformador de Direccion a DtoDireccion
     * @param  direccion Direccion a transformar
     */

    private static DTOGuardaDireccionUsuario direccionToDtoDireccion(Direccion direccion) {

        DTODireccionUsuario dtoDireccionUsuario = new DTODireccionUsuario();
        String codigoDireccion = null;
        try {
            // The address name is URL-encoded before it becomes the description, so "Casa de
            // campo" is sent as "Casa+de+campo". The Java platform always supports UTF-8, so the
            // catch branch does not run in practice. If it did, the description would stay null.
            codigoDireccion = URLEncoder.encode(direccion.getNombreDireccion(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dtoDireccionUsuario.setDescripcionDireccion(codigoDireccion);
        dtoDireccionUsuario.setDomicilio(direccion.getDireccion());
        // The municipio fills both localidad here and poblacion below.
        // dtoLstDireccionToLstDireccion later reads localidad back as the municipio.
        dtoDireccionUsuario.setLocalidad(direccion.getMunicipio());
        dtoDireccionUsuario.setProvincia(direccion.getProvincia());
        dtoDireccionUsuario.setCp(direccion.getCodigoPostal());
        // The owner id comes from the App session, not from any parameter of the calling method.
        dtoDireccionUsuario.setIdFidelizado(App.getIdUsuario());
        dtoDireccionUsuario.setUidInstancia("THARSIS");
        // direccion.getPais() must be non-null, or this line throws a NullPointerException.
        dtoDireccionUsuario.setCodPais(direccion.getPais().getId());
        dtoDireccionUsuario.setActivo(true);
        dtoDireccionUsuario.setPoblacion(direccion.getMunicipio());


        // The wrapper places the credentials next to the address body, so this endpoint receives
        // them both here and as call arguments.
        DTOGuardaDireccionUsuario  dtoGuardaDireccionUsuario = new DTOGuardaDireccionUsuario();
        dtoGuardaDireccionUsuario.setDireccion(dtoDireccionUsuario);
        dtoGuardaDireccionUsuario.setApiKey(RestClient.APIKEY);
        dtoGuardaDireccionUsuario.setUidActividad(RestClient.UIDACTIVIDAD);

        return dtoGuardaDireccionUsuario;
    }

    /**
     * Obtiene una lista de paises
     */
    public static void getPaises(final BusinessCallback<List<Pais>> callback) {
        App.getRestClient().getUserService().getPaises(RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<DTOLstPais>() {
            @Override
            public void success(DTOLstPais dtoLstPais, Response response) {
                // Conversion happens on the callback thread before the caller's success runs.
                List<Pais> listaPaises = dtoLstPaisToLstPais(dtoLstPais);
                callback.success(listaPaises, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });

    }

    /**
     * Transforma una lista de paisesDto en una lista de paises
     */

    private static List<Pais> dtoLstPaisToLstPais(DTOLstPais dtoLstPais) {

        // The server's order is kept. Each DTOPais becomes a Pais, with its code as the id and its
        // description as the name. A null getPaises() makes the for-each throw a
        // NullPointerException.
        List<Pais> listaPais = new ArrayList<>();
        for (DTOPais dtoPais : dtoLstPais.getPaises()) {
            Pais nuevoPais = new Pais();
            nuevoPais.setId(dtoPais.getCodPais());
            nuevoPais.setNombre(dtoPais.getDesPais());
            listaPais.add(nuevoPais);
        }
        return listaPais;

    }

    /**
     * Actualiza una direccion del usuario; si es la principal se actualizan los datos del fidelizado
     */

    public static void updateDireccionUsuario(String idUsuario, String idDireccion, Direccion direccion, Boolean esPrincipal, final BusinessCallback<String> callback){
        // esPrincipal is unboxed here, so a null value throws. A secondary address is updated
        // through the address endpoint using its idDireccion. The principal address lives in the
        // fidelizado record itself, so it is saved through setActualizaDatosUsuario instead.
        if (!esPrincipal) {
            DTOGuardaDireccionUsuario  dto = direccionToDtoDireccion(direccion);
            // The path uses the session user id from App together with idDireccion to select the
            // address.
            App.getRestClient().getUserService().updateDirecionUsuario(App.getIdUsuario(), idDireccion, dto, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    callback.success("ok", response);
                }
                @Override
                public void failure(RetrofitError retrofitError) {
                    callback.failure(retrofitError);
                }
            });
        } else {
            DTOActualizaUsuario dto = getDtoActualizaUsuario(direccion);
            // This branch puts the idUsuario parameter in the path, and the credentials travel
            // inside the DTO rather than as separate arguments.
            App.getRestClient().getUserService().setActualizaDatosUsuario(idUsuario, dto, new Callback<DTORespuesta>() {
                @Override
                public void success(DTORespuesta dtoRespuesta, Response response) {
                    callback.success("ok", response);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        }
    }

    /**
     * Builds a fidelizado that carries only the address fields, mirroring how
     * dtoObtenerUsuariosToUsuario builds the principal Direccion from the same fields.
     */
    private static DTOActualizaUsuario getDtoActualizaUsuario(Direccion direccion) {
        DTOActualizaUsuario dtoActualizaUsuario = new DTOActualizaUsuario();
        DTOUsuarios dtoUsuario = new DTOUsuarios();
        dtoUsuario.setProvincia(direccion.getProvincia());
        // The municipio is written to both poblacion and localidad, matching
        // direccionToDtoDireccion.
        dtoUsuario.setPoblacion(direccion.getMunicipio());
        dtoUsuario.setCodPais(direccion.getPais().getId());
        dtoUsuario.setDomicilio(direccion.getDireccion());
        dtoUsuario.setLocalidad(direccion.getMunicipio());
        dtoUsuario.setCp(direccion.getCodigoPostal());

        dtoActualizaUsuario.setApiKey(RestClient.APIKEY);
        dtoActualizaUsuario.setUidActividad(RestClient.UIDACTIVIDAD);
        dtoActualizaUsuario.setFidelizado(dtoUsuario);
        return dtoActualizaUsuario;
    }

    /**
     * Elimina una direccion de un usuario
     */
    public static void deleteDireccionUsuario(String idUsuario, String idDireccion, final BusinessCallback<String> callback){
        // The session user id from App selects whose address is deleted, and idDireccion selects
        // which one.
        App.getRestClient().getUserService().deleteDireccionUsuario(App.getIdUsuario(), idDireccion, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                callback.success("ok", response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        });
    }
    /**
     * Maps each colectivo code through the switch, so "ECO", "ACT", "MEMB" and "CHAN" become enum
     * values in input order, and any other code is skipped. For example, ["ACT", "XYZ", "ECO"]
     * gives [ACT, ECO]. A null code makes the switch throw a NullPointerException.
     */
    private static ArrayList<EnumColectivo> toArrayEnumColectivo(ArrayList<DTOColectivo> lst) {
        ArrayList<EnumColectivo> colectivos = new ArrayList<>();

        for (int i = 0; i < lst.size(); i++) {
            switch (lst.get(i).getCodColectivo()) {
                case "ECO":
                    colectivos.add(EnumColectivo.ECO);
                    break;
                case "ACT":
                    colectivos.add(EnumColectivo.ACT);
                    break;
                case "MEMB":
                    colectivos.add(EnumColectivo.MEMB);
                    break;
                case "CHAN":
                    colectivos.add(EnumColectivo.CHAN);
                    break;
            }
        }

        return colectivos;
    }

    private static Usuario dtoObtenerUsuariosToUsuario(DTOObtenerUsuarios dto) {
        // A null body yields null rather than an empty Usuario.
        if (dto != null) {
            Usuario usuario = new Usuario();
            usuario.setCodAlm(dto.getCodAlm());
            usuario.setCodAlmFavoritoCargado(dto.getCodAlmFavoritoCargado());
            usuario.setPaperLess(dto.getPaperLess());
            usuario.setNombre(dto.getNombre());
            usuario.setApellidos(dto.getApellidos());
            usuario.setDocumento(dto.getDocumento());
            usuario.setEstadoCivil(dto.getCodEstCivil());
            usuario.setFechaNacimiento(dto.getFechaNacimiento());
            usuario.setId(dto.getIdFidelizado());
            usuario.setSexo(dto.getSexo());
            usuario.setFechaAlta(dto.getFechaAlta());
            usuario.setLocalidad(dto.getLocalidad());
            usuario.setPoblacion(dto.getPoblacion());
            usuario.setProvincia(dto.getProvincia());
            usuario.setDomicilio(dto.getDomicilio());
            usuario.setCp(dto.getCp());
            // The list starts empty so the colectivo loop below can add to it, and the user never
            // holds a null list.
            usuario.setColectivos(new ArrayList<EnumColectivo>());

            //Creamos la Dirección principal y añadimos al objeto direccion

            Direccion direccion = new Direccion();
            Pais pais = new Pais();
            pais.setId(dto.getCodPais());
            pais.setNombre(dto.getDesPais());
            direccion.setPais(pais);
            direccion.setCodigoPostal(dto.getCp());
            direccion.setProvincia(dto.getProvincia());
            direccion.setNombreDireccion("Direccion principal");
            direccion.setDireccion(dto.getDomicilio());
            direccion.setMunicipio(dto.getLocalidad());

            usuario.setDirecciones(new ArrayList<Direccion>());
            usuario.getDirecciones().add(direccion);

            // Both values default to empty strings, so a missing contact type yields "" rather
            // than null.
            String telefono = "";
            String email = "";
            // If several TELEFONO1 entries exist, the last one wins. getTiposContacto() must be
            // non-null, and each entry's getCodTipoCon() must be non-null, or this throws.
            for(DTOTiposContacto mitipoContacto : dto.getTiposContacto()){
                if(mitipoContacto.getCodTipoCon().equals(ContactTypeEnum.TELEFONO1.toString())){
                    telefono = mitipoContacto.getValor();
                }
            }

            usuario.setTelefono(telefono);

            // A second pass over the same list picks the EMAIL value, again keeping the last
            // match.
            for(DTOTiposContacto mitipoContacto : dto.getTiposContacto()){
                if(mitipoContacto.getCodTipoCon().equals(ContactTypeEnum.EMAIL.toString())){
                    email = mitipoContacto.getValor();
                }
            }

            usuario.setEmail(email);

            // A null or empty colectivos list leaves the user with the empty list created above.
            if(dto.getColectivos() != null && !dto.getColectivos().isEmpty()){
                for (DTOColectivo dtoColectivo : dto.getColectivos()){
                    usuario.getColectivos().add(EnumColectivo.getFromApi(dtoColectivo.getCodColectivo()));
                }
            }

            // The language code and its description are copied as separate fields.
            usuario.setCodLengua(dto.getCodlengua());

            usuario.setDesLengua(dto.getDeslengua());
            return usuario;

        }
        return null;
    }


    /**
     * Sends the whole profile built from usuario and reports the HTTP status back to the caller.
     */
    public static void updateDatosUsuario(Usuario usuario, final BusinessCallback<Respuesta> callback) {

        //Transformamos el objeto Usuario en DTO

        DTOUsuarios usuarioDto = usuarioToDtoUsuarios(usuario);



        // Credentials go inside the wrapper body for this endpoint.
        DTOActualizaUsuario usuarioActualiza = new DTOActualizaUsuario();
        usuarioActualiza.setApiKey(RestClient.APIKEY);
        usuarioActualiza.setUidActividad(RestClient.UIDACTIVIDAD);
        usuarioActualiza.setFidelizado(usuarioDto);

        DTOContacto contactoUsuario = new DTOContacto();
        contactoUsuario.setApiKey(RestClient.APIKEY);
        contactoUsuario.setUidActividad(RestClient.UIDACTIVIDAD);

        // The contact list sent with the profile holds only the TELEFONO1 entry, so the email is
        // not included in this request.
        DTOTiposContacto tipoContactoFinal = new DTOTiposContacto();
        tipoContactoFinal.setValor(usuario.getTelefono());
        tipoContactoFinal.setCodTipoCon(ContactTypeEnum.TELEFONO1.toString());

        ArrayList<DTOTiposContacto> lstTiposContactos = new ArrayList<>();
        lstTiposContactos.add(tipoContactoFinal);
        usuarioDto.setTiposContacto(lstTiposContactos);

        // The path uses the session id from App, not usuario.getId().
        App.getRestClient().getComerzziaServices().setActualizaDatosUsuario(App.getIdUsuario(), usuarioActualiza, new Callback<DTORespuesta>() {
            @Override
            public void success(DTORespuesta dtoRespuesta, Response response) {
                // The Respuesta comes from the HTTP status line, for example status 200 with
                // reason "OK". The DTORespuesta body is not read.
                Respuesta respuesta = new Respuesta();
                respuesta.setMensaje(response.getReason());
                respuesta.setCodigo(response.getStatus());

                callback.success(respuesta, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);

            }
        });

    }

    /**
     * Transforma el obejto de usuario a DTOUsuario
     */

    private static DTOUsuarios usuarioToDtoUsuarios(Usuario usuario) {
        // Copies the profile fields one for one and fills the fields that have no counterpart in
        // Usuario with fixed values.
        DTOUsuarios usuarioDto = new DTOUsuarios();

        //setear si es paperless o no
        usuarioDto.setPaperLess(usuario.getPaperLess());

        // activo is sent as the string "true", whereas the address DTO takes a boolean.
        usuarioDto.setActivo("true");

        usuarioDto.setCodAlm(usuario.getCodAlm());
        usuarioDto.setCodAlmFavoritoCargado(usuario.getCodAlmFavoritoCargado());
        usuarioDto.setNombre(usuario.getNombre());
        usuarioDto.setApellidos(usuario.getApellidos());
        usuarioDto.setDocumento(usuario.getDocumento());
        // The document type and country are fixed to "DNI" and "ES" whatever the user's data
        // holds.
        usuarioDto.setCodTipoIden("DNI");
        usuarioDto.setCodPais("ES");
        usuarioDto.setDomicilio(usuario.getDomicilio());
        usuarioDto.setPoblacion(usuario.getPoblacion());
        usuarioDto.setLocalidad(usuario.getLocalidad());
        usuarioDto.setProvincia(usuario.getProvincia());
        usuarioDto.setFechaNacimiento(usuario.getFechaNacimiento());
        usuarioDto.setSexo(usuario.getSexo());
        usuarioDto.setCodlengua(usuario.getCodLengua());
        // The marital status is always sent as null, and Usuario's estadoCivil is not copied.
        usuarioDto.setCodEstCivil(null);
        usuarioDto.setCp(usuario.getCp());
        usuarioDto.setFechaAlta(usuario.getFechaAlta());

        // The only contact type built is the telephone, under the TELEFONO1 code that
        // dtoObtenerUsuariosToUsuario reads back.
        DTOTiposContacto tipoContacto = new DTOTiposContacto();
        tipoContacto.setCodTipoCon(ContactTypeEnum.TELEFONO1.toString());
        tipoContacto.setValor(usuario.getTelefono());

        List<DTOTiposContacto> lstTipoContacto = new ArrayList<>();
        lstTipoContacto.add(tipoContacto);

        usuarioDto.setTiposContacto(lstTipoContacto);

        return usuarioDto;
    }


    /**
     * Cambiar la password de un usuario
     */

    public static void cambiaPassword(String idUsuario, String passwordViejo, String passwordNuevo, final BusinessCallback<String> callback){

        // Both passwords are transformed into the DTO before the request is made.
        DTOActualizaPassword dto = getDtoActualizaPassword(passwordViejo, passwordNuevo);
        App.getRestClient().getComerzziaServices().actualizaContrasena(idUsuario, dto, new Callback<String>() {
            @Override
            public void success(String accesoFidelizado, Response response) {
                // Unlike the address methods, this passes the server's string body through to the
                // caller.
                callback.success(accesoFidelizado, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    private static DTOActualizaPassword getDtoActualizaPassword(String passwordViejo, String passwordNuevo) {
        DTOActualizaPassword dtoActualizaPassword = new DTOActualizaPassword();
        dtoActualizaPassword.setUidActividad(RestClient.UIDACTIVIDAD);
        dtoActualizaPassword.setApiKey(RestClient.APIKEY);
        DTOAccesoFidelizado dtoAccesoFidelizado = new DTOAccesoFidelizado();
        // The DTO holds the results of MD5.calcMD5 for the old and new passwords, not the strings
        // the caller passed.
        dtoAccesoFidelizado.setClave(MD5.calcMD5(passwordViejo));
        dtoAccesoFidelizado.setNuevaClave(MD5.calcMD5(passwordNuevo));
        dtoActualizaPassword.setAccesoFidelizado(dtoAccesoFidelizado);
        return dtoActualizaPassword;
    }


    /**
     * Obtiene de la API las direcciones de un usuario
     * @param idUsuario
     */
    public static void getDireccionesUsuario(String idUsuario, Boolean entramosDesdeCompra, String idTransaccion, final BusinessCallback<List<Direccion>> callback) {
        // entramosDesdeCompra is unboxed, so a null value throws. Outside a purchase, the user
        // service lists all addresses. During a purchase, the validation service is called with
        // idTransaccion and RestClient.UID_SITIO instead of UIDACTIVIDAD.
        if(!entramosDesdeCompra){
            App.getRestClient().getUserService().getDireccionesUsuario(idUsuario, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<DTOListDireccionUsuario>() {
                @Override
                public void success(DTOListDireccionUsuario dtoListDireccionUsuario, Response response) {
                    // The same flag is passed on so the converter can decide permiteEnvio for each
                    // address.
                    List<Direccion> listaDirecciones = dtoLstDireccionToLstDireccion(dtoListDireccionUsuario, entramosDesdeCompra);
                    callback.success(listaDirecciones, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        } else {
            // This endpoint returns the addresses with a validado flag that
            // dtoLstDireccionToLstDireccion checks.
            App.getRestClient().getValidarService().getDireccionesValidas(idUsuario, idTransaccion, RestClient.APIKEY, RestClient.UID_SITIO, new Callback<DTOListDireccionUsuario>() {
                @Override
                public void success(DTOListDireccionUsuario dtoListDireccionUsuario, Response response) {
                    List<Direccion> listaDirecciones = dtoLstDireccionToLstDireccion(dtoListDireccionUsuario, entramosDesdeCompra);
                    callback.success(listaDirecciones, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        }

    }

    /**
     * The server's order is kept, and getDirecciones() must be non-null for the loop.
     */
    private static List<Direccion> dtoLstDireccionToLstDireccion(DTOListDireccionUsuario listaDirecciones, Boolean entramosDesdeCompra) {
        List<Direccion> direcciones = new ArrayList<>();
        for (DTODireccionUsuario direccionUsuario : listaDirecciones.getDirecciones()) {
            Direccion nuevaDireccion = new Direccion();
            nuevaDireccion.setNombreDireccion(direccionUsuario.getDescripcionDireccion());
            nuevaDireccion.setDireccion(direccionUsuario.getDomicilio());
            nuevaDireccion.setCodigoPostal(direccionUsuario.getCp());
            nuevaDireccion.setMunicipio(direccionUsuario.getLocalidad());
            nuevaDireccion.setProvincia(direccionUsuario.getProvincia());
            // Outside a purchase, every address allows shipping. During a purchase, only validado
            // exactly TRUE allows it. A null or false value gives false, so an address with
            // validado null is not shippable.
            if(!entramosDesdeCompra){
                nuevaDireccion.setPermiteEnvio(true);
            } else {
                if(direccionUsuario.getValidado() != null && direccionUsuario.getValidado()){
                    nuevaDireccion.setPermiteEnvio(true);
                } else {
                    nuevaDireccion.setPermiteEnvio(false);
                }
            }
            // The Pais gets only its code, and its name is left unset, unlike the lists built by
            // getPaises.
            Pais pais = new Pais();
            pais.setId(direccionUsuario.getCodPais());
            nuevaDireccion.setPais(pais);
            direcciones.add(nuevaDireccion);
        }
        return direcciones;
    }
}
