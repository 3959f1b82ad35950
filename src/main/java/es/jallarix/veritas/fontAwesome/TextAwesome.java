/*
 * A text view that always draws with the typeface loaded from the fontawesome-webfont.ttf asset,
 * whichever constructor builds it.
 */
package es.jallarix.veritas.fontAwesome;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextAwesome extends AppCompatTextView {

    /**
     * Shared by every instance: the first constructor to run loads it from assets and later ones
     * reuse it, so the file is read once per process.
     */
    private static Typeface typeface;

    public TextAwesome(Context context) {
        super(context);
        init(context);
    }

    public TextAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
        }
        setTypeface(typeface);
    }
}
