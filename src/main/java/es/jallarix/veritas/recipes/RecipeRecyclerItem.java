/*
 * Turns one RecipeDTO into a list of ViewPacks. Each pack pairs a view id in the recipe row with a
 * view class and the value to show, and the list library's adapter binds them when the row is
 * drawn. The title and excerpt packs are set at construction. The image pack is appended later by
 * setImagen, once its URL has been fetched.
 */
package es.jallarix.veritas.recipes;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.rest.model.RecipeDTO;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class RecipeRecyclerItem extends RecyclerItem {

    /**
     * Kept so the activity can read the link on click and the image links for the second request.
     */
    RecipeDTO receta;

    public RecipeRecyclerItem(RecipeDTO receta) {
        this.receta = receta;

        ViewPack titulo = new ViewPack();
        titulo.setResource(R.id.tvTituloReceta);
        titulo.setViewClass(TextView.class);
        // The rendered HTML becomes plain text, so tags and entities don't show; a missing title
        // shows as an empty string.
        titulo.setObject(receta.getTitle() != null ? Html.fromHtml(receta.getTitle().getRendered()).toString() : "");

        ViewPack resumen = new ViewPack();
        resumen.setResource(R.id.tvResumenReceta);
        resumen.setViewClass(TextView.class);
        // trim removes the line breaks that fromHtml leaves after paragraph markup.
        resumen.setObject(receta.getExcerpt() != null ? Html.fromHtml(receta.getExcerpt().getRendered()).toString().trim() : "");

        List<ViewPack> lstPacks = new ArrayList<>();
        lstPacks.add(titulo);
        lstPacks.add(resumen);
        setLstViewPack(lstPacks);
    }

    /** The featured image is a second call; its URL is added when it arrives. */
    public void setImagen(String url) {
        ViewPack imagen = new ViewPack();
        imagen.setResource(R.id.ivReceta);
        imagen.setViewClass(ImageView.class);
        imagen.setObject(url);
        // Appends to the packs set in the constructor, so each call adds another image pack rather
        // than replacing one.
        getLstViewPack().add(imagen);
    }

    public RecipeDTO getReceta() {
        return receta;
    }
}
