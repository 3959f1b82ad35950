/*
 * Connects MisDatosActivity's fields and click handlers to its layout. The constructor looks up
 * each view by id under the source view and casts it into the matching activity field. For the
 * five clickable views it also keeps the view and registers a DebouncingOnClickListener that calls
 * the activity's handler. unbind reverses this by nulling the fields and removing the listeners,
 * and it may be called only once.
 */
package es.jallarix.veritas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MisDatosActivity_ViewBinding implements Unbinder {
	private MisDatosActivity target;

	private View viewTvCambiarPassword;
	private View viewFabPrefsCenter;
	private View viewFabEditUser;
	private View viewModifyPassword;
	private View viewCerrarSesion;

	/**
	 * Uses the window's decor view as the lookup root, so the activity's layout must already be
	 * set.
	 */
	public MisDatosActivity_ViewBinding(MisDatosActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws if the id is missing or the view has another type; the quoted text names
	 * the field or method in the error.
	 */
	public MisDatosActivity_ViewBinding(final MisDatosActivity target, View source) {
		this.target = target;

		// view is reused for each view that carries a click handler, whether or not it also fills
		// a field.
		View view;
		target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
		target.tvNombreUsuario = Utils.findRequiredViewAsType(source, R.id.tvNombreUsuario, "field 'tvNombreUsuario'", TextView.class);
		target.tvDocumento = Utils.findRequiredViewAsType(source, R.id.tvDocumento, "field 'tvDocumento'", TextView.class);
		target.tvFechaNacimiento = Utils.findRequiredViewAsType(source, R.id.tvFechaNacimiento, "field 'tvFechaNacimiento'", TextView.class);
		target.tvTelefono = Utils.findRequiredViewAsType(source, R.id.tvTelefono, "field 'tvTelefono'", TextView.class);
		target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.rlFondoSecundarioMisDatos = Utils.findRequiredViewAsType(source, R.id.rlFondoSecundarioMisDatos, "field 'rlFondoSecundarioMisDatos'", RelativeLayout.class);
		target.rlFondoPrincipalMisDatos = Utils.findRequiredViewAsType(source, R.id.rlFondoPrincipalMisDatos, "field 'rlFondoPrincipalMisDatos'", RelativeLayout.class);
		// This view is stored both in tvCambiarPassword and in viewTvCambiarPassword, so unbind
		// can detach its listener.
		view = Utils.findRequiredView(source, R.id.tvCambiarPassword, "field 'tvCambiarPassword' and method 'clickCambiaPassword'");
		target.tvCambiarPassword = Utils.castView(view, R.id.tvCambiarPassword, "field 'tvCambiarPassword'", TextView.class);
		viewTvCambiarPassword = view;
		// DebouncingOnClickListener drops clicks that arrive right after another one, so a fast
		// double tap starts only one activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickCambiaPassword();
			}
		});
		target.imagenPrincipal = Utils.findRequiredViewAsType(source, R.id.imagenPrincipal, "field 'imagenPrincipal'", ImageView.class);
		target.chbNotificationsOffers = Utils.findRequiredViewAsType(source, R.id.chbNotificationsOffers, "field 'chbNotificationsOffers'", RadioButton.class);
		target.chbNotificationsNewsletters = Utils.findRequiredViewAsType(source, R.id.chbNotificationsNewsletters, "field 'chbNotificationsNewsletters'", RadioButton.class);
		target.chbNotificationsSMS = Utils.findRequiredViewAsType(source, R.id.chbNotificationsSMS, "field 'chbNotificationsSMS'", RadioButton.class);
		target.chbNotificationsPush = Utils.findRequiredViewAsType(source, R.id.chbNotificationsPush, "field 'chbNotificationsPush'", RadioButton.class);
		target.btnNotificationsOffers = Utils.findRequiredViewAsType(source, R.id.btnNotificationsOffers, "field 'btnNotificationsOffers'", LinearLayout.class);
		target.btnNotificationsNewsletters = Utils.findRequiredViewAsType(source, R.id.btnNotificationsNewsletters, "field 'btnNotificationsNewsletters'", LinearLayout.class);
		target.btnNotificationsSMS = Utils.findRequiredViewAsType(source, R.id.btnNotificationsSMS, "field 'btnNotificationsSMS'", LinearLayout.class);
		target.btnNotificationsPush = Utils.findRequiredViewAsType(source, R.id.btnNotificationsPush, "field 'btnNotificationsPush'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.fabPrefsCenter, "field 'fabPrefsCenter' and method 'onClickPreferenceCenter'");
		target.fabPrefsCenter = Utils.castView(view, R.id.fabPrefsCenter, "field 'fabPrefsCenter'", LinearLayout.class);
		viewFabPrefsCenter = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickPreferenceCenter();
			}
		});
		// fabEditUser, modify_password and cerrarSesion have handlers but no activity fields, so
		// only the listener's view reference is kept.
		view = Utils.findRequiredView(source, R.id.fabEditUser, "method 'clickEditUser'");
		viewFabEditUser = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickEditUser();
			}
		});
		view = Utils.findRequiredView(source, R.id.modify_password, "method 'clickModifyPassword'");
		viewModifyPassword = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickModifyPassword();
			}
		});
		view = Utils.findRequiredView(source, R.id.cerrarSesion, "method 'clickCerrarSesion'");
		viewCerrarSesion = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickCerrarSesion();
			}
		});
	}

	@Override
	public void unbind() {
		MisDatosActivity target = this.target;
		// target is cleared on the first call, so a second unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After unbinding, the activity no longer holds its views; any later use of these fields
		// in the activity throws NullPointerException.
		target.tvWelcome = null;
		target.tvNombreUsuario = null;
		target.tvDocumento = null;
		target.tvFechaNacimiento = null;
		target.tvTelefono = null;
		target.tvEmail = null;
		target.toolbar = null;
		target.rlFondoSecundarioMisDatos = null;
		target.rlFondoPrincipalMisDatos = null;
		target.tvCambiarPassword = null;
		target.imagenPrincipal = null;
		target.chbNotificationsOffers = null;
		target.chbNotificationsNewsletters = null;
		target.chbNotificationsSMS = null;
		target.chbNotificationsPush = null;
		target.btnNotificationsOffers = null;
		target.btnNotificationsNewsletters = null;
		target.btnNotificationsSMS = null;
		target.btnNotificationsPush = null;
		target.fabPrefsCenter = null;

		// Removing the listeners stops the views from holding the activity through the anonymous
		// listener classes.
		viewTvCambiarPassword.setOnClickListener(null);
		viewTvCambiarPassword = null;
		viewFabPrefsCenter.setOnClickListener(null);
		viewFabPrefsCenter = null;
		viewFabEditUser.setOnClickListener(null);
		viewFabEditUser = null;
		viewModifyPassword.setOnClickListener(null);
		viewModifyPassword = null;
		viewCerrarSesion.setOnClickListener(null);
		viewCerrarSesion = null;
	}
}
