/*
 * Recycler adapter for address cards. Each row uses an enabled or a disabled card layout,
 * depending on whether its address allows delivery.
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

public class DireccionAdapter extends RecyclerAdapter {

    /**
     * Same list reference that is passed to the superclass.
     */
    List<RecyclerItem> lstData;

    public DireccionAdapter(List<RecyclerItem> data, int layout, Context context) {
        super(data, layout, context);
        lstData = data;
    }


    /**
     * Every item must be a DireccionRecyclerItem. permiteEnvio true or null gives type 0 (enabled
     * card) and false gives type 1. So an address that has not stated the flag is shown as
     * deliverable.
     */
    @Override
    public int getItemViewType(int position) {
        Boolean allowDelivery = ((DireccionRecyclerItem) getLstItem().get(position)).getDireccion().getPermiteEnvio();
        if (allowDelivery == null)
            return 0;
        return allowDelivery ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                CardView vista = (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cardview_direccion, viewGroup, false);
                return new ViewHolder(vista);
            // Every type other than 0 (here only 1) inflates the disabled card.
            default:
                CardView vistaDisabled = (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cardview_direccion_disabled, viewGroup, false);
                return new ViewHolder(vistaDisabled);
        }
    }

}
