/*
 * Turns a store's stock of an article into seven ViewPacks for one list row: town, store name, a
 * fixed arrow icon, an empty distance text, size, colour and stock count. All values are read once
 * in the constructor; setTienda replaces the stored store but does not rebuild the packs, so the
 * row keeps showing the original data.
 */
package es.jallarix.veritas.comerzzia;

import android.widget.ImageView;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class TiendaDisponibilidadArticuloRecyclerItem extends RecyclerItem {

    Tienda tienda;
    int color;

    public Tienda getTienda() {
        return tienda;
    }

    public void setTienda(Tienda tienda) {
        this.tienda = tienda;
    }

    public TiendaDisponibilidadArticuloRecyclerItem(Tienda tienda) {
        this.tienda = tienda;

        ViewPack poblacion = new ViewPack();
        ViewPack descripcionAlmacen = new ViewPack();
        ViewPack icono = new ViewPack();
        ViewPack distancia = new ViewPack();

        // poblacion
        poblacion.setResource(R.id.tvPoblacion);
        poblacion.setViewClass(TextView.class);
        // The store and its getDireccion() must be non-null when the constructor runs.
        poblacion.setObject(tienda.getDireccion().getMunicipio());

        // descripción almacén
        descripcionAlmacen.setResource(R.id.tvDesAlm);
        descripcionAlmacen.setViewClass(TextView.class);
        descripcionAlmacen.setObject(tienda.getNombreTienda());

        // icono
        icono.setResource(R.id.ivDetailShop);
        icono.setViewClass(ImageView.class);
        // The icon's object is a drawable resource id rather than text.
        icono.setObject(R.drawable.flecha_derecha);

        //Distancia
        distancia.setResource(R.id.tvDistancia);
        distancia.setViewClass(TextView.class);
        // Distance is never filled in here, so tvDistancia shows empty text.
        String textoDistancia = "";
        distancia.setObject(textoDistancia);

        //stock
        ViewPack stock = new ViewPack();
        stock.setResource(R.id.tvStock);
        stock.setViewClass(TextView.class);
        // Stock is read from the field directly. Example: stock 3 gives "3 articulos", and null
        // gives empty text.
        String textoStock = tienda.stock != null?tienda.stock.toString() + " articulos":"";
        stock.setObject(textoStock);

        //talla
        ViewPack talla = new ViewPack();
        talla.setResource(R.id.tvTalla);
        talla.setViewClass(TextView.class);
        talla.setObject(tienda.getTalla());

        //color
        ViewPack color = new ViewPack();
        color.setResource(R.id.tvColor);
        color.setViewClass(TextView.class);
        color.setObject(tienda.getColor());


        // The list order differs from creation order because talla and color are added before
        // stock.
        List<ViewPack> viewsPack = new ArrayList<>();
        viewsPack.add(poblacion);
        viewsPack.add(descripcionAlmacen);
        viewsPack.add(icono);
        viewsPack.add(distancia);
        viewsPack.add(talla);
        viewsPack.add(color);
        viewsPack.add(stock);

        this.setLstViewPack(viewsPack);
    }
}
