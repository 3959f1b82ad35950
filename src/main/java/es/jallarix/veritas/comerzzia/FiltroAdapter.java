/*
 * Recycler adapter for a filter list that draws each filter as a plain card, a selected card or
 * the accept button. Selection is read from the caller's list of selected names each time a view
 * type is computed.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.List;

public class FiltroAdapter extends RecyclerAdapter {

    List<RecyclerItem> lstData;
    List<String> lstPulsados;

    public FiltroAdapter(List<RecyclerItem> data, int layout, Context context, List<String> lstSelected) {
        super(data, layout, context);
        lstData = data;
        // Kept by reference, so later changes to the caller's list affect view types computed
        // afterwards.
        lstPulsados = lstSelected;
    }


    /**
     * Every item must be a FiltroRecyclerItem. A filter named exactly "ACEPTAR" gives 2. A name
     * found in lstPulsados gives 1; anything else gives 0. For example, with lstPulsados ["Rojo"],
     * "Rojo" maps to 1 and "Azul" to 0.
     */
    @Override
    public int getItemViewType(int position) {

        int item = 0;

        String nombreFiltro = ((FiltroRecyclerItem) getLstItem().get(position)).nombreFiltro;

        if (nombreFiltro.equals("ACEPTAR")){
            return 2;
        }else{

            for (String nombre : lstPulsados){
                if (nombre.equals(nombreFiltro))
                    item =1;
            }

        }

        return item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                CardView vista = (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cardview_filtro, viewGroup, false);
                return new ViewHolder(vista);
            case 1:
                CardView vistaSelect = (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cardview_filtro_seleccionado, viewGroup, false);
                return new ViewHolder(vistaSelect);
            case 2:
                CardView vistaButton= (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cardview_filtro_aceptar, viewGroup, false);
                return new ViewHolder(vistaButton);
            // Types other than 0, 1 and 2 fall back to the plain filter card.
            default:
                vista = (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cardview_filtro, viewGroup, false);
                return new ViewHolder(vista);
        }
    }

}
