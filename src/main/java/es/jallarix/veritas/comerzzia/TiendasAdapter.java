/*
 * Supplies store rows to a recycler list and inflates a card layout for each view type.
 * getItemViewType returns 0 for every position, so only cardview_tiendas is inflated.
 * cardview_tiendas_disabled is used for any other type.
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

public class TiendasAdapter extends RecyclerAdapter {

    /**
     * Holds the same list reference that is passed to the superclass.
     */
    List<RecyclerItem> lstData;

    public TiendasAdapter(List<RecyclerItem> lstData, int layout, Context context) {
        super(lstData, layout, context);
        this.lstData = lstData;
    }

    @Override
    public int getItemViewType(int position) {
        // The cast requires every item to be a TiendasRecyclerItem, although the item does not
        // affect the returned type.
        TiendasRecyclerItem tiendasRecyclerItem = (TiendasRecyclerItem)(getLstItem().get(position));
        //TODO AQUÍ INDICAR CUAL SERÁ EL TIPO DE TIENDA QUE SE SELECCIONA
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardView view;

        // The layout is inflated with the parent's context rather than the context given to the
        // constructor.
        if(viewType == 0)
            view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_tiendas, parent, false);
        else
            view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_tiendas_disabled, parent, false);
        return new ViewHolder(view);

    }
}
