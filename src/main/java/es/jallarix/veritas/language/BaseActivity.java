/*
 * Base activity that gives subclasses a modal spinner dialog, created on first use and reused for
 * later calls, with a default message taken from the loading string resource.
 */
package es.jallarix.veritas.language;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import es.jallarix.veritas.R;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private Boolean ES_CARGA_CUSTOM = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * The dialog is built once and kept, so later calls only change its message and show it again;
     * setCancelable(false) stops the user from dismissing it, and a null or empty msg falls back
     * to R.string.loading.
     */
    public void showLoading(String msg){
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        //Cambiar mensaje si se le pasa:
        if(msg == null || msg.isEmpty()){
            //Usar un mensaje por defecto
            progressDialog.setMessage(getString(R.string.loading));
        }else{
            progressDialog.setMessage(msg);
        }
        progressDialog.show();
    }

    /**
     * Must follow a showLoading call, since the dialog is only created there.
     */
    public void hideLoading(){
        progressDialog.cancel();
    }

}
