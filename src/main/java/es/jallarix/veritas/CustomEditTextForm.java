/*
 * Compound form field: a horizontal LinearLayout that inflates its own layout into itself. It
 * exposes the inner EditText and eye button so screens can set hints, text and listeners.
 * setIsPassword only makes the eye button visible and changes nothing on the EditText.
 */
package es.jallarix.veritas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CustomEditTextForm extends LinearLayout {

    private EditText editText;
    private View eyeButton;

    public CustomEditTextForm(Context context) {
        this(context, null);
    }

    public CustomEditTextForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text_form, this, true);
        editText = (EditText) findViewById(R.id.customEditText);
        eyeButton = findViewById(R.id.customEyeButton);
    }

    public EditText getEditText() {
        return editText;
    }

    public View getEyeButton() {
        return eyeButton;
    }

    public void setIsPassword() {
        eyeButton.setVisibility(VISIBLE);
    }
}
