/*
 * Builds one list row for a loyalty card from two ViewPacks: barcode text bound to tvCodigoBarras
 * and a balance line bound to tvSaldo. The balance wording depends on esTarjetaRegalo, with points
 * for ordinary cards and a currency amount for gift cards. getTarjetaFidelizado exposes the card
 * so the adapter can compare it with the cart's card.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.widget.TextView;

import es.jallarix.veritas.R;
import es.jallarix.veritas.tools.ConfigPrefs;
import es.jfmargar.dasrecyclerview.RecyclerItem;
import es.jfmargar.dasrecyclerview.ViewPack;

import java.util.ArrayList;
import java.util.List;

public class TarjetaFidelizadoRecyclerItem extends RecyclerItem {

    private TarjetaFidelizado tarjetaFidelizado;
    private Boolean esTarjetaRegalo;

    public TarjetaFidelizado getTarjetaFidelizado() {
        return tarjetaFidelizado;
    }

    public TarjetaFidelizadoRecyclerItem(TarjetaFidelizado tarjetaFidelizado, Boolean esTarjetaRegalo, Context contexto) {
        this.tarjetaFidelizado = tarjetaFidelizado;
        this.esTarjetaRegalo = esTarjetaRegalo;

        ViewPack codigoBarras = new ViewPack();
        // The card is read here before any null check, so the constructor needs a non-null card.
        String texto = contexto.getString(R.string.codigo_de_barras) + tarjetaFidelizado.getCodigoDeBarras();
        codigoBarras.setObject(texto);
        codigoBarras.setResource(R.id.tvCodigoBarras);
        codigoBarras.setViewClass(TextView.class);

        ViewPack saldoViewPack = new ViewPack();
        String saldo = "0";
        // The balance text falls back to "0"; a saldo of 12.5 becomes "12.5" through
        // Double.toString.
        if (tarjetaFidelizado != null && tarjetaFidelizado.getSaldo() != null && !tarjetaFidelizado.getSaldo().toString().isEmpty()) {
            saldo = tarjetaFidelizado.getSaldo().toString();
        }

        // esTarjetaRegalo is unboxed here, so it must not be null. Example for a gift card with
        // saldo 12.5: label, space, "12.5", then the currency symbol with no space before it.
        if (!esTarjetaRegalo) {
            texto = contexto.getString(R.string.puntos_asociados) + " " + saldo + " " + contexto.getString(R.string.points);
        } else {
            texto = contexto.getString(R.string.saldo_puntos) + " " + saldo + ConfigPrefs.getMoneda().getSimbolo();
        }
        saldoViewPack.setObject(texto);
        saldoViewPack.setResource(R.id.tvSaldo);
        saldoViewPack.setViewClass(TextView.class);

        // The barcode pack comes first and the balance pack second.
        List<ViewPack> lstViewPack = new ArrayList<ViewPack>();
        lstViewPack.add(codigoBarras);
        lstViewPack.add(saldoViewPack);

        this.setLstViewPack(lstViewPack);
    }
}
