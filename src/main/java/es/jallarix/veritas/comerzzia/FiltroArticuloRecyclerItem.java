/*
 * Recycler row for one size filter, shown as a text view whose colour and background mark whether
 * it is selected. The state lives both in isSelected and in the single view pack. selectTalla and
 * deselectedTalla update them together, while setSelected changes only the flag.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class FiltroArticuloRecyclerItem extends RecyclerItem {

    TallaArticulo filtro;
    Boolean isSelected;
    Context context;

    /**
     * Display text for the single-size code held in codeTallaUnica.
     */
    private String tallaUnica = "U";
    private String codeTallaUnica = "*";


    public FiltroArticuloRecyclerItem(TallaArticulo tallaArticulo, Context context){
        this.filtro = tallaArticulo;
        this.context = context;
        isSelected=false;



        ViewPack vpFiltro = new ViewPack();

        String talla = tallaArticulo.getTalla();

        // A size of "*" is shown as "U"; any other size, such as "M", is shown as is. getTalla
        // must not return null.
        vpFiltro.setObject(talla.equals(codeTallaUnica)? tallaUnica : talla);
        vpFiltro.setResource(R.id.tvFiltroTallaArticulo);
        vpFiltro.setViewClass(TextView.class);


        // isSelected was just set to false, so a new row always starts with the gray, unselected
        // look.
        if (isSelected) {
            vpFiltro.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            vpFiltro.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_focus_filter, null));
        }else{
            vpFiltro.setTextColor(context.getResources().getColor(R.color.gray));
            vpFiltro.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_line, null));
        }



        List<ViewPack> lstVP = new ArrayList<>();
        lstVP.add(vpFiltro);

        setLstViewPack(lstVP);
    }


    public void selectTalla(){

        isSelected = true;
        // Index 0 is the only view pack, created in the constructor; its colour and background are
        // changed in place.
        getLstViewPack().get(0).setTextColor(context.getResources().getColor(R.color.colorPrimary));
        getLstViewPack().get(0).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_focus_filter, null));

    }

    public void deselectedTalla(){

        isSelected = false;
        getLstViewPack().get(0).setTextColor(context.getResources().getColor(R.color.gray));
        getLstViewPack().get(0).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rectangle_line, null));
    }

    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Changes only the flag; the colours stay as they are until selectTalla or deselectedTalla is
     * called.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public TallaArticulo getFiltro() {
        return filtro;
    }

    public void setFiltro(TallaArticulo filtro) {
        this.filtro = filtro;
    }
}
