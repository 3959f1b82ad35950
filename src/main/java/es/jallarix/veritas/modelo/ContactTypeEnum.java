/*
 * Lists four contact types; toString gives GOOGLE_GCM a string resource read through
 * App.instance's context, while the others return their declared name.
 */
package es.jallarix.veritas.modelo;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;

public enum ContactTypeEnum {
    GOOGLE_GCM, TELEFONO1, EMAIL, MOVIL;

    @Override
    public String toString() {
        if (this == GOOGLE_GCM) {
            return App.instance.getContext().getString(R.string.onesignal_code);
        }
        return super.toString();
    }
}
