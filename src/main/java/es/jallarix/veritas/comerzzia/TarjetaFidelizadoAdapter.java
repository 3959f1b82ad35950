/*
 * Feeds a recycler list of loyalty-card rows and picks one of two card layouts for each row.
 * getItemViewType compares each row's card id with the card held by App.CARRITO, but only when the
 * adapter was built with entramosDesdeCompra true. onCreateViewHolder then inflates the
 * selected-card layout for type 0 and the plain layout for type 1.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.List;

public class TarjetaFidelizadoAdapter extends RecyclerAdapter {

    /**
     * Set once by the constructor; when true, rows are checked against the cart's card. It is
     * unboxed in getItemViewType, so it must not be null.
     */
    Boolean entramosDesdeCompra;

    public TarjetaFidelizadoAdapter(List<RecyclerItem> lstItem, int layout, Context context, Boolean entramosDesdeCompra) {
        super(lstItem, layout, context);
        this.entramosDesdeCompra = entramosDesdeCompra;

    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a TarjetaFidelizadoRecyclerItem or this cast fails. Example: entering
        // from a purchase with a cart card of id 7, the row whose card id is 7 gets type 0 and
        // every other row gets type 1.
        TarjetaFidelizado tarjetaFidelizado = ((TarjetaFidelizadoRecyclerItem)(getLstItem().get(position))).getTarjetaFidelizado();
        TarjetaFidelizado tarjetaCarrito = App.CARRITO.getTarjetaFidelizado();

        if (entramosDesdeCompra) {
            if (tarjetaFidelizado != null && tarjetaCarrito != null && tarjetaFidelizado.getId().equals(tarjetaCarrito.getId())) {
                return 0;
            }
            else{
                return 1;
            }
        } else {
            return 1;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardView view;
        if(viewType==0){
            view = (CardView) LayoutInflater.from(getmContext())
            .inflate(R.layout.cardview_tarjeta_fidelizado_selected, parent, false);

        }
        else{
            view = (CardView) LayoutInflater.from(getmContext())
            .inflate(R.layout.cardview_tarjeta_fidelizado, parent, false);
        }
        return new ViewHolder(view);
    }

}
