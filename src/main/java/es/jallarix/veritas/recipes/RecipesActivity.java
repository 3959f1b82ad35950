/*
 * Lists recipes fetched from the service built on RestClient's url_wordpress base. onCreate wires
 * a RecyclerView whose adapter shares the lstItemRecetas list, then sends one recipe request. On
 * success, each recipe becomes a RecipeRecyclerItem, and a second request per item fetches its
 * image URL and refreshes that row. Tapping a row opens WebViewActivity on the recipe's link.
 * Every callback touches views directly, because RestClient delivers them on the main thread.
 */
package es.jallarix.veritas.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.WebViewActivity;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.rest.model.RecipeDTO;
import es.jallarix.veritas.rest.model.WPImageDTO;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecipesActivity extends BaseActivity {

    private static final int RECETAS_POR_PAGINA = 20;

    TextView tvSinRecetas;
    RecyclerAdapter adapter;
    /**
     * The adapter is built on this same instance. Items added here appear after
     * notifyDataSetChanged, and click positions index into it.
     */
    List<RecyclerItem> lstItemRecetas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.recetas);

        tvSinRecetas = (TextView) findViewById(R.id.tvSinRecetas);
        RecyclerView rvRecetas = (RecyclerView) findViewById(R.id.rvRecetas);
        rvRecetas.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(lstItemRecetas, R.layout.item_recipe, this);
        adapter.setClickListener(new RecyclerAdapter.ViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {
                Intent intent = new Intent(RecipesActivity.this, WebViewActivity.class);
                // The cast holds because only RecipeRecyclerItem objects are ever added to the
                // list. The link goes to WebViewActivity under the urlAcceso key.
                intent.putExtra("urlAcceso", ((RecipeRecyclerItem) lstItemRecetas.get(position)).getReceta().getLink());
                startActivity(intent);
            }
        });
        rvRecetas.setAdapter(adapter);

        // The loading indicator stays until either onResponse or onFailure hides it.
        showLoading(null);
        // This is the only recipe request in the class, with RECETAS_POR_PAGINA as its first
        // argument, so at most one response's worth of recipes is listed.
        App.getRestClient().getVeritasWPServices().getRecipes(RECETAS_POR_PAGINA, 1, "date", null).enqueue(new Callback<ArrayList<RecipeDTO>>() {
            @Override
            public void onResponse(Call<ArrayList<RecipeDTO>> call, Response<ArrayList<RecipeDTO>> response) {
                hideLoading();
                // An error status or an empty body shows a server-error toast and leaves both the
                // list and the empty-text view unchanged.
                if (!response.isSuccessful() || (response.body() == null)) {
                    Toast.makeText(RecipesActivity.this, R.string.error_servidor, Toast.LENGTH_SHORT).show();
                    return;
                }
                for (RecipeDTO receta : response.body()) {
                    RecipeRecyclerItem item = new RecipeRecyclerItem(receta);
                    lstItemRecetas.add(item);
                    // The item is already in the list when its image request starts, so the later
                    // indexOf lookup finds its position.
                    cargaImagen(item);
                }
                // An empty array shows the no-recipes text; any recipe hides it.
                tvSinRecetas.setVisibility(lstItemRecetas.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ArrayList<RecipeDTO>> call, Throwable t) {
                hideLoading();
                // A connection failure shows a toast and is not retried.
                Toast.makeText(RecipesActivity.this, R.string.error_conexion, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like back.
        onBackPressed();
        return true;
    }

    private void cargaImagen(final RecipeRecyclerItem item) {
        RecipeDTO receta = item.getReceta();
        // Recipes with no links, no image list or an empty image list get no image pack and keep
        // only their title and summary.
        if ((receta.getLinks() == null) || (receta.getLinks().getImage() == null) || receta.getLinks().getImage().isEmpty())
            return;
        // Only the first image link is fetched, and its href is passed as is.
        App.getRestClient().getVeritasWPServices().getImage(receta.getLinks().getImage().get(0).getHref()).enqueue(new Callback<WPImageDTO>() {
            @Override
            public void onResponse(Call<WPImageDTO> call, Response<WPImageDTO> response) {
                // A failed status leaves body() null in Retrofit 2, so it is dropped here together
                // with bodies that lack a guid.
                if ((response.body() != null) && (response.body().getGuid() != null)) {
                    item.setImagen(response.body().getGuid().getRendered());
                    // Refreshes just this row, at the item's current index in the shared list.
                    adapter.notifyItemChanged(lstItemRecetas.indexOf(item));
                }
            }

            // An image failure is ignored, and the row keeps its text-only form.
            @Override
            public void onFailure(Call<WPImageDTO> call, Throwable t) {
            }
        });
    }
}
