/*
 * Spinner adapter whose rows pair an icon glyph with a text item. The glyph and its colour depend
 * only on the row's position, and the dropdown uses the same rows as the closed spinner.
 */
package es.jallarix.veritas.customAdapterIcon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import es.jallarix.veritas.R;

/** Rows of R.layout.spinner_icon_text: @android:id/icon (a TextAwesome) and @android:id/text1 (a TextView). */
public class AdapterIconNText extends ArrayAdapter<String> {

    // position 0 = all articles, then states I, P and C
    private static final int[] ICONOS = {0, R.string.fa_plus, R.string.fa_check, R.string.fa_shopping_cart};

    /**
     * The layout inflated for each row; it must contain the icon and text1 views.
     */
    private final int layout;

    public AdapterIconNText(Context context, int layout, String[] items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so each field set below must be set on every call, or stale
        // values from another position would show.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        TextView icono = (TextView) row.findViewById(android.R.id.icon);
        // A 0 entry or a position past the table means no glyph: position 0, or positions 4 and
        // above, get empty text.
        if (position < ICONOS.length && ICONOS[position] != 0) {
            icono.setText(ICONOS[position]);
        } else {
            icono.setText("");
        }
        // Only position 3, the shopping-cart state, is green; every other row is dark grey, and
        // the colour is set every time because rows are recycled.
        icono.setTextColor(position == 3 ? getContext().getResources().getColor(R.color.color_verde_carro_compra) : Color.DKGRAY);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open dropdown shows the same icon and text as the closed spinner.
        return getView(position, convertView, parent);
    }
}
