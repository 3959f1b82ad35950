/*
 * Looks up an existing user by card number and DNI and hands that user's data to
 * RegistroUsuarioActivity. The accept button checks that both fields are filled, then calls
 * obtenerTarjeta, which shows a progress dialog and queries the service returned by
 * getFidelizacionService. Its callbacks dismiss the dialog and either start the next screen with
 * request code 1 or show an error toast. When a child returns result 2, onActivityResult passes 2
 * on to this screen's caller and closes. Any other result keeps this screen open.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistroUsuarioTarjetaActivity extends BaseActivity {

    private static final String LOGTAGRegistroUsuario = "Registro Tarj usuario";

    String nombreLista;

    Button btn_aceptar;
    Toolbar toolbar;
    EditText usuario_numero_tarjeta;
    EditText usuario_dni;

    //Dialogo de progreso
    ProgressDialog progress;

    /**
     * Mostrar toast
     *
     */
    public static void displayToast(Context context, String text) {
        // The same custom toast as in RegistroUsuarioContrasena. Errors while inflating or showing
        // it are swallowed so the request callbacks carry on regardless.
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View toastLayout = inflater.inflate(R.layout.estilo_toast, null);
            View toastRoot = toastLayout.findViewById(R.id.toast_layout_root);
            TextView toastText = toastLayout.findViewById(R.id.text);
            toastText.setText(text);
            Toast toast = new Toast(context);

            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
            toast.show();
        } catch (Exception e) {
            // If Toast cannot be shown, silently ignore exception.
        }
    }

    /*********************************************************************************************************
     * Métodos heredados e inicialización
     *********************************************************************************************************/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registro_usuarios_tarjeta);
        Log.i(LOGTAGRegistroUsuario, "entra");

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(nombreLista);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
        // setSupportActionBar must come before getSupportActionBar, otherwise ab would not refer
        // to this toolbar.
        setSupportActionBar(toolbar);
        //Acción botón toolbar
        // Obtener el ActionBar
        ActionBar ab = getSupportActionBar();
        // Activar el botón
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);

        usuario_numero_tarjeta = findViewById(R.id.etNumeroTarjeta);
        usuario_dni = findViewById(R.id.etDni);

        btn_aceptar = findViewById(R.id.buttonRegistrarUsuario);


        //Acción botón aceptar
        btn_aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values are used untrimmed, so a field holding only spaces counts as filled
                // and is sent as is.
                String usuario_numero_tarjeta_recuperado = usuario_numero_tarjeta.getText().toString();
                String usuario_dni_recuperado = usuario_dni.getText().toString();

                if(usuario_numero_tarjeta_recuperado.length() != 0 && usuario_dni_recuperado.length() != 0){

                    obtenerTarjeta(usuario_dni_recuperado, usuario_numero_tarjeta_recuperado);

                }
                else {
                    displayToast(getApplicationContext(), 	getString(R.string.texto_campos_obligatorios));
                }


            }
        });

    }

    /**
     * Petición rest que recupera los datos del usuario cuando éste nos dá el número de tarjeta
     * @param dni
     * @param numTarjeta
     */
    public void obtenerTarjeta(String dni, String numTarjeta) {

        //SHOW LOADING
        progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
        //END SHOW LOADING

        App.getRestClient().getFidelizacionService().getUsuarioPorNumTarjeta(RestClient.APIKEY, RestClient.UIDACTIVIDAD, dni, numTarjeta, new Callback<List<DTOObtenerUsuarios>>() {
            @Override
            public void success(List<DTOObtenerUsuarios> dtoObtenerUsuarios, Response response) {

                // The dialog is dismissed first on both paths so that it never outlives the
                // request.
                progress.dismiss();

                // An empty list means no user matched. The card-not-found toast is shown and no
                // screen is started.
                if(dtoObtenerUsuarios.size() != 0){
                    // One RegistroUsuarioActivity is started per user in the list, each with
                    // request code 1, so a list of two users opens two screens.
                    for (DTOObtenerUsuarios usuario : dtoObtenerUsuarios){

                        // The receiving screen must read exactly these keys. Note "dni" and
                        // "fecha" here, where RegistroUsuarioContrasena reads "documento" and
                        // "fechaNacimiento".
                        Intent pantallaMuestraUsuario = new Intent(RegistroUsuarioTarjetaActivity.this.getApplicationContext(), RegistroUsuarioActivity.class);
                        pantallaMuestraUsuario.putExtra("nombre", usuario.getNombre());
                        pantallaMuestraUsuario.putExtra("apellido", usuario.getApellidos());
                        pantallaMuestraUsuario.putExtra("domicilio", usuario.getDomicilio());
                        pantallaMuestraUsuario.putExtra("poblacion", usuario.getPoblacion());
                        pantallaMuestraUsuario.putExtra("localidad", usuario.getLocalidad());
                        pantallaMuestraUsuario.putExtra("provincia", usuario.getProvincia());
                        pantallaMuestraUsuario.putExtra("cp", usuario.getCp());
                        pantallaMuestraUsuario.putExtra("dni", usuario.getDocumento());
                        pantallaMuestraUsuario.putExtra("fecha", usuario.getFechaNacimiento());
                        pantallaMuestraUsuario.putExtra("sexo", usuario.getSexo());
                        pantallaMuestraUsuario.putExtra("codCivil", usuario.getCodEstCivil());
                        startActivityForResult(pantallaMuestraUsuario, 1);
                    }

                }
                else {
                    displayToast(RegistroUsuarioTarjetaActivity.this.getApplicationContext(), getString(R.string.error_tarjeta_404));
                }

            }

            @Override
            public void failure(RetrofitError error) {

                progress.dismiss();

                // Errors are told apart by searching the message text, not the HTTP status. A
                // message containing "400" gives the update error and one containing "404" gives
                // user-not-found. Anything else, including a null message, gives the server error.
                // "400" is tested first, so a message containing both shows the 400 text.
                String errorMessage = error.getMessage();

                if(errorMessage != null && errorMessage.contains("400")){
                    displayToast(RegistroUsuarioTarjetaActivity.this.getApplicationContext(), getString(R.string.error_actualizar_registro));
                }
                else if(errorMessage != null && errorMessage.contains("404")){
                    //Usuario no encontrado
                    displayToast(RegistroUsuarioTarjetaActivity.this.getApplicationContext(), getString(R.string.error_usuario_404));
                }
                else {
                    displayToast(RegistroUsuarioTarjetaActivity.this.getApplicationContext(), getString(R.string.error_servidor));
                }

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns false for every key after routing the back key to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
        }
        return false;
    }

    /**
     * Barra de acción (Flecha para volver atrás)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saber el botón que ha pulsado
        switch (item.getItemId()) {
            // Finishes without calling setResult, so the caller receives RESULT_CANCELED, just as
            // with the back key.
            case android.R.id.home: finish();
                // Decirle que ha gestionado el botón
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any child returning 2 triggers this. Forwarding 2 lets
        // this screen's caller treat the registration as finished. Other result codes leave this
        // screen open.
        if(resultCode == 2){

            setResult(2);
            finish();

        }
    }

    @Override
    public void onBackPressed() {

        // No result is set here, so the caller sees RESULT_CANCELED rather than 1 or 2.
        finish();
    }
}
