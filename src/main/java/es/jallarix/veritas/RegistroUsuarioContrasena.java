/*
 * Collects the password and email that complete a user sign-up, merges them with the personal data
 * passed in the launching Intent's extras, and posts the result to the REST write service.
 * onCreate reads the extras and wires the accept button. Its click handler validates the input,
 * builds a DTONuevoUsuario and shows a progress dialog, which each Retrofit callback dismisses. On
 * success the user's name, sex and id are stored in App, result code 2 is set and the screen
 * closes. The back key and the toolbar arrow instead set result 1 and close.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.encriptacion.MD5;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOAccesoUsuarios;
import es.jallarix.veritas.rest.model.DTOLoginRegistro;
import es.jallarix.veritas.rest.model.DTONuevoUsuario;
import es.jallarix.veritas.rest.model.DTOUsuarios;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistroUsuarioContrasena extends BaseActivity {

    private static final String LOGTAGRegistroUsuario = "Registro usuario";

    String nombreLista;

    Button btn_aceptar;
    Toolbar toolbar;
    EditText usuario_contrasena;
    EditText usuario_repetir_contrasena;
    EditText usuario_email;

    /**
     * Personal data copied from the extras in onCreate and sent unchanged inside DTOUsuarios. Each
     * field stays null when the bundle is absent or lacks its key.
     */
    String nombre;
    String apellido;
    String domicilio;
    String poblacion;
    String localidad;
    String provincia;
    String cp;
    String codPais;
    String codTipoDen;
    String documento;
    String fechaNacimiento;
    String sexo;
    String codCivil;


    //Dialogo de progreso
    ProgressDialog progress;

    /**
     * Mostrar toast
     *
     */
    public static void displayToast(Context context, String text) {
        // Inflates the custom estilo_toast layout. Any exception while inflating or showing it is
        // swallowed, so a failed toast never interrupts the validation or callback code that
        // called it.
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View toastLayout = inflater.inflate(R.layout.estilo_toast, null);
            View toastRoot = toastLayout.findViewById(R.id.toast_layout_root);
            TextView toastText = toastLayout.findViewById(R.id.text);
            toastText.setText(text);
            // Only the toast_layout_root subview becomes the toast's view, with its text already
            // filled in.
            Toast toast = new Toast(context);

            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
            toast.show();
        } catch (Exception e) {
            // If Toast cannot be shown, silently ignore exception.
        }
    }

    /*********************************************************************************************************
     * Métodos heredados
     *********************************************************************************************************/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registro_usuarios_contrasena);
        Log.i(LOGTAGRegistroUsuario, "entra");

        // getExtras is null when the activity was started without extras. The personal fields are
        // then left null and are still sent in the request.
        Bundle extras = getIntent().getExtras();

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(nombreLista);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
        // setSupportActionBar must run before getSupportActionBar so that ab refers to this
        // toolbar. The home arrow enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        //Acción botón toolbar
        // Obtener el ActionBar
        ActionBar ab = getSupportActionBar();
        // Activar el botón
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);

        usuario_contrasena = findViewById(R.id.etContrasena);
        usuario_repetir_contrasena = findViewById(R.id.etRepetirContrasena);
        usuario_email = findViewById(R.id.etemail);

        btn_aceptar = findViewById(R.id.buttonRegistrarUsuario);

        if (extras != null) {
            nombre = extras.getString("nombre");
            apellido = extras.getString("apellido");
            domicilio = extras.getString("domicilio");
            poblacion = extras.getString("poblacion");
            localidad = extras.getString("localidad");
            provincia = extras.getString("provincia");
            cp = extras.getString("cp");
            codPais = extras.getString("codPais");
            codTipoDen = extras.getString("codTipoDen");
            documento = extras.getString("documento");
            fechaNacimiento = extras.getString("fechaNacimiento");
            sexo = extras.getString("sexo");
            codCivil = extras.getString("codCivil");
        }

        //Acción botón aceptar
        btn_aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks below run in a fixed order and stop at the first that fails, each
                // with its own toast. The order is: all three fields non-empty, password longer
                // than 5, both passwords equal, email well formed.
                String usuario_contrasena_recuperado = usuario_contrasena.getText().toString();
                String usuario_repetir_contrasena_recuperado = usuario_repetir_contrasena.getText().toString();
                String usuario_email_recuperado = usuario_email.getText().toString();

                if(usuario_contrasena_recuperado.length() != 0 && usuario_repetir_contrasena_recuperado.length() != 0 && usuario_email_recuperado.length() != 0){

                    // Longer than 5 means at least 6 characters. "abcde" (5) gets the
                    // six-character message and "abcdef" passes. Length counts spaces, because the
                    // text is not trimmed.
                    if(usuario_contrasena_recuperado.length() > 5){

                        // String.equals is exact and case-sensitive, so "Secret1" and "secret1"
                        // are reported as not matching.
                        if(usuario_contrasena_recuperado.equals(usuario_repetir_contrasena_recuperado)){

                            if(validEmail(usuario_email_recuperado)){

                                // Creamos la contraseña cifrada
                                DTOAccesoUsuarios acces = new DTOAccesoUsuarios();
                                acces.setUsuario(usuario_email_recuperado);
                                // Only the MD5 of the password goes into the request. The email is
                                // used both as the login user name and as the email.
                                String claveMd5 = MD5.calcMD5(usuario_contrasena_recuperado);
                                acces.setClave(claveMd5);
                                acces.setEmail(usuario_email_recuperado);

                                DTONuevoUsuario dtoNuevoUsuario = new DTONuevoUsuario();
                                dtoNuevoUsuario.setApiKey(RestClient.APIKEY);
                                dtoNuevoUsuario.setUidActividad(RestClient.UIDACTIVIDAD);
                                DTOUsuarios dtoUsuarios = new DTOUsuarios();
                                // The account is always sent as active, given as the string
                                // "true".
                                dtoUsuarios.setActivo("true");
                                dtoUsuarios.setNombre(nombre);
                                dtoUsuarios.setApellidos(apellido);
                                dtoUsuarios.setDomicilio(domicilio);
                                dtoUsuarios.setPoblacion(poblacion);
                                dtoUsuarios.setLocalidad(localidad);
                                dtoUsuarios.setProvincia(provincia);
                                dtoUsuarios.setCp(cp);
                                dtoUsuarios.setCodPais(codPais);
                                dtoUsuarios.setCodTipoIden(codTipoDen);
                                dtoUsuarios.setDocumento(documento);
                                dtoUsuarios.setFechaNacimiento(fechaNacimiento);
                                dtoUsuarios.setSexo(sexo);
                                dtoUsuarios.setCodEstCivil(codCivil);

                                dtoNuevoUsuario.setAccesoFidelizado(acces);
                                dtoNuevoUsuario.setFidelizado(dtoUsuarios);


                                //SHOW LOADING
                                progress = ProgressDialog.show(RegistroUsuarioContrasena.this, getString(R.string.texto_cargando), getString(R.string.texto_proceder_alta_usuario), true);
                                //END SHOW LOADING

                                App.getRestClient().getApiServiceWrite().registrarUsuario(dtoNuevoUsuario, new Callback<DTOLoginRegistro>() {
                                    // Retrofit delivers these callbacks on the main thread, so
                                    // they can dismiss the dialog, show toasts and finish the
                                    // activity directly.
                                    @Override
                                    public void success(DTOLoginRegistro dtoFidelizado, Response response) {

                                        //DISMISS LOADING
                                        progress.dismiss();
                                        //END DISMISS LOADING


                                        //Mostrar toast si todo ha ido bien
                                        displayToast(getApplicationContext(), 	getString(R.string.registro_completado));

                                        // Name and sex are stored from the values this screen
                                        // sent. Only the user id comes from the server reply, and
                                        // it is read before setResult and finish.
                                        App.setNombreUsuario(nombre, apellido);
                                        App.setSexoUsuario(sexo);
                                        App.setIdUsuario(dtoFidelizado.getIdFidelizado());

                                        // Code 2 is this screen's success result. Every path that
                                        // leaves without registering uses 1, so the caller can
                                        // tell the two apart.
                                        setResult(2);

                                        finish();


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // The dialog is dismissed before any branching so that it
                                        // never stays on screen after an error.
                                        progress.dismiss();

                                        // Only statuses 400 and 409 get specific messages. Any
                                        // other status falls to the generic registration error,
                                        // and so does a missing response, as after a network
                                        // failure. The null check avoids calling getStatus on an
                                        // absent response.
                                        if (error.getResponse() != null && error.getResponse().getStatus() == 400) {
                                            //BAD REQUEST
                                            Log.d("error", String.valueOf(error.getMessage()));
                                            displayToast(RegistroUsuarioContrasena.this, getString(R.string.error_registro_usuario));

                                        } else if (error.getResponse() != null && error.getResponse().getStatus() == 409) {
                                            //ENTRÓ CORRECTAMENTE PERO NO SE REGITRÓ PORQUE EL EMAIL YA EXISTE
                                            Log.d("error", String.valueOf(error.getMessage()));
                                            displayToast(RegistroUsuarioContrasena.this, getString(R.string.error_registro_email));

                                        } else {
                                            //ERROR EN EL REGISTRO
                                            Log.d("error", String.valueOf(error.getMessage()));
                                            displayToast(RegistroUsuarioContrasena.this, getString(R.string.error_registro));

                                        }

                                    }
                                });

                            }
                            else {
                                displayToast(getApplicationContext(), 	getString(R.string.error_email_no_valido));
                            }

                        }
                        else {
                            displayToast(getApplicationContext(), 	getString(R.string.usuario_contrasena_no_coinciden));
                        }

                    }
                    else {
                        displayToast(getApplicationContext(), 	getString(R.string.usuario_contrasena_mas_6_caracteres));
                    }

                }
                else {
                    displayToast(getApplicationContext(), 	getString(R.string.texto_campos_obligatorios));
                }


            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is routed through onBackPressed, so it also returns result 1. The method
        // returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
        }
        return false;
    }


    @Override
    public void onBackPressed() {

        // Result 1 tells the caller the user left without registering.
        setResult(1);
        finish();
    }


    /**
     * Método privado que comprueba el formato el email introducido
     */
    private boolean validEmail(String target) {
        // Uses Android's built-in email pattern with matches(), so the whole string must fit and
        // leading or trailing spaces make it fail.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /**
     * Barra de acción (Flecha para volver atrás)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saber el botón que ha pulsado
        switch (item.getItemId()) {
            // Same outcome as onBackPressed: result 1, then finish. Returning true marks the arrow
            // as handled so the superclass is not consulted.
            case android.R.id.home: setResult(1);
                finish();
            // Decirle que ha gestionado el botón
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
