/*
 * Loads the current user's tickets from the loyalty service and shows each as a two-line row: a
 * reformatted date, then the ticket code with a rounded, formatted amount. Tapping a row fetches
 * that ticket's parsed detail and opens ListasArticulosTicketsActivity with its lines. A progress
 * dialog covers each request. lstTickets is replaced on every load so row positions index it
 * directly. Result 2 from the detail screen is passed upward and closes this screen. Leaving by
 * back or home returns result 1.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOLstTickets;
import es.jallarix.veritas.rest.model.DTOServicio;
import es.jallarix.veritas.rest.model.DetalleTicketDTO;
import es.jallarix.veritas.rest.model.LineaDTO;
import es.jallarix.veritas.tools.NumberTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TicketsActivity extends BaseActivity {

    private ListView lvTickets;
    private TextView tvSinTickets;
    /**
     * Rows are built from this list in order, so a row position is also its index here.
     */
    private List<DTOServicio> lstTickets = new ArrayList<DTOServicio>();
    /**
     * Reassigned on every request; each callback dismisses the dialog opened for that request.
     */
    ProgressDialog progress;

    /**
     * sdf parses the server's yyyy-MM-dd dates and sdfNew writes them as dd/MM/yyyy; both are used
     * only by fecha.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdfNew = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.titulo_tickets);

        lvTickets = (ListView) findViewById(R.id.lvTickets);
        tvSinTickets = (TextView) findViewById(R.id.tvSinTickets);
        lvTickets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                abrirTicket(lstTickets.get(position));
            }
        });
        // The list loads only here, on creation, not again when returning from the detail screen.
        refrescar();
    }

    private void refrescar() {
        progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
        App.getRestClient().getFidelizacionService().getLstTicketsFidelizado(App.getIdUsuario(), RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<DTOLstTickets>() {
            @Override
            public void success(DTOLstTickets result, Response response) {
                progress.dismiss();
                lstTickets = result.getServicios();
                List<HashMap<String, String>> filas = new ArrayList<HashMap<String, String>>();
                for (DTOServicio ticket : lstTickets) {
                    HashMap<String, String> fila = new HashMap<String, String>();
                    fila.put("fecha", fecha(ticket));
                    // The amount goes through NumberTools.roundDecimal, then App.formatearPrecio,
                    // giving text like "<texto_ticket> <code> - <price>".
                    fila.put("importe", getString(R.string.texto_ticket) + " " + ticket.getCodTicket() + " - " + App.formatearPrecio(NumberTools.roundDecimal(ticket.getImporte())));
                    filas.add(fila);
                }
                // simple_list_item_2 puts the "fecha" value in text1 and the "importe" value in
                // text2.
                lvTickets.setAdapter(new SimpleAdapter(TicketsActivity.this, filas, android.R.layout.simple_list_item_2,
                        new String[]{"fecha", "importe"}, new int[]{android.R.id.text1, android.R.id.text2}));
                // An empty ticket list shows tvSinTickets in place of the rows.
                tvSinTickets.setVisibility(filas.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                progress.dismiss();
                Toast.makeText(TicketsActivity.this, R.string.error_servidor, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void abrirTicket(final DTOServicio ticket) {
        progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
        App.getRestClient().getFidelizacionService().getTicketParseado(RestClient.APIKEY, RestClient.UIDACTIVIDAD, ticket.getUidDocumentoOrigen(), new Callback<DetalleTicketDTO>() {
            @Override
            public void success(DetalleTicketDTO detalle, Response response) {
                progress.dismiss();
                Intent intent = new Intent(TicketsActivity.this, ListasArticulosTicketsActivity.class);
                // The lines are copied into an ArrayList, which is Serializable, so the whole list
                // can travel as one intent extra.
                intent.putExtra("lstArticulosTickets", new ArrayList<LineaDTO>(detalle.getLineas()));
                intent.putExtra("uidDocumentoOrigen", ticket.getUidDocumentoOrigen());
                intent.putExtra("numeroTicket", ticket.getCodTicket());
                intent.putExtra("fechaTicket", fecha(ticket));
                // onActivityResult looks only at the result code, not this request code.
                startActivityForResult(intent, 1);
            }

            @Override
            public void failure(RetrofitError error) {
                progress.dismiss();
                Toast.makeText(TicketsActivity.this, R.string.error_servidor, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reformats the registration date for display. SimpleDateFormat.parse reads from the start and
     * may ignore trailing text, so a date followed by a time still parses. A null or unparseable
     * value is returned as it came.
     */
    private String fecha(DTOServicio ticket) {
        try {
            return sdfNew.format(sdf.parse(ticket.getFechaRegistro()));
        } catch (ParseException | NullPointerException e) {
            return ticket.getFechaRegistro();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 is relayed so the calling screen can close its chain too; other results keep
        // this list open.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports result 1 to the caller.
        setResult(1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed so it also returns result 1.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
