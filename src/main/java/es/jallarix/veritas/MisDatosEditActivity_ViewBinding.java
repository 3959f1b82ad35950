/*
 * Connects the views of the profile-editing screen's layout to the activity's fields and sends
 * clicks on four views to the activity's handler methods, then undoes all of it on unbind. The
 * constructor looks up each view by id under one root view and fails with an exception naming the
 * field or method when a required view is absent or of the wrong type. References to the four
 * clicked views are kept here so that unbind can detach their listeners after it nulls the
 * activity's fields. unbind works once; a second call throws.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MisDatosEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MisDatosEditActivity target;

  /**
   * These four views are held only so unbind can clear their click listeners; back and buttonBack
   * have no field in the activity at all.
   */
  private View buttonActualizarUsuarioView;

  private View buttonRemoveAccountView;

  private View backView;

  private View buttonBackView;

  public MisDatosEditActivity_ViewBinding(MisDatosEditActivity target) {
    // Binding against the decor view means every id below is searched in the activity's whole
    // window, so the content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MisDatosEditActivity_ViewBinding(final MisDatosEditActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so the view
    // is found once, cast, and then stored.
    View view;
    target.usuario_nombre = Utils.findRequiredViewAsType(source, R.id.etNombre, "field 'usuario_nombre'", CustomEditTextForm.class);
    target.usuario_apellido = Utils.findRequiredViewAsType(source, R.id.etApellidos, "field 'usuario_apellido'", CustomEditTextForm.class);
    target.usuario_domicilio = Utils.findRequiredViewAsType(source, R.id.etDomicilio, "field 'usuario_domicilio'", CustomEditTextForm.class);
    target.usuario_localidad = Utils.findRequiredViewAsType(source, R.id.etLocalidad, "field 'usuario_localidad'", EditText.class);
    target.usuario_provincia = Utils.findRequiredViewAsType(source, R.id.etProvincia, "field 'usuario_provincia'", EditText.class);
    target.usuario_cp = Utils.findRequiredViewAsType(source, R.id.etCp, "field 'usuario_cp'", CustomEditTextForm.class);
    target.usuario_dni = Utils.findRequiredViewAsType(source, R.id.etDni, "field 'usuario_dni'", CustomEditTextForm.class);
    target.etTelefono = Utils.findRequiredViewAsType(source, R.id.etTelefono, "field 'etTelefono'", CustomEditTextForm.class);
    target.usuario_fecha_nac = Utils.findRequiredViewAsType(source, R.id.etFechaNacimiento, "field 'usuario_fecha_nac'", CustomEditTextForm.class);
    target.tvSexo = Utils.findRequiredViewAsType(source, R.id.tvSexo, "field 'tvSexo'", TextView.class);
    // sexoSpinner, languageSpinner, infoBirthdate and infoDNI are taken as plain View with no
    // cast, so any view type under those ids is accepted.
    target.sexoSpinner = Utils.findRequiredView(source, R.id.sexo_spinner, "field 'sexoSpinner'");
    target.sexoSpinnerOptions = Utils.findRequiredViewAsType(source, R.id.sexo_spinner_options, "field 'sexoSpinnerOptions'", LinearLayout.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.languageSpinner = Utils.findRequiredView(source, R.id.language_spinner, "field 'languageSpinner'");
    target.languageSpinnerOptions = Utils.findRequiredViewAsType(source, R.id.language_spinner_options, "field 'languageSpinnerOptions'", LinearLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", RelativeLayout.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
    target.infoClose = Utils.findRequiredViewAsType(source, R.id.info_close, "field 'infoClose'", ImageView.class);
    target.infoBirthdate = Utils.findRequiredView(source, R.id.help_birthday, "field 'infoBirthdate'");
    target.infoDNI = Utils.findRequiredView(source, R.id.help_dni, "field 'infoDNI'");
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", TextView.class);
    target.spanish = Utils.findRequiredViewAsType(source, R.id.spanish, "field 'spanish'", TextView.class);
    target.catalan = Utils.findRequiredViewAsType(source, R.id.catalan, "field 'catalan'", TextView.class);
    target.celiac = Utils.findRequiredViewAsType(source, R.id.celiac, "field 'celiac'", Switch.class);
    target.lactoseIntolerant = Utils.findRequiredViewAsType(source, R.id.lactose_intolerant, "field 'lactoseIntolerant'", Switch.class);
    target.vegan = Utils.findRequiredViewAsType(source, R.id.vegan, "field 'vegan'", Switch.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.buttonActualizarUsuario, "field 'buttonActualizarUsuario' and method 'clickActualizaPerfil'");
    target.buttonActualizarUsuario = Utils.castView(view, R.id.buttonActualizarUsuario, "field 'buttonActualizarUsuario'", Button.class);
    buttonActualizarUsuarioView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls clickActualizaPerfil only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActualizaPerfil();
      }
    });
    target.llfondoRegistro = Utils.findRequiredViewAsType(source, R.id.llfondoRegistro, "field 'llfondoRegistro'", LinearLayout.class);
    target.spinnerTiendas = Utils.findRequiredViewAsType(source, R.id.spinnerTiendas, "field 'spinnerTiendas'", AppCompatSpinner.class);
    target.swPet = Utils.findRequiredViewAsType(source, R.id.swPet, "field 'swPet'", Switch.class);
    view = Utils.findRequiredView(source, R.id.buttonRemoveAccount, "field 'buttonRemoveAccount' and method 'onClickRemoveAccount'");
    target.buttonRemoveAccount = Utils.castView(view, R.id.buttonRemoveAccount, "field 'buttonRemoveAccount'", Button.class);
    buttonRemoveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveAccount();
      }
    });
    // back and buttonBack bind only a method, so the activity keeps no reference to these views.
    view = Utils.findRequiredView(source, R.id.back, "method 'navClose'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'btnClose'");
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so a second unbind hits the
    // null check and throws rather than running twice.
    MisDatosEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is nulled, so code that touches these views after unbind
    // sees null.
    target.usuario_nombre = null;
    target.usuario_apellido = null;
    target.usuario_domicilio = null;
    target.usuario_localidad = null;
    target.usuario_provincia = null;
    target.usuario_cp = null;
    target.usuario_dni = null;
    target.etTelefono = null;
    target.usuario_fecha_nac = null;
    target.tvSexo = null;
    target.sexoSpinner = null;
    target.sexoSpinnerOptions = null;
    target.tvLanguage = null;
    target.languageSpinner = null;
    target.languageSpinnerOptions = null;
    target.infoLayout = null;
    target.infoText = null;
    target.infoClose = null;
    target.infoBirthdate = null;
    target.infoDNI = null;
    target.man = null;
    target.woman = null;
    target.spanish = null;
    target.catalan = null;
    target.celiac = null;
    target.lactoseIntolerant = null;
    target.vegan = null;
    target.buttonActualizarUsuario = null;
    target.llfondoRegistro = null;
    target.spinnerTiendas = null;
    target.swPet = null;
    target.buttonRemoveAccount = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    buttonActualizarUsuarioView.setOnClickListener(null);
    buttonActualizarUsuarioView = null;
    buttonRemoveAccountView.setOnClickListener(null);
    buttonRemoveAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
