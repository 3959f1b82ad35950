package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.List;

public class SeccionAdapter extends RecyclerAdapter {

    List<RecyclerItem> lstData;

    public SeccionAdapter(List<RecyclerItem> data, int layout, Context context) {
        super(data, layout, context);
        this.lstData = data;
    }

    @Override
    //En este método se carga una variable integer para poder identificar mínimamente cada uno de los tipos de datos
    public int getItemViewType(int position)
    {
        //Obtenemos el objeto SeccionRecyclerItem del elemento de la lista que se va a pintar en el correspondiente cardview
        SeccionRecyclerItem recyclerItem =  (SeccionRecyclerItem) getLstItem().get(position);

        //Obtenemos la etiqueta que contendrá cada artículo
        String etiqueta = recyclerItem.getArticulo().getEtiqueta();

        //Identificamos el tipo id
        Integer resourceId = 0;
        if(etiqueta != null && !etiqueta.isEmpty()){
            //Comprobamos si el artículo tiene Descuento
            if(recyclerItem.getArticulo().getPrecio().equals(recyclerItem.getArticulo().getPrecioSinDescuento())){
                resourceId = 0;
            } else {
                resourceId = 1;
            }
        } else {
            //Comprobamos si el artículo tiene Descuento
            if(recyclerItem.getArticulo().getPrecio().equals(recyclerItem.getArticulo().getPrecioSinDescuento())){
                resourceId = 2;
            } else {
                resourceId = 3;
            }
        }

        return resourceId.intValue();
    }

    @Override
    //Esta función es llamada cuando el RecyclerView necesita un nuevo ViewHolder
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creamos un nuevo elemento de la lista
        LinearLayout itemCardView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_seccion, parent, false);

        //Identificamos el tipo id
        TextView tvPrecioAntiguo = (TextView) itemCardView.findViewById(R.id.tvPrecioAntiguo);
        if(viewType == 1 || viewType == 3){
            //Es un artículo con descuento por lo se añade tachadura al precio antiguo
            tvPrecioAntiguo.setPaintFlags(tvPrecioAntiguo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            //Es un artículo SIN descuento así que se añade invisibilidad al textview del precio antiguo
            tvPrecioAntiguo.setVisibility(View.INVISIBLE);
        }

        if(viewType == 2 || viewType == 3){
            TextView etiqueta = (TextView) itemCardView.findViewById(R.id.tvEtiqueta);
            //Significa que el artículo no tiene etiqueta
            etiqueta.setVisibility(View.INVISIBLE);
        }

        RecyclerAdapter.ViewHolder vh = new RecyclerAdapter.ViewHolder(itemCardView);
        return vh;
    }

}
