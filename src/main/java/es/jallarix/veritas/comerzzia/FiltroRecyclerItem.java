/*
 * Recycler row that shows one filter name in tvFiltro. The name is kept in nombreFiltro, which
 * FiltroAdapter reads to choose the plain, selected or accept layout.
 */
package es.jallarix.veritas.comerzzia;

import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class FiltroRecyclerItem extends RecyclerItem {

    String nombreFiltro;

    public FiltroRecyclerItem(String filtro){
        nombreFiltro = filtro;

        ViewPack vpNombreFiltro = new ViewPack();
        vpNombreFiltro.setObject(filtro);
        vpNombreFiltro.setResource(R.id.tvFiltro);
        vpNombreFiltro.setViewClass(TextView.class);

        List<ViewPack> lstVP = new ArrayList<>();
        lstVP.add(vpNombreFiltro);

        setLstViewPack(lstVP);

    }
}
