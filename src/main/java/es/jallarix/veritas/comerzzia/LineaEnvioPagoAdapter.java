/*
 * Shows a list of cards where the row whose position equals itemSelected is inflated from a
 * separate selected layout and every other row from the normal one. getItemViewType marks that row
 * as type 1 and the rest as type 0, and onCreateViewHolder turns the type into the layout to
 * inflate.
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

public class LineaEnvioPagoAdapter extends RecyclerAdapter {

    List<RecyclerItem> lstData;
    Integer itemSelected;  // Posición del elemento seleccionado

    public LineaEnvioPagoAdapter(List<RecyclerItem> data, int layout, Context context, Integer itemSelected) {
        super(data, layout, context);
        this.lstData = data;
        this.itemSelected = itemSelected;
    }

    /**
     * Returns 1 only when position equals itemSelected. The Integer is unboxed for the comparison,
     * so it must be non-null whenever rows are laid out.
     */
    @Override
    //En este método se carga una variable integer para poder identificar mínimamente cada uno de los tipos de datos
    public int getItemViewType(int position)
    {
        if(position == itemSelected){
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creamos un nuevo elemento de la lista
        CardView itemCardView;

        int layout = 0;

        if(viewType == 1){
            layout = R.layout.cardview_linea_envio_pago_selected;
        } else {
            layout = R.layout.cardview_linea_envio_pago;
        }

        // The layout root must be a CardView or the cast fails. Passing false leaves attaching the
        // view to the list.
        itemCardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        RecyclerAdapter.ViewHolder vh = new RecyclerAdapter.ViewHolder(itemCardView);
        return vh;
    }

    public Integer getItemSelected() {
        return itemSelected;
    }

    /**
     * Only stores the position. Nothing here redraws rows, so rows already shown keep their layout
     * until the adapter is refreshed.
     */
    public void setItemSelected(Integer itemSelected) {
        this.itemSelected = itemSelected;
    }
}
