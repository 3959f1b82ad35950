/*
 * Recycler adapter for article size filters that adds no behaviour of its own: view types and view
 * holders come straight from RecyclerAdapter. The data list is also kept in lstData.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.view.ViewGroup;

import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.List;

public class FiltroArticuloAdapter extends RecyclerAdapter {

    List<RecyclerItem> lstData;


    public FiltroArticuloAdapter(List<RecyclerItem> data, int layout, Context context) {
        super(data, layout, context);
        lstData = data;
    }


    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return super.onCreateViewHolder(viewGroup, viewType);
    }

}
