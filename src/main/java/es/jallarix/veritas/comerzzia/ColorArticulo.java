/*
 * Serializable holder for one colour variant of an article: name, image and texture URLs, hex
 * value and the sizes offered in that colour. addTalla keeps the size list free of repeated size
 * codes.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;
import java.util.List;

public class ColorArticulo implements Serializable {
    String id;
    String nombre;
    String urlTextura;

    String colorHex;
    List<TallaArticulo> tallas;
    String urlImagen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUrlTextura() {
        return urlTextura;
    }

    public void setUrlTextura(String urlTextura) {
        this.urlTextura = urlTextura;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public List<TallaArticulo> getTallas() {
        return tallas;
    }

    public void setTallas(List<TallaArticulo> tallas) {
        this.tallas = tallas;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }

    /**
     * Compares getTalla of every stored size with the new one and appends only when none matches,
     * so a duplicate leaves the list unchanged. tallas must already be set, because the loop reads
     * it directly.
     */
    public void addTalla (TallaArticulo tallaArticulo){
        Boolean existe = false;

        for (TallaArticulo t : tallas) {
            if (t.getTalla().equals(tallaArticulo.getTalla()))
                existe = true;

        }
        if (!existe)
            tallas.add(tallaArticulo);
    }
}
