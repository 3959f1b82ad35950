/*
 * Shows purchase suggestions for the current user, fetched from a REST service, as a list of rows
 * that can be checked, and copies the checked articles into a local shopping list. onCreate binds
 * the views, sets up the toolbar and list, and reads the list id from the intent extras. The add
 * button and the row checkboxes are shown only when that id is set, and then loadData starts the
 * request. The request callback refills lstItem, the list the adapter reads from. Tapping a row
 * toggles it and records checked rows in mapForList, which the add button reads to insert rows
 * through the App DAO.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTOArticuloAsistente;
import es.jallarix.veritas.rest.model.comerzzia.DTOAsistenteCompra;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShopAssistantActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btnAddToList)
    Button btnAddToList;
    RecyclerAdapter adapter;

    /**
     * Set whenever the intent carries extras; when null, both the add button and each row's
     * checkbox are hidden.
     */
    Long idLista;

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then notified
     * instead of being replaced.
     */
    List<RecyclerItem> lstItem = new ArrayList<>();
    /**
     * Checked articles keyed by adapter position; a tap on position 2 puts key 2, and a second tap
     * removes it.
     */
    HashMap<Integer, DTOArticuloAsistente> mapForList = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_assistant);
        ButterKnife.bind(this);
        initToolbar();
        initRecyclerView();

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            idLista = extras.getLong("id");
        }

        if (idLista != null){
            btnAddToList.setVisibility(View.VISIBLE);
        }else{
            btnAddToList.setVisibility(View.GONE);
        }

        loadData();
    }

    private void initRecyclerView(){
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapter.ViewHolder.ClickListener listener = new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Every entry in lstItem is a ShopAsistantRecyclerItem, so the cast holds for any
                // position the adapter reports.
                ShopAsistantRecyclerItem shopAsistantRecyclerItem = (ShopAsistantRecyclerItem) lstItem.get(position);
                shopAsistantRecyclerItem.toogle();
                // Needed so the row is rebound and its checkbox shows the toggled value stored in
                // its ViewPack.
                adapter.notifyItemChanged(position);

                if (shopAsistantRecyclerItem.isChecked()){
                    mapForList.put(position,shopAsistantRecyclerItem.getDto());
                }else{
                    mapForList.remove(position);
                }

            }
        };
        adapter = new RecyclerAdapter(lstItem, R.layout.item_shop_assistant, this);
        adapter.setClickListener(listener);
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.btnAddToList)
    public void onClickAddToList(){
        // With nothing checked, only a hint toast is shown and nothing is written.
        if (!mapForList.isEmpty()){
            addToList();
        }else{
            Toast.makeText(this, getString(R.string.select_for_add),Toast.LENGTH_LONG).show();
        }
    }

    private void addToList(){
        // Does nothing without a target list; the button that leads here is hidden in that case
        // anyway.
        if (idLista != null){
            List<DTOArticuloAsistente> seleccionados = new ArrayList<>();
            seleccionados.addAll(mapForList.values());
            for (DTOArticuloAsistente dto :seleccionados){
                ArticuloDao articuloDao = App.instance.getDaoArticulo();
                // Looks for an article with the same name already in this list, so an article that
                // is already there is skipped rather than added twice.
                List<Articulo> listaArticulo = articuloDao.queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista),
                        ArticuloDao.Properties.Nombre.eq(dto.getDesArt())).list();
                // Counts all rows in the article table, not only this list's, before the insert;
                // with 5 rows stored, 5 is passed as the last argument to insertArticulo.
                Long id = articuloDao.queryBuilder().count();
                if (listaArticulo.isEmpty()) {
                    App.instance.insertArticulo(getApplicationContext(), idLista.intValue(), "1", dto.getDesArt(), "I", id.intValue());

                    //Establecer fecha de actualización y lista para procesar
                    SimpleDateFormat sdfs = new SimpleDateFormat("dd/MM/yyyy");
                    // The list's date and processing flag are updated only when an article was
                    // actually inserted.
                    App.instance.actualizarFechaLista(idLista, sdfs.format(Calendar.getInstance().getTime()));
                    App.instance.actualizarListaProcesar(idLista, "Y");
                }
            }
            // Shown after the loop even when every selected article was already in the list.
            Toast.makeText(this, getString(R.string.add_ok),Toast.LENGTH_SHORT).show();
        }
    }

    //load items into the recycler view
    public void loadData() {
        //Retrofit call
        String idUsuario = App.getIdUsuario();
        // The request is asynchronous; the list is filled only later, in the success callback.
        App.getRestClient().getComerzziaServices().getAsistenteCompra(
                idUsuario,
                RestClient.APIKEY,
                RestClient.UID_SITIO,
                new Callback<DTOAsistenteCompra>() {
                    @Override
                    public void success(DTOAsistenteCompra asistenteCompra, Response response) {
                        // A null response, a null article list or an empty one leaves the current
                        // rows unchanged and only shows a toast.
                        if (asistenteCompra != null && asistenteCompra.getArticulos() != null &&!asistenteCompra.getArticulos().isEmpty()) {
                            List<DTOArticuloAsistente> items = asistenteCompra.getArticulos();
                            reloadRecyclerViewFilter(items);
                        }else{
                            Toast.makeText(ShopAssistantActivity.this, getString(R.string.no_articles_to_show), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        Toast.makeText(ShopAssistantActivity.this, getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    private void initToolbar(){
        String titulo = getString(R.string.shop_assistant_title);
        toolbar.setTitle(titulo);
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    private void reloadRecyclerViewFilter(List<DTOArticuloAsistente> items) {
        // Rebuilds all rows from the response and refreshes the whole adapter at once.
        lstItem.clear();
        for (DTOArticuloAsistente item : items) {
            lstItem.add(new ShopAsistantRecyclerItem(item));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner class so each row can read idLista when deciding whether its checkbox is visible.
     */
    class ShopAsistantRecyclerItem extends RecyclerItem{

        DTOArticuloAsistente dto;
        boolean checked = false;

        public ShopAsistantRecyclerItem(DTOArticuloAsistente dto){
            this.dto = dto;

            // Each ViewPack pairs a view class, a view id in the row layout and the value the
            // adapter shows there.
            ViewPack vpImagen = new ViewPack();
            vpImagen.setViewClass(ImageView.class);
            vpImagen.setResource(R.id.ivProduct);
            vpImagen.setObject( dto.getUrlImagen() );

            ViewPack vpDes = new ViewPack();
            vpDes.setViewClass(TextView.class);
            vpDes.setResource(R.id.tvDes);
            vpDes.setObject(dto.getDesArt());

            ViewPack vpFrecuencia = new ViewPack();
            vpFrecuencia.setViewClass(TextView.class);
            vpFrecuencia.setResource(R.id.tvFrequency);
            vpFrecuencia.setObject(dto.getFrecuencia());

            ViewPack vpUltima = new ViewPack();
            vpUltima.setViewClass(TextView.class);
            vpUltima.setResource(R.id.tvLastTime);
            vpUltima.setObject(dto.getUltimaVez());

            ViewPack vpChecked = new ViewPack();
            vpChecked.setViewClass(CheckBox.class);
            vpChecked.setResource(R.id.cbAdd);
            vpChecked.setObject(checked);
            // Checkbox visibility is fixed when the row is built, based on whether a target list
            // exists.
            if (idLista != null){
                vpChecked.setVisibility(View.VISIBLE);
            }else{
                vpChecked.setVisibility(View.GONE);
            }


            // The order matters: toogle reaches the checkbox ViewPack by index 4, so it must stay
            // the fifth entry.
            List<ViewPack> lstVp = new ArrayList<>();
            lstVp.add(vpImagen);
            lstVp.add(vpDes);
            lstVp.add(vpFrecuencia);
            lstVp.add(vpUltima);
            lstVp.add(vpChecked);
            setLstViewPack(lstVp);

        }

        public DTOArticuloAsistente getDto() {
            return dto;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Updates both the flag and the checkbox ViewPack; the caller still has to notify the
         * adapter to redraw the row.
         */
        public void toogle(){
            checked =  !checked;
            ViewPack vpChecked = (ViewPack) getLstViewPack().get(4);
            vpChecked.setObject(checked);
        }
    }


}
