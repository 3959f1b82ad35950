/*
 * Builds the recycler row for one user address. It holds text views for the name, street and
 * postcode line, an edit button that calls back into DireccionesActivity, and a favourite icon.
 * The principal address is shown with a localized label and the "on" icon instead of its stored
 * name.
 */
package es.jallarix.veritas.comerzzia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import es.jallarix.veritas.DireccionesActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class DireccionRecyclerItem extends RecyclerItem {

    Direccion direccion;
    DireccionesActivity activity;

    public DireccionRecyclerItem(final Direccion direccion,final DireccionesActivity activity){
        this.direccion = direccion;
        this.activity = activity;


        ViewPack vpNombre = new ViewPack();

        // The name is uppercased before the principal check, so checkIfPrincipalAddress sees the
        // uppercase form; getNombreDireccion must not return null.
        String nombreDir = direccion.getNombreDireccion().toUpperCase();

        // The stored name of the principal address is replaced by the principal_address string
        // resource.
        if (Direccion.checkIfPrincipalAddress(nombreDir)){
            nombreDir = App.instance.getContext().getString(R.string.principal_address);
        }

        vpNombre.setObject(nombreDir);
        vpNombre.setResource(R.id.tvIdTarjeta);
        vpNombre.setViewClass(TextView.class);

        ViewPack vpCalle = new ViewPack();
        vpCalle.setObject(direccion.getDireccion());
        vpCalle.setResource(R.id.tvCodigoBarras);
        vpCalle.setViewClass(TextView.class);

        ViewPack vpCp = new ViewPack();
        // Builds a line shaped like "CP Municipio (Provincia)". A null part is concatenated as the
        // text "null".
        vpCp.setObject(direccion.getCodigoPostal()+" "+direccion.getMunicipio()+" ("+direccion.getProvincia()+")");
        vpCp.setResource(R.id.tvSaldo);
        vpCp.setViewClass(TextView.class);

        ViewPack vpEdit = new ViewPack();
        vpEdit.setResource(R.id.btEditFav);
        vpEdit.setViewClass(Button.class);

        // The edit button's view pack carries a list of click listeners instead of a display
        // value. Its one listener passes this row's direccion to the activity.
        List<View.OnClickListener> lstListeners = new ArrayList<>();
        lstListeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                activity.pulsaEnDireccionFavorita(direccion);
            }
        });
        vpEdit.setObject(lstListeners);

        ViewPack vpFavorita = new ViewPack();

        // Chooses the filled or empty favourite icon from the principal check on nombreDir.
        if(Direccion.checkIfPrincipalAddress(nombreDir)){
            vpFavorita.setObject(R.drawable.ico_comerzzia_favorito_on);
        }else{
            vpFavorita.setObject(R.drawable.ico_comerzzia_favorito_off);
        }

        vpFavorita.setResource(R.id.ivDireccionFavorita);
        vpFavorita.setViewClass(ImageView.class);

        List<ViewPack> lstVP = new ArrayList<>();
        lstVP.add(vpNombre);
        lstVP.add(vpCalle);
        lstVP.add(vpCp);
        lstVP.add(vpEdit);
        lstVP.add(vpFavorita);

        setLstViewPack(lstVP);
    }

    public Direccion getDireccion() {
        return direccion;
    }
}
