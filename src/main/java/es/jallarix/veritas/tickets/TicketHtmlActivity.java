/*
 * Shows a ticket's lines as a small HTML table in a WebView. On creation it reads the ticket uid
 * from the intent extra "uid", shows the loading indicator and asks the loyalty service for the
 * parsed ticket. The callback then renders the rows, or on a request error hides the indicator and
 * shows a short server error toast. The toolbar's up arrow closes the screen.
 */
package es.jallarix.veritas.tickets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DetalleTicketDTO;
import es.jallarix.veritas.rest.model.LineaDTO;
import es.jallarix.veritas.tools.NumberTools;

import java.text.DecimalFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TicketHtmlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_html);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.texto_ticket);
        final WebView webView = (WebView) findViewById(R.id.webView);

        // Hidden again in both callbacks, so either outcome leaves the indicator off.
        showLoading();
        // The API key and activity id come from RestClient constants; only the ticket uid varies
        // with the intent that opened the screen.
        App.getRestClient().getFidelizacionService().getTicketParseado(RestClient.APIKEY, RestClient.UIDACTIVIDAD, getIntent().getStringExtra("uid"), new Callback<DetalleTicketDTO>() {
            @Override
            public void success(DetalleTicketDTO detalle, Response response) {
                hideLoading();
                StringBuilder html = new StringBuilder("<html><body><table>");
                // Builds one row per line, with three cells: quantity, description and total after
                // discount.
                for (LineaDTO linea : detalle.getLineas()) {
                    // The quantity shows up to three decimals with no trailing zeros: 2.0 becomes
                    // 2, 1.5 stays 1.5 and 0.3333 becomes 0.333. The description is HTML-escaped
                    // so a name containing < or & cannot break the markup. The total is turned
                    // into a two-decimal string before App.formatearPrecio formats it.
                    html.append("<tr><td>").append(new DecimalFormat("0.###").format(linea.getCantidad())).append("</td><td>")
                            .append(TextUtils.htmlEncode(linea.getDesArticulo())).append("</td><td>")
                            .append(App.formatearPrecio(NumberTools.roundDecimal(linea.getImporteTotalConDto()))).append("</td></tr>");
                }
                html.append("</table></body></html>");
                // The markup is passed as inline data with UTF-8 declared, so accented
                // descriptions are decoded with the right charset.
                webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
            }

            @Override
            public void failure(RetrofitError error) {
                hideLoading();
                Toast.makeText(TicketHtmlActivity.this, R.string.error_servidor, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's up arrow, enabled in onCreate; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
