/*
 * Builds one list row for a Tienda. The constructor fills one ViewPack per widget, each pairing a
 * layout view id and view class with the value to show, and hands the list to setLstViewPack. Text
 * values are computed once here. Replacing the Tienda later through setTienda does not rebuild the
 * ViewPacks.
 */
package es.jallarix.veritas.comerzzia;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.TiendasComerzziaActivity;
import es.jallarix.veritas.dao.App;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class TiendasRecyclerItem extends RecyclerItem {

    Tienda tienda;

    /**
     * activity must be a TiendasComerzziaActivity, because the favourite button casts it on each
     * click and any other type throws ClassCastException at that point. tienda.getDireccion() must
     * be non-null; TiendasController.dtoTiendaToTienda always sets one.
     */
    public TiendasRecyclerItem(Tienda tienda, final Activity activity)
    {

        this.tienda = tienda;

        // -- Poblacion de la Tienda
        ViewPack vpPoblacion = new ViewPack();
        ViewPack vpTiendaDesAlm = new ViewPack();
        ViewPack vpTiendaDireccion = new ViewPack();
        ViewPack vpTiendaTelefono = new ViewPack();
        ViewPack vpDetallesTienda = new ViewPack();
        ViewPack vpIsTiendaDefaultFavorite = new ViewPack();
        ViewPack vpDistancia= new ViewPack();
        ViewPack vpAddFavorite = new ViewPack();


        vpPoblacion.setResource(R.id.tvPoblacion);
        vpPoblacion.setViewClass(TextView.class);
        vpPoblacion.setObject(tienda.getDireccion().getMunicipio());

        vpTiendaDesAlm.setResource(R.id.tvDesAlm);
        vpTiendaDesAlm.setViewClass(TextView.class);
        vpTiendaDesAlm.setObject(tienda.getNombreTienda());


        // The full address is shown only when street, postal code and town are all non-empty, in
        // the form street (postal code) town. For example, "D", "C" and "M" give "D (C) M".
        // Otherwise the field is blank.
        String direccionCompleta = "";
        if(tienda.getDireccion().getCodigoPostal() != null && !tienda.getDireccion().getCodigoPostal().isEmpty() && tienda.getDireccion().getDireccion() != null && !tienda.getDireccion().getDireccion().isEmpty() && tienda.getDireccion().getMunicipio() != null && !tienda.getDireccion().getMunicipio().isEmpty()) {
            direccionCompleta = tienda.getDireccion().getDireccion() + " (" + tienda.getDireccion().getCodigoPostal() + ") " + tienda.getDireccion().getMunicipio();
        }


        vpTiendaDireccion.setResource(R.id.tvCP);
        vpTiendaDireccion.setViewClass(TextView.class);
        vpTiendaDireccion.setObject(direccionCompleta);

        vpTiendaTelefono.setResource(R.id.tvTelefono);
        vpTiendaTelefono.setViewClass(TextView.class);
        vpTiendaTelefono.setObject(tienda.getTelefono());


        vpDetallesTienda.setResource(R.id.ivDetailShop);
        vpDetallesTienda.setViewClass(ImageView.class);
        vpDetallesTienda.setObject(R.drawable.flecha_derecha);

        vpIsTiendaDefaultFavorite.setResource(R.id.ivTiendaFavorita);
        vpIsTiendaDefaultFavorite.setViewClass(ImageView.class);
        // The star icon reflects esFavorita as it was computed when the shops were loaded.
        if(tienda.getEsFavorita())
        {
            vpIsTiendaDefaultFavorite.setObject(R.drawable.ico_comerzzia_favorito_on);
        }else{
            vpIsTiendaDefaultFavorite.setObject(R.drawable.ico_comerzzia_favorito_off);
        }





        // Distance is formatted with one decimal, any dot is replaced by a comma, and the
        // distancia_tienda string follows. For example, 2.36 gives "2,4" plus that suffix. Without
        // a distance the field is empty.
        String distanciaTienda = "";
        if(tienda.getDistancia() != null)
        {
            String distanciaTiendaString = String.format("%.1f", tienda.getDistancia());
            distanciaTienda = distanciaTiendaString.replace(".",",") + " " + App.instance.getApplicationContext().getString(R.string.distancia_tienda);
        }


        vpDistancia.setResource(R.id.tvDistancia);
        vpDistancia.setViewClass(TextView.class);
        vpDistancia.setObject(distanciaTienda);


        vpAddFavorite.setResource(R.id.btTiendaFavorita);
        vpAddFavorite.setViewClass(Button.class);
        // The button's pack holds a list of click listeners, unlike the other packs, which hold a
        // value to display.
        List<View.OnClickListener> lstAddFavorite = new ArrayList<View.OnClickListener>();
        lstAddFavorite.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TiendasComerzziaActivity activityTiendas = (TiendasComerzziaActivity) activity;
                activityTiendas.pulsaFavoritoEnTienda(tienda);
            }
        });
        vpAddFavorite.setObject(lstAddFavorite);



        List<ViewPack> lstPacks = new ArrayList<ViewPack>();
        lstPacks.add(vpPoblacion);
        lstPacks.add(vpTiendaDesAlm);
        lstPacks.add(vpTiendaDireccion);
        lstPacks.add(vpTiendaTelefono);
        lstPacks.add(vpDetallesTienda);
        lstPacks.add(vpIsTiendaDefaultFavorite);
        lstPacks.add(vpDistancia);
        lstPacks.add(vpAddFavorite);




        this.setLstViewPack(lstPacks);
    }

    public Tienda getTienda() {
        return tienda;
    }

    public void setTienda(Tienda tienda) {
        this.tienda = tienda;
    }

}
