/*
 * Holds a title, a description and a price, and at construction binds the title to the text view
 * tvTituloEnvioPago and the description to tvDesEnvioPago through two ViewPack entries handed to
 * setLstViewPack.
 */
package es.jallarix.veritas.comerzzia;

import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class LineaEnvioPagoRecyclerItem extends RecyclerItem {

    String titulo;
    String descripcion;
    Double precio;

    public LineaEnvioPagoRecyclerItem(String titulo, String descripcion, Double precio) {
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.precio = precio;

        // Each ViewPack pairs a value with the view id and view class that will display it. The
        // price gets no pack, so it is kept on the object but not shown by this item.
        ViewPack tituloPack = new ViewPack();
        tituloPack.setObject(titulo);
        tituloPack.setResource(R.id.tvTituloEnvioPago);
        tituloPack.setViewClass(TextView.class);

        ViewPack descripcionPack = new ViewPack();
        descripcionPack.setObject(descripcion);
        descripcionPack.setResource(R.id.tvDesEnvioPago);
        descripcionPack.setViewClass(TextView.class);

        List<ViewPack> lstViewPack = new ArrayList<>();
        lstViewPack.add(tituloPack);
        lstViewPack.add(descripcionPack);
        setLstViewPack(lstViewPack);
    }

}
