/*
 * Shows two priced versions of a stored shopping list, a cheapest one and a usual one, that a
 * remote service builds. onCreate reads the list id, user id and names from the intent, then calls
 * refrescar. refrescar clears earlier processed rows for that list and sends the list's articles
 * to the service. On success it stores both returned lists and their articles locally, shows their
 * totals, then opens the usual list and finishes. The menu and a result code of 1 from the child
 * screen start a new run, and back or home returns result 1 to the caller.
 */
package es.jallarix.veritas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.ArticuloProcesadas;
import es.jallarix.veritas.modelo.ArticuloProcesadasDao;
import es.jallarix.veritas.modelo.ListasProcesadas;
import es.jallarix.veritas.modelo.ListasProcesadasDao;
import es.jallarix.veritas.rest.model.ArticuloListaDTO;
import es.jallarix.veritas.rest.model.ArticuloNaturalDTO;
import es.jallarix.veritas.rest.model.DTOListasArticulos;
import es.jallarix.veritas.rest.model.ListasDTO;
import es.jallarix.veritas.rest.model.LstArticuloNaturalDTO;
import es.jallarix.veritas.tools.ConfigPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListasProcesadasActivity extends BaseActivity {

	private static final String LOGTAG = "ListasProcesadasActiv ";
	
	List<ListasProcesadas>  lstProcesadas;
	String idUsuario;
	String nombreListaLocal;
	/**
	 * Processing flag, "N" or "Y" in this code; a successful refrescar writes "N" back to storage
	 * through actualizarListaProcesar.
	 */
	String procesar;
	
	ListasProcesadasDao daolistaProcesada;
	ArticuloProcesadasDao daolistaArticuloProcesada;
	ArticuloDao daoArticulo;
	
	private ListView lvListasArticulos;
	Toolbar toolbar;
	ProgressDialog progress;
	List<Articulo> lstArticulo;
	
	List<ArticuloProcesadas> lstArticulosProcesadas;

	/**
	 * Local list id kept as decimal text; refrescar parses it both as a long and as an int, so the
	 * id must fit in an int.
	 */
	String idLista;
	private List<ArticuloListaDTO> lstBaratas;
	private List<ArticuloListaDTO> lstHabituales;
	DTOListasArticulos dtoListasArticulos;
	List<HashMap<String, String>> listadoArticulos;
	/**
	 * Rows for the list view, with index 0 the cheapest list and index 1 the usual list; each row
	 * has the keys nombreLista, precioTotal, idLista and idListaProcesada, and goToList reads them
	 * by position.
	 */
	List<HashMap<String, String>> listaProcesadas;
	List<HashMap<String, String>> listaLocal;
	
	Button btn_cambiar_tienda;
	/**
	 * Row ids that insertListaProcesada returned for the two lists stored by the last successful
	 * run; 0 until then.
	 */
	int listaProcesadaBaratasId = 0;
	int listaProcesadaHabitualesId = 0;
	
	

	/**
	 * Shows the message in a short toast built from the estilo_toast layout; any exception while
	 * inflating or showing it is swallowed, so the toast is simply not shown.
	 */
	public static void displayToast(Context context, String message){
	try{
	 LayoutInflater inflater = LayoutInflater.from(context);
	 View layout = inflater.inflate(R.layout.estilo_toast, null);
	 View toastroot = layout.findViewById(R.id.toast_layout_root);
	 
	 TextView text = (TextView) layout.findViewById(R.id.text);
	 text.setText(message);
	 
	 Toast toast = new Toast(context);
	 toast.setDuration(Toast.LENGTH_SHORT);
	 toast.setView(toastroot);
	 toast.show ();
	 } catch (Exception e){ }
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listas_procesadas);
		
		//recuperar el valor de la lista
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			// getLong yields 0 when the key is absent, so idLista becomes "0"; with no extras at
			// all idLista stays null, and refrescar needs it to parse.
			idLista = String.valueOf(extras.getLong("idLista"));
			nombreListaLocal = extras.getString("nombreLista");
			idUsuario = extras.getString("idUsuario");
			procesar = extras.getString("procesar");
		}
		
		
		toolbar      = (Toolbar) findViewById(R.id.toolbar);
		
		//colocamos el fondo del toolbar y el nombre de la lista en el titulo
		toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
		toolbar.setTitle(nombreListaLocal);
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); //habilita el dar para atras
		getSupportActionBar().setHomeButtonEnabled(true); //habilita el dar para atras
		
		Log.i(LOGTAG,"entra en el activity");
		
		lvListasArticulos = (ListView) findViewById(R.id.listProcesadas);
		
		daolistaArticuloProcesada = App.instance.getDaoListaArticuloProcesada();
		daolistaProcesada = App.instance.getDaoListaProcesada();
		
		
		// Processing runs on every creation of the screen, whatever value procesar arrived with.
		refrescar();
		
		
		// Tap positions match listaProcesadas indexes, so a tap opens that processed list.
		lvListasArticulos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
		    	goToList(position);
		    }
		});
		
	}
	
	
	
	public void refrescar(){
			
		// Earlier processed lists and their articles for this local list are deleted first, so
		// each run replaces the stored results instead of adding to them.
		App.instance.borrarListaProcesadaPorId(Long.parseLong(idLista));
		App.instance.borrarArticuloProcesadaPorId(Long.parseLong(idLista));
		
		LstArticuloNaturalDTO listaArticulosNatural = new LstArticuloNaturalDTO();
		
		
		daoArticulo = App.instance.getDaoArticulo();
		lstArticulo = daoArticulo.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).list();
		
		List<ArticuloNaturalDTO> listaArticulos = new ArrayList<ArticuloNaturalDTO>();
		
		for(Articulo articulo:lstArticulo) {
			ArticuloNaturalDTO artDTO = new ArticuloNaturalDTO();
			artDTO.setNombre(articulo.getNombre());
			// An empty or "0" quantity is sent as "1"; for example, an article stored with
			// cantidad "" goes to the service as one unit, while "3" passes unchanged.
			if(articulo.getCantidad().equals("") || articulo.getCantidad().equals("0")){
				artDTO.setCantidad("1");	
			} else {
				artDTO.setCantidad(articulo.getCantidad());
			}
			artDTO.setIdLista(Integer.parseInt(idLista));
			listaArticulos.add(artDTO);
		}
		
		listaArticulosNatural.setUidActividad(App.getRestClient().UIDACTIVIDAD);
		listaArticulosNatural.setApiKey(App.getRestClient().APIKEY);
		listaArticulosNatural.setId_fidelizado(idUsuario);
		listaArticulosNatural.setLstArticuloNaturalDTO(listaArticulos);
		
		// Indeterminate dialog that stays up until the callback dismisses it, in both success and
		// failure.
		progress = ProgressDialog.show(this, getString(R.string.texto_cargando), getString(R.string.texto_obtener_datos), true);
		// The user id text is parsed as a long for the call argument and is also sent inside the
		// request body.
		App.getRestClient().getApiServiceWrite().listaProcesada(Long.parseLong(listaArticulosNatural.getId_fidelizado()), listaArticulosNatural, new Callback<ListasDTO>() {

			@Override
			public void success(ListasDTO listaDTO, Response arg1) {
				progress.dismiss();
				
				// A null body means nothing could be processed, so a message is shown and the
				// screen closes.
				if(listaDTO!=null) {
					lstBaratas = listaDTO.getLstBaratas();
					lstHabituales = listaDTO.getLstHabituales();
					listadoArticulos = new ArrayList<HashMap<String, String>>();
					listaProcesadas  = new ArrayList<HashMap<String, String>>();
					double precioTotal = 0;
					double precioTotalHabitual = 0;

					//INSERTAMOS LAS NUEVAs - Lista mas barata
					HashMap<String, String> mapListaMasBarata = new HashMap<String, String>();

					mapListaMasBarata.put("nombreLista", getString(R.string.texto_lista_mas_barata));

					//Insert ListaProcesada
					//Guardamos la primera
					listaProcesadaBaratasId = App.instance.insertListaProcesada(getApplicationContext(), Integer.parseInt(idLista), getString(R.string.texto_lista_mas_barata));
					mapListaMasBarata.put("idLista", idLista);
					mapListaMasBarata.put("idListaProcesada", String.valueOf(listaProcesadaBaratasId));

					//Insert listaArticuloProcesada

					for(ArticuloListaDTO baratas : listaDTO.getLstBaratas()) {
						// The line total is price times requested quantity; for example, precio
						// 1.25 with cantidad "4" adds 5.0. A quantity that is not numeric throws
						// inside the callback.
						precioTotal = precioTotal + (Double.parseDouble(String.valueOf(baratas.getPrecio()))*Double.parseDouble(baratas.getArticuloNatural().getCantidad()));

						// Articles are stored unchecked ("checkoff"), together with the service's
						// code, description, price, price factor and unit data.
						App.instance.insertArticuloProcesado(listaProcesadaBaratasId, Integer.parseInt(idLista), baratas.getArticuloNatural().getNombre(), baratas.getArticuloNatural().getCantidad(), "checkoff", baratas.getCodart(), baratas.getDesart(), baratas.getPrecio(), baratas.getPrecioFactor(), baratas.getUnidadMedida(), baratas.getCantidadUnidadMedida());
					}

					// Two decimals in the default locale plus the configured currency symbol, so
					// 5.0 becomes "5.00" (or "5,00") followed by the symbol.
					mapListaMasBarata.put("precioTotal", String.format("%.2f",precioTotal)+ConfigPrefs.getMoneda().getSimbolo());

					HashMap<String, String> mapListaHabituales = new HashMap<String, String>();

					mapListaHabituales.put("nombreLista", getString(R.string.texto_lista_habitual));


					listaProcesadaHabitualesId = App.instance.insertListaProcesada(getApplicationContext(), Integer.parseInt(idLista), getString(R.string.texto_lista_habitual));
					mapListaHabituales.put("idLista", idLista);
					mapListaHabituales.put("idListaProcesada", String.valueOf(listaProcesadaHabitualesId));

					for(ArticuloListaDTO habitual : listaDTO.getLstHabituales()) {
						precioTotalHabitual = precioTotalHabitual + (Double.parseDouble(String.valueOf(habitual.getPrecio()))*Double.parseDouble(habitual.getArticuloNatural().getCantidad()));

						App.instance.insertArticuloProcesado(listaProcesadaHabitualesId, Integer.parseInt(idLista), habitual.getArticuloNatural().getNombre(), habitual.getArticuloNatural().getCantidad(), "checkoff", habitual.getCodart(), habitual.getDesart(), habitual.getPrecio(), habitual.getPrecioFactor(), habitual.getUnidadMedida(), habitual.getCantidadUnidadMedida());
					}

					mapListaHabituales.put("precioTotal", String.format("%.2f",precioTotalHabitual)+ConfigPrefs.getMoneda().getSimbolo());

					    // Insertion order fixes the positions: 0 is the cheapest list and 1 is the
					    // usual list.
					    listaProcesadas.add(mapListaMasBarata);
						listaProcesadas.add(mapListaHabituales);

						// After a successful run the stored flag is "N", whatever procesar held
						// before.
						procesar = "N";

					App.instance.actualizarListaProcesar(Long.parseLong(idLista), procesar);

					lvListasArticulos = (ListView) findViewById(R.id.listProcesadas);

					//SimpleAdapter ahora es para habituales y masbaratas
					SimpleAdapter adapter = new SimpleAdapter(ListasProcesadasActivity.this, listaProcesadas,
							R.layout.estilo_list_procesadas, new String[]{"nombreLista","precioTotal"},new int[]{R.id.nombreListaProcesada,R.id.tvprecioTotal}) {
					};

					lvListasArticulos.setAdapter(adapter);

					// Two entries were just added, so every non-null response opens position 1,
					// the usual list, and finishes this activity.
					if (listaProcesadas!=null && !listaProcesadas.isEmpty()) {
						goToList(1);
						finish();// me lleva directamente a listaProcesadasArticulos recomendada
					}
				} else {
					Toast.makeText(ListasProcesadasActivity.this, getString(R.string.cant_process_articles), Toast.LENGTH_LONG).show();
					finish();
				}
			}

			@Override
			public void failure(RetrofitError e) {
				progress.dismiss();
				Log.d("LOGIN", String.valueOf(e.getMessage()));
				String error = "";

				// A message that contains "400" is shown with every "400" removed, and the screen
				// stays open; for example, "400 Bad Request" shows " Bad Request". A 404 or any
				// other failure shows the 404 text and closes the screen.
				if(e.getMessage() != null && e.getMessage().contains("400")){
					error = e.getMessage().replaceAll("400", "");
					displayToast(getApplicationContext(), error);
				} else if (e.getMessage() != null && e.getMessage().contains("404")){
					displayToast(getApplicationContext(), getString(R.string.error_lista_procesada_404));
					finish();
				} else {
					displayToast(getApplicationContext(), getString(R.string.error_lista_procesada_404));
					finish();
				}

			}
		});
	}


	// abre los articulos de la lista procesada seleccionada
	private void goToList(int position) {
		// position must be a valid index; listaProcesadas is null until the first successful
		// response.
		HashMap<String, String> mapLista = listaProcesadas.get(position);
		String idListaProcesada = mapLista.get("idListaProcesada");
		String idListaSeleccionada = mapLista.get("idLista");
		String nombreListaProcesada = mapLista.get("nombreLista");

		Intent intent = new Intent(getApplicationContext(), ListasProcesadasArticulosActivity.class);
		intent.putExtra("idListaProcesada", idListaProcesada);
		intent.putExtra("idLista", idListaSeleccionada);
		intent.putExtra("nombreListaProcesada", nombreListaProcesada);
		intent.putExtra("nombreListaLocal", nombreListaLocal);
		// Request code 1; onActivityResult checks only the result code, not this request code.
		startActivityForResult(intent, 1);
	}


	
	// Make Sure Back Press Should Not Be By Keypad
	   @Override
			public boolean onKeyDown(int keyCode, KeyEvent event) 
	   {
	       // The back key goes through onBackPressed so the caller also gets result 1; returning
	       // false reports every key, back included, as not handled.
	       if (keyCode == KeyEvent.KEYCODE_BACK)
	       {
	    	   onBackPressed();
	       }

	       return false;
	   }
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Manage action bar clicks...
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_listas_procesadas, menu);
		menu.findItem(R.id.menu_refrescar_listas).setVisible(true);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			// Home sets result 1 before finishing, the same as back.
			setResult(1);
			finish();
			return true;
		} else if (id == R.id.menu_refrescar_listas){

			// refrescar repeats these same deletes before it reloads.
			App.instance.borrarListaProcesadaPorId(Long.parseLong(idLista));
			App.instance.borrarArticuloProcesadaPorId(Long.parseLong(idLista));

			// "Y" marks this run as a requested reprocessing; a successful response overwrites it
			// with "N".
			procesar = "Y";
			refrescar();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// si el resultado devuelto es 1 se vuelve a procesar la lista
		super.onActivityResult(requestCode,resultCode,intent);
		// Result 1 from the articles screen starts a new processing run; any other code leaves
		// this screen unchanged.
		if(resultCode == 1) {
			procesar = "N";
			refrescar();
		}
	}


	@Override
	public void onBackPressed() {
		// Result 1 tells the caller this screen was left by back or home.
		setResult(1);
		finish();
	}
}
