/*
 * Shows the list of leaflets fetched from the loyalty REST service, with a header for the user's
 * favourite store. onCreate builds the header and list, then calls refrescar, whose success
 * callback fills listadoFolletos and the ListView adapter. The click listener and the adapter both
 * read rows from that same list by position. Choosing another store goes through TiendasActivity,
 * and a result code of 1 rebuilds the whole activity so both requests run again.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTODetalleTienda;
import es.jallarix.veritas.rest.model.DTOFolletos;
import es.jallarix.veritas.rest.model.DTOLstFolletos;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FolletosActivity extends MenuLateralActivity {

	private static final String LOGTAGFolletosActivity = "Activity Folletos ";

	private ListView lvListasFolletos;

	private TextView tvNombreTienda;
	private TextView tvDireccionTienda;

	Button btn_cambiar_tienda;

	/**
	 * sdf reads the server's date prefix and sdfNew writes it back as day-month-year; date holds
	 * the most recent parsed value across loop iterations in refrescar.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdfNew = new SimpleDateFormat("dd-MM-yyyy");
	Date date;

	/**
	 * Each row maps nombreFolleto, fechaVigencia, urlAcceso and urlFoto; row index equals ListView
	 * position because the adapter is built from this list.
	 */
	List<HashMap<String, String>> listadoFolletos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		super.myOnCreate(savedInstanceState, R.layout.activity_folletos, true);

		toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
		setSupportActionBar(toolbar);
		
		// Enable the Up navigation
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(R.string.folletos);

		Log.i(LOGTAGFolletosActivity, "entra en el activity");

		btn_cambiar_tienda = (Button)findViewById(R.id.btn_cambiar_tienda);
		btn_cambiar_tienda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), TiendasActivity.class);
				intent.putExtra("listado", "listado");
				// Request code 1; onActivityResult only checks the result code, not this value.
				startActivityForResult(intent, 1);
			}
		});

		tvNombreTienda = (TextView) findViewById(R.id.nombreTienda);
		tvDireccionTienda = (TextView) findViewById(R.id.direccionTienda);

		// With no idUsuario the store request is skipped and both header views keep their layout
		// text.
		if(idUsuario != null) {
			App.getRestClient().getFidelizacionService().getTiendasFavoritasUsuario(RestClient.APIKEY,
					RestClient.UIDACTIVIDAD, idUsuario, new Callback<DTODetalleTienda>() {
						@Override
						public void success(DTODetalleTienda tienda, Response response) {
							if (tienda != null) {
								// A blank or missing company name clears both lines instead of
								// showing a partial address; a null tienda leaves the views
								// untouched.
								if (tienda.getDesEmp() != null && !tienda.getDesEmp().equals("")) {
									tvNombreTienda.setText(tienda.getDesEmp());
									tvDireccionTienda.setText(tienda.getDesAlm() + "," + tienda.getProvincia());
								} else {
									tvNombreTienda.setText("");
									tvDireccionTienda.setText("");
								}
							}
						}

						@Override
						public void failure(RetrofitError error) {
							tvNombreTienda.setText("");
							tvDireccionTienda.setText("");
						}
					});
		}
		lvListasFolletos = (ListView) findViewById(R.id.listFolletos);
		refrescar();
		lvListasFolletos.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				//Obtenemos el elemento del mapa en la posición clickada
				HashMap<String, String> elemento = listadoFolletos.get(position);

				//Obtenemos el título asociado a ese elemento
				String nombreFolleto = elemento.get("nombreFolleto");
				String urlAcceso = elemento.get("urlAcceso");

				// The viewer receives only the title and access URL of the clicked row.
				Intent intent = new Intent(getApplicationContext(), WebViewFolleto.class);
				intent.putExtra("nombreFolleto", nombreFolleto);
				intent.putExtra("urlAcceso", urlAcceso);
				startActivity(intent);
			}
		});
	}

	public void refrescar(){
		// The dialog is dismissed in both success and failure, so each call path closes it exactly
		// once.
		progress = ProgressDialog.show(FolletosActivity.this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
		App.getRestClient().getFidelizacionService().getLstFolletos(RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<DTOLstFolletos>() {
			@Override
			public void success(DTOLstFolletos folletos, Response response) {
				progress.dismiss();
				// A fresh list replaces the previous one on every refresh, so rows are never
				// duplicated.
				listadoFolletos = new ArrayList<HashMap<String, String>>();

				for (DTOFolletos folleto:folletos.getListaFolletos()){
					HashMap<String, String> element = new HashMap<String, String>();
					element.put("nombreFolleto", folleto.getNombreFolleto());

					// Keeps the first ten characters, the yyyy-MM-dd part, and drops any time
					// suffix; the string must be at least that long.
					String crearFechaFor = folleto.getFechaVigenciaHasta().substring(0, 10);
					try {
						date = sdf.parse(crearFechaFor);
					} catch (ParseException e){
					}
					String urlAcceso = folleto.getUrlAcceso();
					String urlFoto = folleto.getUrlFoto();

					// The visible line is the localized "valid until" text, a space, then the date
					// in dd-MM-yyyy.
					element.put("fechaVigencia",getResources().getString(R.string.fecha_vigencia_hasta)+ " " + sdfNew.format(date));
					element.put("urlAcceso", urlAcceso);
					element.put("urlFoto", urlFoto);

					listadoFolletos.add(element);
				}

				// Only name and validity text are bound by the adapter's key-to-view mapping; the
				// image is set separately in getView.
				SimpleAdapter adForm = new SimpleAdapter(FolletosActivity.this, listadoFolletos, R.layout.estilo_lista_folletos,
						new String[] {"nombreFolleto", "fechaVigencia"}, new int[] {R.id.tvNombreFolleto, R.id.tvDato2Folleto})
				{
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						View view = super.getView(position, convertView, parent);
						ImageView iv = (ImageView) view.findViewById(R.id.ivImagenFolleto);

						// The photo URL is looked up by position in the same list, so it matches
						// the bound text.
						String urlFoto = listadoFolletos.get(position).get("urlFoto");

						// Picasso loads asynchronously into the view, which may be a recycled row.
						Picasso.with(getApplicationContext()).load(urlFoto).into(iv);

						return view;
					}
				};
				lvListasFolletos.setAdapter(adForm);
			}

			@Override
			public void failure(RetrofitError error) {
				progress.dismiss();
				Log.d("LOGIN", "error");
				String mensaje = error.getMessage();

				// A message containing "400" is shown with every "400" removed, e.g. "400 Bad
				// Request" becomes " Bad Request".
				if (mensaje != null && mensaje.contains("400")) {
					mensaje = error.getMessage().replaceAll("400", "");
					displayToast(getApplicationContext(), mensaje);
				} else {
					// "404" gets a specific leaflet message; any other or null message shows the
					// generic server error.
					if (mensaje != null && mensaje.contains("404")) {
						displayToast(getApplicationContext(), getString(R.string.error_folletos_404));
					}else
						displayToast(getApplicationContext(), getString(R.string.error_servidor));
				}
			}
		});
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is routed through onBackPressed so the result code below is always set.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Result code 1 tells the calling activity to rebuild itself, the same convention handled
		// in onActivityResult here.
		setResult(1);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// recreate reruns onCreate, so the store header and leaflet list are requested again.
		if(resultCode==1){
			recreate();
		}
	}
}
