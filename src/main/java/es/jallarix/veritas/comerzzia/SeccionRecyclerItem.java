/*
 * Turns one ArticuloComerzzia into seventeen ViewPack entries, each pairing a value with a view id
 * and view class in the card layout, for the recycler library to bind. Null prices and a null
 * label become empty strings. The promotions are joined into one text whose view is hidden when it
 * is empty. All ten colour image slots get the same fixed image address, none taken from the
 * article. The article itself is kept for getArticulo.
 */
package es.jallarix.veritas.comerzzia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class SeccionRecyclerItem extends RecyclerItem {

    /**
     * The article this item was built from; a tap handler can read it back through getArticulo.
     */
    ArticuloComerzzia articulo;

    public SeccionRecyclerItem(ArticuloComerzzia dto) {
        this.articulo = dto;
        ViewPack packTitulo = new ViewPack();
        packTitulo.setObject(dto.getTitulo());
        packTitulo.setResource(R.id.tvTitleSeccion);
        packTitulo.setViewClass(TextView.class);

        ViewPack packSubtitulo = new ViewPack();
        packSubtitulo.setObject(dto.getSubtitulo());
        packSubtitulo.setResource(R.id.tvDescripcionSeccion);
        packSubtitulo.setViewClass(TextView.class);

        ViewPack packPrecio = new ViewPack();
        // Null gives an empty price text; otherwise the price's toString goes through
        // App.formatearPrecio.
        packPrecio.setObject((dto.getPrecio() != null) ? App.formatearPrecio(dto.getPrecio().toString()) : "");
        packPrecio.setResource(R.id.tvPrecio);
        packPrecio.setViewClass(TextView.class);

        ViewPack packPrecioAntiguo = new ViewPack();
        // Same rule for the price before discount, so a missing old price leaves that view empty.
        packPrecioAntiguo.setObject((dto.getPrecioSinDescuento() != null) ? App.formatearPrecio(dto.getPrecioSinDescuento().toString()) : "");
        packPrecioAntiguo.setResource(R.id.tvPrecioAntiguo);
        packPrecioAntiguo.setViewClass(TextView.class);


        ViewPack packImagen = new ViewPack();
        packImagen.setObject(dto.getUrlImage());
        packImagen.setResource(R.id.ivSeccion);
        packImagen.setViewClass(ImageView.class);

        ViewPack packEtiqueta = new ViewPack();
        // A null label becomes "" so the view gets a string in every case.
        if(dto.getEtiqueta() != null){
            packEtiqueta.setObject(dto.getEtiqueta());
        }else{
            packEtiqueta.setObject("");
        }

        packEtiqueta.setResource(R.id.tvEtiqueta);
        packEtiqueta.setViewClass(TextView.class);

        // This and the nine packs after it share one fixed image address, whatever the article.
        ViewPack packColor1 = new ViewPack();
        packColor1.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor1.setResource(R.id.ivColor1);
        packColor1.setViewClass(ImageView.class);

        ViewPack packColor2 = new ViewPack();
        packColor2.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor2.setResource(R.id.ivColor2);
        packColor2.setViewClass(ImageView.class);

        ViewPack packColor3 = new ViewPack();
        packColor3.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor3.setResource(R.id.ivColor3);
        packColor3.setViewClass(ImageView.class);


        ViewPack packColor4 = new ViewPack();
        packColor4.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor4.setResource(R.id.ivColor4);
        packColor4.setViewClass(ImageView.class);

        ViewPack packColor5 = new ViewPack();
        packColor5.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor5.setResource(R.id.ivColor5);
        packColor5.setViewClass(ImageView.class);

        ViewPack packColor6 = new ViewPack();
        packColor6.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor6.setResource(R.id.ivColor6);
        packColor6.setViewClass(ImageView.class);

        ViewPack packColor7 = new ViewPack();
        packColor7.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor7.setResource(R.id.ivColor7);
        packColor7.setViewClass(ImageView.class);

        ViewPack packColor8 = new ViewPack();
        packColor8.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor8.setResource(R.id.ivColor8);
        packColor8.setViewClass(ImageView.class);

        ViewPack packColor9 = new ViewPack();
        packColor9.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor9.setResource(R.id.ivColor9);
        packColor9.setViewClass(ImageView.class);

        ViewPack packColor10 = new ViewPack();
        packColor10.setObject("http://cdn.example/comerzzia/cuadrado-transparente.png");
        packColor10.setResource(R.id.ivColor10);
        packColor10.setViewClass(ImageView.class);


        // Each promotion text is followed by a newline, e.g. "2x1" and "-10%" give "2x1\n-10%\n".
        // A null promotion list leaves the text empty.
        String textoPromocion = "";
        if(dto.getPromocionesPosibles() != null){
            for(Promocion promo:dto.getPromocionesPosibles()){
                textoPromocion += promo.getTextoPromocion()+"\n";
            }
        }

        ViewPack packTextoPromocion = new ViewPack();

        packTextoPromocion.setObject(textoPromocion);
        packTextoPromocion.setResource(R.id.tvTextoPromocion);
        packTextoPromocion.setViewClass(TextView.class);
        // GONE when there is no promotion text, so the view takes no space in the card.
        if(textoPromocion.isEmpty()){
            packTextoPromocion.setVisibility(View.GONE);
        }else{
            packTextoPromocion.setVisibility(View.VISIBLE);
        }



        // All packs built above go to the base class through setLstViewPack; a pack left out here
        // is never bound.
        List<ViewPack> lstViewPack = new ArrayList<>();
        lstViewPack.add(packTitulo);
        lstViewPack.add(packSubtitulo);
        lstViewPack.add(packPrecio);
        lstViewPack.add(packPrecioAntiguo);
        lstViewPack.add(packImagen);
        lstViewPack.add(packEtiqueta);
        lstViewPack.add(packColor1);
        lstViewPack.add(packColor2);
        lstViewPack.add(packColor3);
        lstViewPack.add(packColor4);
        lstViewPack.add(packColor5);
        lstViewPack.add(packColor6);
        lstViewPack.add(packColor7);
        lstViewPack.add(packColor8);
        lstViewPack.add(packColor9);
        lstViewPack.add(packColor10);
        lstViewPack.add(packTextoPromocion);
        setLstViewPack(lstViewPack);
    }

    private String getUrlImage(ArticuloComerzzia dto) {
        return dto.getUrlImage();
    }

    public ArticuloComerzzia getArticulo() {
        return articulo;
    }

    /**
     * Replaces only the stored article; the packs built in the constructor still show the original
     * one.
     */
    public void setArticulo(ArticuloComerzzia articulo) {
        this.articulo = articulo;
    }
}
