/*
 * Wraps an ArticuloComerzzia as a RecyclerItem that shows a single image. Both constructors build
 * one ViewPack aimed at the ImageView R.id.ivSeccion, whose object is the getUrlImagen of the
 * first getColores() entry, or null when that list is null or empty, and install it as the item's
 * only view pack.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import android.widget.ImageView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.comerzzia.ArticuloComerzzia;
import es.jallarix.veritas.comerzzia.SeccionRecyclerItem;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class SeccionSimpleRecyclerItem  extends RecyclerItem {

    ArticuloComerzzia articulo;


    public SeccionSimpleRecyclerItem (ArticuloComerzzia articulo){

        this.articulo= articulo;

        ViewPack vpImage = new ViewPack();
        vpImage.setObject((articulo.getColores()!=null && !articulo.getColores().isEmpty())?articulo.getColores().get(0).getUrlImagen():null);
        vpImage.setResource(R.id.ivSeccion);
        vpImage.setViewClass(ImageView.class);
        List<ViewPack> lstViewPacks = new ArrayList<>();
        lstViewPacks.add(vpImage);
        this.setLstViewPack(lstViewPacks);
    }

    /**
     * Takes the article out of an existing SeccionRecyclerItem and reads getColores() through
     * this.articulo, since the parameter here is the wrapper, not the article.
     */
    public SeccionSimpleRecyclerItem (SeccionRecyclerItem articulo){

        this.articulo= articulo.getArticulo();



        ViewPack vpImage = new ViewPack();
        vpImage.setObject((this.articulo.getColores()!=null && !this.articulo.getColores().isEmpty())?this.articulo.getColores().get(0).getUrlImagen():null);
        vpImage.setResource(R.id.ivSeccion);
        vpImage.setViewClass(ImageView.class);
        List<ViewPack> lstViewPacks = new ArrayList<>();
        lstViewPacks.add(vpImage);
        this.setLstViewPack(lstViewPacks);
    }

    public ArticuloComerzzia getArticulo() {
        return articulo;
    }

    public void setArticulo(ArticuloComerzzia articulo) {
        this.articulo = articulo;
    }
}
