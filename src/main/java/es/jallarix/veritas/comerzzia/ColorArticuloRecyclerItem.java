/*
 * Wraps a ColorArticulo as a recycler row that shows its swatch in the ivColor image view.
 */
package es.jallarix.veritas.comerzzia;

import android.widget.ImageView;

import es.jallarix.veritas.R;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class ColorArticuloRecyclerItem extends RecyclerItem {

    private ColorArticulo colorArticulo;


    public ColorArticuloRecyclerItem(ColorArticulo colorArticulo){
        this.colorArticulo = colorArticulo;



        // Prefers urlImagen, then urlTextura. When both are null or empty, image stays empty.
        String image = "";

        if (colorArticulo.urlImagen != null && !colorArticulo.urlImagen.isEmpty())
            image = colorArticulo.urlImagen;
        else if (colorArticulo.urlTextura != null && !colorArticulo.urlTextura.isEmpty())
            image = colorArticulo.urlTextura;


        ViewPack vp = new ViewPack();
        vp.setObject(image);
        vp.setResource(R.id.ivColor);
        vp.setViewClass(ImageView.class);

        List<ViewPack> lstVP = new ArrayList<>();
        // With no image the row gets an empty view pack list, so nothing is bound to ivColor.
        if (!image.isEmpty())
            lstVP.add(vp);


        setLstViewPack(lstVP);
    }

    public ColorArticulo getColorArticulo() {
        return colorArticulo;
    }

    public void setColorArticulo(ColorArticulo colorArticulo) {
        this.colorArticulo = colorArticulo;
    }
}
