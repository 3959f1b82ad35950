/*
 * Shows the signed-in user's member number, full name and loyalty card number, with a toolbar
 * whose up arrow goes back and a button that opens a fixed web page. Number and name come
 * synchronously from App. The card number arrives later through an asynchronous callback and fills
 * its text view only on success.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.comerzzia.TarjetaFidelizadoController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.BusinessCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MockFidelizacionActivity extends BaseActivity {

    @BindView(R.id.tvMemberNumber)
    TextView tvMemberNumber;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_fidelizacion);
        // Must run after setContentView so the annotated views exist; the toolbar setup and text
        // updates below rely on these fields being filled.
        ButterKnife.bind(this);
        initToolbar();
        String numeroMiembro = App.getIdUsuario();
        String nombre = App.getNombreUsuario();
        String apellidos = App.getApellidosUsuario();
        // The surname is appended only when present, so a missing surname never shows up as the
        // text "null".
        if (apellidos != null) {
            nombre += " " + apellidos;
        }
        tvMemberNumber.setText(numeroMiembro);
        tvUsername.setText(nombre);
        TarjetaFidelizadoController.getNumCardFidelizado(App.getIdUsuario(), new BusinessCallback<String>() {
            @Override
            public void success(String s, Response response) {
                tvCardNum.setText(s);
            }

            // A failed lookup leaves the card number view with the text the layout gave it.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void initToolbar() {
        String title = this.getString(R.string.fidelizacion);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose tap reaches onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled as a back press, returning to the screen that opened this one;
        // returning true marks the event as consumed.
        onBackPressed();
        return true;
    }

    @OnClick(R.id.btnKnowMore)
    public void onClickKnowMore() {
        // Implicit view intent: the system picks an app able to open the address.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.comerzzia.com/portal/"));
        startActivity(i);
    }
}
