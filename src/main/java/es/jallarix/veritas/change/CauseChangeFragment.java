/*
 * Lets the user join or leave two user groups, PAC2 and PAC3, through two switches, and opens web
 * pages from three buttons. On creation it fetches the user's groups and turns on the matching
 * switches. Each switch change runs onPac2Changed or onPac3Changed. These compare the new state
 * with a flag and send a POST or DELETE to the loyalty service only when the state differs. A
 * failed request shows an error toast and fetches the groups again.
 */
package es.jallarix.veritas.change;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import es.jallarix.veritas.R;
import es.jallarix.veritas.comerzzia.Usuario;
import es.jallarix.veritas.comerzzia.UsuarioController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.EnumColectivo;

import okhttp3.ResponseBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CauseChangeFragment extends Fragment {

    @BindView(R.id.btnSign2) Button btnSign2;
    @BindView(R.id.btnSign3) Button btnSign3;
    @BindView(R.id.switchPac2) SwitchCompat switchPac2;
    @BindView(R.id.switchPac3) SwitchCompat switchPac3;

    /**
     * These flags hold the last state known for each group. The change handlers compare against
     * them to skip repeated requests.
     */
    boolean isPac1 = false;
    boolean isPac2 = false;
    boolean isPac3 = false;

    public CauseChangeFragment(){
    }

    /**
     * No arguments are stored, so this is the same as calling the constructor.
     */
    public static CauseChangeFragment newInstance() {
        CauseChangeFragment fragment = new CauseChangeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cause_change, container, false);
        ButterKnife.bind(this, view);

        // The request is asynchronous. The view is returned with both switches off until the
        // response arrives.
        getColectivos();

        return view;
    }

    /**
     * Leer datos de colectivos.
     */
    private void getColectivos(){
        // Only groups present in the response are acted on, so this method turns switches on and
        // never turns them off.
        UsuarioController.getDatosUsuario(App.getIdUsuario(), new BusinessCallback<Usuario>() {
            @Override
            public void success(final Usuario usuario, final Response response) {
                // A null user, a null list or an empty list leaves the switches as they are.
                if(usuario != null && usuario.getColectivos() != null && !usuario.getColectivos().isEmpty()) {
                    for(EnumColectivo c : usuario.getColectivos()){
                        if(c != null) {
                            switch (c) {
                                case PAC2:
                                    // The flag is set before setChecked. That call fires
                                    // onPac2Changed(true), which finds isChecked == isPac2 and
                                    // returns without posting.
                                    isPac2 = true;
                                    switchPac2.setChecked(true);
                                    break;
                                case PAC3:
                                    isPac3 = true;
                                    switchPac3.setChecked(true);
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                // A failed read only shows the connection error. The switches stay off.
                Toast.makeText(App.instance.getContext(), R.string.error_conexion, Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnCheckedChanged(R.id.switchPac2)
    public void onPac2Changed(CompoundButton v, boolean isChecked){
        // The sign button follows the switch, even when no request is sent.
        btnSign2.setEnabled(isChecked);
        // For example, when isPac2 is true and the switch is set on by getColectivos, no request
        // goes out.
        if (isChecked == isPac2) return;
        // The flag changes before the request is answered, so a second toggle sends its own
        // request.
        isPac2 = isChecked;
        if (isChecked){
            postColectivo(EnumColectivo.PAC2);
        } else {
            deleteColectivo(EnumColectivo.PAC2);
        }
    }

    @OnCheckedChanged(R.id.switchPac3)
    public void onPac3Changed(CompoundButton v, boolean isChecked){
        btnSign3.setEnabled(isChecked);
        if (isChecked == isPac3) return;
        isPac3 = isChecked;
        if (isChecked){
            postColectivo(EnumColectivo.PAC3);
        } else {
            deleteColectivo(EnumColectivo.PAC3);
        }
    }

    /**
     * The URL is handed to the system, which chooses the app that opens it.
     */
    private void openUrl(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @OnClick(R.id.btnSign2)
    public void onClickSign2(){
        // A fixed petition page for this group.
        String url = "https://www.change.org/p/gobierno-de-espa%C3%B1a-los-pa%C3%B1ales-no-son-un-lujo-rebajad-su-iva-ya-rebajaivapa%C3%B1alesya";
        openUrl(url);
    }

    @OnClick(R.id.btnSign3)
    public void onClickSign3(){
        String url = "https://www.change.org/p/gobierno-de-espa%C3%B1a-facilite-la-compra-de-alimentos-sin-gluten-para-cel%C3%ADacos";
        openUrl(url);
    }


    @OnClick(R.id.btnDiscover)
    public void onClickDiscover(){
        // The address comes from a string resource, not a constant.
        openUrl(getString(R.string.url_provoquemos_un_cambio));
    }

    private void postColectivo(EnumColectivo colectivo){
        App.getRestClient().getFidelizacionService().postColectivo(App.getIdUsuario(), colectivo.toString(), RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<ResponseBody>() {
            @Override
            public void success(ResponseBody responseBody, Response response) {
                // Only 201 counts as saved. Any other status, or a null response, shows the error
                // and reloads the groups.
                if(response != null && response.getStatus() == 201){
                    Toast.makeText(App.instance.getContext(), R.string.saved_ok, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(App.instance.getContext(), R.string.error_conexion, Toast.LENGTH_LONG).show();
                    getColectivos();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(App.instance.getContext(), R.string.error_conexion, Toast.LENGTH_LONG).show();
                getColectivos();
            }
        });
    }

    private void deleteColectivo(EnumColectivo colectivo){
        App.getRestClient().getFidelizacionService().deleteColectivo(App.getIdUsuario(), colectivo.toString(), RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<retrofit2.Response<Void>>() {
            @Override
            public void success(retrofit2.Response<Void> voidResponse, Response response) {
                // A delete counts as saved only with status 204.
                if(response != null && response.getStatus() == 204){
                    Toast.makeText(App.instance.getContext(), R.string.saved_ok, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(App.instance.getContext(), R.string.error_conexion, Toast.LENGTH_LONG).show();
                    getColectivos();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Even on the failure path, a 204 response is reported as saved, and the groups
                // are not reloaded.
                if(error.getResponse() != null && error.getResponse().getStatus() == 204){
                    Toast.makeText(App.instance.getContext(), R.string.saved_ok, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(App.instance.getContext(), R.string.error_conexion, Toast.LENGTH_LONG).show();
                    getColectivos();
                }
            }
        });
    }
}
