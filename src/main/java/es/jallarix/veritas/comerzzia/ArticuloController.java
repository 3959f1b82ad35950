/*
 * Converts Comerzzia catalogue DTOs into ArticuloComerzzia models. dtoSeccionToArticulo maps one
 * section entry at once. getArticuloById starts an asynchronous Retrofit request for an article's
 * rows. On success it merges the whole page into a single article through
 * dtoArticuloToArticuloDesglosesOrdenados and hands that to the caller's BusinessCallback. A
 * RetrofitError is passed on unchanged. colorYaExiste is a linear lookup by colour name.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTOArticulo;
import es.jallarix.veritas.rest.model.comerzzia.DTODesgloseDeterminante;
import es.jallarix.veritas.rest.model.comerzzia.DTOImagen;
import es.jallarix.veritas.rest.model.comerzzia.DTOPaginaArticulos;
import es.jallarix.veritas.rest.model.comerzzia.DTOPromocionesPosibles;
import es.jallarix.veritas.rest.model.comerzzia.DTOSeccion;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ArticuloController {

    /**
     * Photo type code compared with each DTOImagen's tipoFoto; only photos of this type can set
     * the article image.
     */
    private static final String IMAGE_LARGE = "G";

    /**
     * Only the first photo URL and the first label are used. Promotions whose promocion is null
     * are skipped, so the result can hold fewer promotions than the DTO lists.
     */
    public static ArticuloComerzzia dtoSeccionToArticulo(DTOSeccion dtoSeccion) {
        ArticuloComerzzia articuloComerzzia = new ArticuloComerzzia();


        if(dtoSeccion!=null && dtoSeccion.getFotos()!=null && !dtoSeccion.getFotos().isEmpty() &&
        dtoSeccion.getFotos().get(0).getUrlImagen()!=null){

            articuloComerzzia.setUrlImage(dtoSeccion.getFotos().get(0).getUrlImagen());
        }
        articuloComerzzia.setId(dtoSeccion.getCodProducto());


        // The label is set only when the list is non-empty and its first element is non-null;
        // otherwise the article keeps no label.
        if ((dtoSeccion.getEtiquetas()!=null) && (dtoSeccion.getEtiquetas().size() > 0)&&(dtoSeccion.getEtiquetas().get(0)!=null))
            articuloComerzzia.setEtiqueta(dtoSeccion.getEtiquetas().get(0).getEtiqueta());

        articuloComerzzia.setTitulo(dtoSeccion.getDesProducto());

        articuloComerzzia.setSubtitulo(dtoSeccion.getDesCategorizacion());

        articuloComerzzia.setPrecio(dtoSeccion.getPrecio());

        // precioReferencia is used as the undiscounted price, next to the current precio.
        articuloComerzzia.setPrecioSinDescuento(dtoSeccion.getPrecioReferencia());

        List<Promocion> promocions = new ArrayList<>();
        if (dtoSeccion.getPromocionesPosibles() != null){

            for (DTOPromocionesPosibles dtoPromociones : dtoSeccion.getPromocionesPosibles()){

                if(dtoPromociones.getPromocion() != null){
                    Promocion promocion = new Promocion();
                    promocion.setDescripcion(dtoPromociones.getPromocion().getDescripcion());
                    promocion.setTextoPromocion(dtoPromociones.getPromocion().getTextoPromocion());
                    promocion.setUrlImagen(dtoPromociones.getPromocion().getImagenPromocion());
                    promocions.add(promocion);

                }


            }


        }

        // Always set, so an entry with no promotions yields an empty list rather than null.
        articuloComerzzia.setPromocionesPosibles(promocions);


        return articuloComerzzia;

    }

    /**
     * Sends the id with the fixed arguments 1 and 100. The caller's callback gets either the
     * merged article with the Retrofit response, or the original error.
     */
    public static void getArticuloById (String id, final BusinessCallback<ArticuloComerzzia> callback) {

        App.getRestClient().getComerzziaServices().getArticulos(RestClient.APIKEY, RestClient.UID_SITIO,
                id, 1, 100, new Callback<DTOPaginaArticulos>() {
                    @Override
                    public void success(DTOPaginaArticulos dtoPaginaArticulos, Response response) {
                        // All rows of the page are folded into one article. A null or empty list
                        // gives an empty ArticuloComerzzia, not a failure.
                        ArticuloComerzzia articulo = dtoArticuloToArticuloDesglosesOrdenados(dtoPaginaArticulos.getArticulos());

                        callback.success(articulo,response);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                       callback.failure(error);
                    }
                });

    }

    /**
     * Id, title, prices and label come from the first row. Sizes (desglose1) and colours
     * (desglose2) are gathered across all rows and deduplicated by description in first-seen
     * order. For example, rows (M, Red), (L, Red), (M, Blue) give sizes [M, L] and colours [Red,
     * Blue]. Each colour keeps the image of the first row that carried it.
     */
    private static ArticuloComerzzia dtoArticuloToArticuloDesglosesOrdenados (List<DTOArticulo> lstDtoArticulo) {
        ArticuloComerzzia articuloComerzzia = new ArticuloComerzzia();

        if ((lstDtoArticulo!= null) && (lstDtoArticulo.size() > 0)){

            articuloComerzzia.setId(lstDtoArticulo.get(0).getCodArticulo());
            articuloComerzzia.setTitulo(lstDtoArticulo.get(0).getDesArticulo());
            articuloComerzzia.setPrecio(lstDtoArticulo.get(0).getPrecio());
            articuloComerzzia.setPrecioSinDescuento(lstDtoArticulo.get(0).getPrecioReferencia());


            // Unlike dtoSeccionToArticulo, this stores the first label element itself rather than
            // a field read from it.
            if ((lstDtoArticulo.get(0).getEtiquetas()!=null) && (lstDtoArticulo.get(0).getEtiquetas().size() > 0)&&(lstDtoArticulo.get(0).getEtiquetas().get(0)!=null))
                articuloComerzzia.setEtiqueta(lstDtoArticulo.get(0).getEtiquetas().get(0));


            List<ColorArticulo> lstColorArticulo = new ArrayList<>();
            List<TallaArticulo> lstTallaArticulo = new ArrayList<>();

            // Descriptions already added, kept in parallel with the result lists so that each size
            // or colour appears once.
            List<String> idAddedColores = new ArrayList<>();
            List<String> idAddedTallas = new ArrayList<>();

            for(DTOArticulo art : lstDtoArticulo) {

                if (art.getDesglose1() != null) {
                    DTODesgloseDeterminante desglose = art.getDesglose1();
                    TallaArticulo tallaArticulo = new TallaArticulo(desglose.getDescripcion());

                    if (!idAddedTallas.contains(desglose.getDescripcion())) {
                        lstTallaArticulo.add(tallaArticulo);
                        idAddedTallas.add(desglose.getDescripcion());
                    }
                }
                if (art.getDesglose2() != null) {
                    DTODesgloseDeterminante desglose = art.getDesglose2();
                    ColorArticulo color = new ColorArticulo();
                    color.setNombre(desglose.getDescripcion());
                    color.setUrlImagen(desglose.getImagen());

                    if (!idAddedColores.contains(desglose.getDescripcion())) {
                        lstColorArticulo.add(color);
                        idAddedColores.add(desglose.getDescripcion());
                    }
                }

                // Every row's photos are scanned, so each matching large photo replaces the
                // previous one and the last one found wins.
                for (DTOImagen dtoImagen : art.getFotos()){
                    if (dtoImagen.getTipoFoto().equals(IMAGE_LARGE))
                        articuloComerzzia.setUrlImage(dtoImagen.getUrlImagen());
                }
            }

            // The size and colour lists are set only when the input had rows; for empty input they
            // keep the model's defaults.
            articuloComerzzia.setColores(lstColorArticulo);
            articuloComerzzia.setLstTalla(lstTallaArticulo);


        }
        return articuloComerzzia;
    }

    /**
     * Returns true at the first colour whose name equals nombreColor (case-sensitive) and false
     * for an empty list. Every colour in the list needs a non-null name.
     */
    static Boolean colorYaExiste (String nombreColor, List<ColorArticulo> lstColor){
        Boolean existe = false;

        for (ColorArticulo c : lstColor) {
            if (c.getNombre().equals(nombreColor))
                return true;

        }
        return existe;
    }

}
