/*
 * Builds a list item for one promotion at construction, binding its image to the image view
 * ivProduct and its description to the text view tvDetail, in that order, through ViewPack
 * entries. The promotion must be non-null because the constructor reads it at once.
 */
package es.jallarix.veritas.comerzzia;

import android.widget.ImageView;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.rest.model.PromocionDTO;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class PromotionRecyclerItem extends RecyclerItem {

    PromocionDTO promocion;

    public PromotionRecyclerItem(PromocionDTO promocion) {
        this.promocion = promocion;


        List<ViewPack> lstViewPack = new ArrayList<>();

        //Adaptamos la imagen de la promoción del artículo al item
        ViewPack image = new ViewPack();
        image.setViewClass(ImageView.class);
        image.setResource(R.id.ivProduct);
        // The image pack keeps no value when the promotion has no image, while the description is
        // always set, even when it is null.
        if(promocion.getPromotionImage() != null)
            image.setObject(promocion.getPromotionImage());

        //Adaptamos la descripción de la promoción del artículo al item
        ViewPack detail = new ViewPack();
        detail.setViewClass(TextView.class);
        detail.setResource(R.id.tvDetail);
        detail.setObject(promocion.getDescription());

        lstViewPack.add(image);
        lstViewPack.add(detail);

        this.setLstViewPack(lstViewPack);
    }

    public PromocionDTO getPromocion() {
        return promocion;
    }

    /**
     * Only replaces the stored promotion. The view packs built by the constructor keep the old
     * image and description.
     */
    public void setPromocion(PromocionDTO promocion) {
        this.promocion = promocion;
    }
}
