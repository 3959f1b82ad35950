/*
 * Shows the promotions the server reports as potentially applicable to the current local cart but
 * not yet applied. The list is built once at start-up. The RecyclerView is wired to lstItem, the
 * cart id is read, and a single REST call fills lstItem in place and notifies the adapter. A
 * loading indicator shows while waiting, and a toast appears on failure.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.comerzzia.PromotionRecyclerItem;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.ListPromocionDTO;
import es.jallarix.veritas.rest.model.PromocionDTO;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PromocionPotencialActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    RecyclerAdapter adapter;
    /**
     * Changed in place and never replaced, because the adapter keeps a reference to this list.
     */
    List<RecyclerItem> lstItem = new ArrayList<>();
    String cesta;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promocion_potencial);
        ButterKnife.bind(this);
        initToolbar();
        initRecyclerView();
        // Read before loadData, which sends it as the cart parameter.
        cesta = App.getIdCarritoLocal();

        loadData();
    }

    private void initToolbar(){
        String toolbarTitle = getString(R.string.promocion_no_aplicada_title);
        toolbar.setTitle(toolbarTitle);
        setSupportActionBar(toolbar);
        //Activar flecha para volver atras
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void initRecyclerView(){
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        // Los elementos no reaccionan al click
        RecyclerAdapter.ViewHolder.ClickListener listener = (view, position, isLongClick) -> {
        };
        // Each item is a PromotionRecyclerItem wrapper drawn with item_promocion.
        adapter = new RecyclerAdapter(lstItem, R.layout.item_promocion, this);
        adapter.setClickListener(listener);
        rv.setAdapter(adapter);
    }

    private void reloadRecyclerView(List<PromocionDTO> itemsList){
        // Cleared first so that a reload replaces the items rather than appending to them. A null
        // or empty result shows the empty-state text.
        lstItem.clear();
        if (itemsList != null && !itemsList.isEmpty()){
            for (PromocionDTO item : itemsList){
                lstItem.add(new PromotionRecyclerItem(item));
            }
            tvEmpty.setVisibility(View.GONE);
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    private void loadData(){
        showLoading(null);
        App.getRestClient().getComerzziaServices().getPromocionPotencial(cesta, RestClient.UID_SITIO, RestClient.APIKEY, new Callback<ListPromocionDTO>() {
            @Override
            public void success(ListPromocionDTO listPromocion, Response response) {

                // The loader is hidden first on both outcomes.
                hideLoading();
                reloadRecyclerView(listPromocion.getPotentialPromotions());
            }

            @Override
            public void failure(RetrofitError error) {

                hideLoading();
                // On failure the list keeps its current contents and only a connection error toast
                // is shown.
                Toast.makeText(PromocionPotencialActivity.this, getString(R.string.error_conexion), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Respond to the action bar's Up/Home button
        onBackPressed();
        // Returning true marks the Up press as handled after delegating to back navigation.
        return true;
    }
}
