/*
 * Shows the signed-in user's profile and lets them switch notifications per contact channel. On
 * create and on each resume, insertaDatosUsuario fetches the user record and fills the text views.
 * It then calls getContacts, which reads the user's contact list, stores the push, phone and email
 * entries in fields and sets the radio buttons from each entry's commercial flag. Only after that
 * does initCheckBox attach change listeners. A flipped radio goes through getDTOContacto and
 * updateContact to the server, and a failed update re-reads the contacts. Buttons open the edit,
 * password and login screens or an external preferences page.
 */
package es.jallarix.veritas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.comerzzia.Usuario;
import es.jallarix.veritas.comerzzia.UsuarioController;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.fcm.FCMPrefs;
import es.jallarix.veritas.modelo.ContactTypeEnum;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTOContacto;
import es.jallarix.veritas.rest.model.comerzzia.DTOContactoValor;
import es.jallarix.veritas.rest.model.comerzzia.DTOContactos;
import es.jallarix.veritas.rest.salesforce.SalesForcePrefs;
import es.jallarix.veritas.tools.HeadImageTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MisDatosActivity extends MenuLateralActivity {

	@BindView( R.id.tvWelcome )
	TextView tvWelcome;

	@BindView( R.id.tvNombreUsuario )
	TextView tvNombreUsuario;

	@BindView( R.id.tvDocumento )
	TextView tvDocumento;

	@BindView( R.id.tvFechaNacimiento )
	TextView tvFechaNacimiento;

	@BindView( R.id.tvTelefono )
	TextView tvTelefono;

	@BindView( R.id.tvEmail )
	TextView tvEmail;

	@BindView( R.id.toolbar )
	Toolbar toolbar;

	@BindView( R.id.rlFondoSecundarioMisDatos )
	RelativeLayout rlFondoSecundarioMisDatos;

	@BindView( R.id.rlFondoPrincipalMisDatos )
	RelativeLayout rlFondoPrincipalMisDatos;

	@BindView( R.id.tvCambiarPassword )
	TextView tvCambiarPassword;

	@BindView( R.id.imagenPrincipal )
	ImageView imagenPrincipal;

	// CHECKBOX
	@BindView( R.id.chbNotificationsOffers )
	RadioButton chbNotificationsOffers;

	@BindView( R.id.chbNotificationsNewsletters )
	RadioButton chbNotificationsNewsletters;

	@BindView( R.id.chbNotificationsSMS )
	RadioButton chbNotificationsSMS;

	@BindView( R.id.chbNotificationsPush )
	RadioButton chbNotificationsPush;

	// BUTTONS FOR RADIO
	@BindView( R.id.btnNotificationsOffers )
	LinearLayout btnNotificationsOffers;

	@BindView( R.id.btnNotificationsNewsletters )
	LinearLayout btnNotificationsNewsletters;

	@BindView( R.id.btnNotificationsSMS )
	LinearLayout btnNotificationsSMS;

	@BindView( R.id.btnNotificationsPush )
	LinearLayout btnNotificationsPush;

	// UTILS
	SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
	SimpleDateFormat sdfNew = new SimpleDateFormat( "dd/MM/yyyy" );

	@BindView(R.id.fabPrefsCenter) LinearLayout fabPrefsCenter;

	/**
	 * newsletters and sms start null, so initCheckBox hides their rows until getContacts finds an
	 * EMAIL or TELEFONO1 entry.
	 */
	DTOContactoValor newsletters;
	DTOContactoValor sms;
	/**
	 * offers and push start as two separate placeholders so their rows can show before the server
	 * answers. getContacts replaces both with the same GCM entry when one exists, and from then on
	 * toggling either row changes that one shared object.
	 */
	DTOContactoValor offers = createPushContactDTO();
	DTOContactoValor push = createPushContactDTO();

	/**
	 * Runs during construction, before onCreate. It builds a GCM contact whose value is the stored
	 * notification token and whose two notification flags are false.
	 */
	private DTOContactoValor createPushContactDTO() {
		final DTOContactoValor val = new DTOContactoValor();
		val.setCodTipoCon( ContactTypeEnum.GOOGLE_GCM.toString() );
		val.setRecibeNotificaciones( false );
		val.setRecibeNotificacionesCom( false );
		val.setValor( FCMPrefs.getIdNotificationCode() );
		return val;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		super.myOnCreate( savedInstanceState, R.layout.activity_mis_datos, false );
		ButterKnife.bind( this );

		// The preferences-center button appears only when a contact key is stored;
		// onClickPreferenceCenter checks the key again at click time.
		if (SalesForcePrefs.getContactKey()== null) {
			fabPrefsCenter.setVisibility( View.GONE );
		}else {
			fabPrefsCenter.setVisibility( View.VISIBLE );
		}

		toolbar.setTitle( "" );
		setSupportActionBar( toolbar );
		getSupportActionBar().setDisplayHomeAsUpEnabled( true );
		getSupportActionBar().setHomeButtonEnabled( true );

		// onResume calls insertaDatosUsuario too, so on first start the profile and contacts are
		// requested twice.
		HeadImageTools.initHeaderImage( this, imagenPrincipal );
		insertaDatosUsuario();

		hideToolbarNavBtn();

		// Tapping a row toggles the radio button tagged "radio" inside it
		View.OnClickListener toggle = new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				// Each row must contain a RadioButton tagged "radio". If initCheckBox has already
				// attached a listener, this flip sends the new state to the server.
				RadioButton button = v.findViewWithTag( "radio" );
				button.setChecked( !button.isChecked() );
			}
		};

		findViewById( R.id.btnNotificationsOffers ).setOnClickListener( toggle );
		findViewById( R.id.btnNotificationsNewsletters ).setOnClickListener( toggle );
		findViewById( R.id.btnNotificationsSMS ).setOnClickListener( toggle );
		findViewById( R.id.btnNotificationsPush ).setOnClickListener( toggle );


		TextView contrasena = findViewById(R.id.txtChangePassword);
		contrasena.setText(R.string.change_password);

		TextView datos = findViewById(R.id.txtModifyData);
		datos.setText(R.string.modify_data);


		TextView sesion = findViewById(R.id.txtCerrarSesion);
		sesion.setText(R.string.cerrar_sesion);

		TextView preferencias = findViewById(R.id.txtPrefs);
		preferencias.setText(R.string.prefs_center);
	}

	/**
	 * Gives each radio a listener that sends its contact with both flags set to the new state. A
	 * row is shown only when its contact field is non-null. This runs after every successful
	 * non-empty getContacts, and setOnCheckedChangeListener replaces the previous listener rather
	 * than adding another.
	 */
	private void initCheckBox() {
		if ( offers != null ) {
			chbNotificationsOffers.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
					updateContact( getDTOContacto( offers, isChecked ) );
				}
			} );
			btnNotificationsOffers.setVisibility( View.VISIBLE );
		} else {
			btnNotificationsOffers.setVisibility( View.GONE );
		}
		if ( newsletters != null ) {
			chbNotificationsNewsletters.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
					updateContact( getDTOContacto( newsletters, isChecked ) );
				}
			} );
			btnNotificationsNewsletters.setVisibility( View.VISIBLE );
		} else {
			btnNotificationsNewsletters.setVisibility( View.GONE );
		}
		if ( sms != null ) {
			chbNotificationsSMS.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
					updateContact( getDTOContacto( sms, isChecked ) );
				}
			} );
			btnNotificationsSMS.setVisibility( View.VISIBLE );
		} else {
			btnNotificationsSMS.setVisibility( View.GONE );
		}
		if ( push != null ) {
			chbNotificationsPush.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
					updateContact( getDTOContacto( push, isChecked ) );
				}
			} );
			btnNotificationsPush.setVisibility( View.VISIBLE );
		} else {
			btnNotificationsPush.setVisibility( View.GONE );
		}
	}

	/**
	 * Changes the given contact value in place, setting both the general and the commercial flag
	 * to isChecked, then wraps it with the REST client's API key and activity id. Because the
	 * field object itself is modified, the activity's copy already matches what was sent before
	 * the server replies.
	 */
	private DTOContacto getDTOContacto( DTOContactoValor contacto, boolean isChecked ) {
		DTOContacto contact = new DTOContacto();
		contact.setApiKey( RestClient.APIKEY );
		contact.setUidActividad( RestClient.UIDACTIVIDAD );
		contacto.setRecibeNotificaciones( isChecked );
		contacto.setRecibeNotificacionesCom( isChecked );
		contact.setContacto( contacto );
		return contact;
	}

	private void updateContact( DTOContacto contact ) {
		// The loading indicator stays up until either callback hides it. The contact type code is
		// passed as its own argument as well as inside the body.
		showLoading( getString( R.string.loading ) );
		App.getRestClient().getUserService().updateContact( App.getIdUsuario(), contact.getContacto().getCodTipoCon(),
				contact, new Callback<String>() {
			@Override
			public void success( String s, Response response ) {
				hideLoading();
			}

			@Override
			public void failure( RetrofitError error ) {
				hideLoading();
				Toast.makeText( MisDatosActivity.this, R.string.error_conexion, Toast.LENGTH_SHORT ).show();
				// Re-reading the contacts resets the radios to the server's state. Listeners are
				// attached by then, so any radio whose state changes back fires another update.
				getContacts();
			}
		} );
	}

	public void insertaDatosUsuario() {
		// Fields are filled only on success, and the contacts request is chained after the
		// profile, so it runs only when the profile loads.
		UsuarioController.getDatosUsuario( App.getIdUsuario(), new BusinessCallback<Usuario>() {

			@Override
			public void success( Usuario usuario, Response response ) {

				tvWelcome.setText( getResources().getString( R.string.profile_welcome, usuario.getNombre() ) );
				tvNombreUsuario.setText( usuario.getNombre() + " " + usuario.getApellidos() );
				tvDocumento.setText( usuario.getDocumento() );

				String fecNa = usuario.getFechaNacimiento();

				Date date;
				// Converts, for example, "1990-05-17" to "17/05/1990". A null or unparsable date
				// leaves the birth-date view with whatever text it already had.
				try {
					date = sdf.parse( fecNa );
					fecNa = sdfNew.format( date );
					tvFechaNacimiento.setText( fecNa );

				} catch ( ParseException e ) {
				} catch ( NullPointerException e ) {
				}

				tvTelefono.setText( usuario.getTelefono() );
				tvEmail.setText( usuario.getEmail() );

				getContacts();
			}

			@Override
			public void failure( RetrofitError error ) {
				muestraErrorConexion();
			}
		} );
	}

	private void getContacts() {
		App.getRestClient().getUserService().getContactosFidelizado( App.getIdUsuario(), RestClient.APIKEY,
				RestClient.UIDACTIVIDAD, new Callback<DTOContactos>() {
					@Override
					public void success( DTOContactos dtoContactos, Response response ) {
						// A null or empty contact list leaves fields, radios and listeners as they
						// were and skips initCheckBox.
						if ( dtoContactos != null && dtoContactos.getContactos() != null && !dtoContactos.getContactos().isEmpty() ) {
							for ( DTOContactoValor contactoValor : dtoContactos.getContactos() ) {
								// Type codes are compared ignoring case. A GCM entry drives both
								// the offers and push rows from its commercial flag.
								if ( contactoValor.getCodTipoCon().equalsIgnoreCase( ContactTypeEnum.GOOGLE_GCM.toString() ) ) {
									push = contactoValor;
									offers = contactoValor;
									chbNotificationsOffers.setChecked( contactoValor.getRecibeNotificacionesCom() );
									chbNotificationsPush.setChecked( contactoValor.getRecibeNotificacionesCom() );
								} else if ( contactoValor.getCodTipoCon().equalsIgnoreCase( ContactTypeEnum.GOOGLE_GCM.toString() ) ) {
									push = contactoValor;
									offers = contactoValor;
									chbNotificationsOffers.setChecked( contactoValor.getRecibeNotificacionesCom() );
									chbNotificationsPush.setChecked( contactoValor.getRecibeNotificacionesCom() );
								} else if ( contactoValor.getCodTipoCon().equalsIgnoreCase( ContactTypeEnum.TELEFONO1.toString() ) ) {
									sms = contactoValor;
									chbNotificationsSMS.setChecked( contactoValor.getRecibeNotificacionesCom() );
								} else if ( contactoValor.getCodTipoCon().equalsIgnoreCase( ContactTypeEnum.EMAIL.toString() ) ) {
									// The email entry also replaces the email shown from the
									// profile with the contact's own value.
									newsletters = contactoValor;
									tvEmail.setText( newsletters.getValor() );
									chbNotificationsNewsletters.setChecked( contactoValor.getRecibeNotificacionesCom() );
								}
							}
							// Radios are set before listeners are attached, so on the first load
							// the setChecked calls above send no update. On later loads the
							// earlier listeners are still attached, and any changed state triggers
							// updateContact.
							initCheckBox();

						}
					}

					@Override
					public void failure( RetrofitError error ) {
						// On failure only a log line is written; radios and rows keep their
						// previous state.
						Log.i( "ERROR", "error" );
					}
				} );
	}

	public void muestraErrorConexion() {
		Toast.makeText( this, getString( R.string.error_conexion ), Toast.LENGTH_SHORT ).show();
	}

	@OnClick( R.id.fabEditUser )
	public void clickEditUser() {
		startActivity( new Intent( this, MisDatosEditActivity.class ) );
	}

	@OnClick( R.id.modify_password )
	public void clickModifyPassword() {
		startActivity( new Intent( this, ChangePasswordActivity.class ) );
	}

	@OnClick( R.id.cerrarSesion )
	public void clickCerrarSesion() {
		// idUsuario is an inherited field. When it is set, the stored id, name and sex are deleted
		// first. Both branches open the login screen, and finishAffinity closes this activity and
		// those below it in the task.
		if ( idUsuario != null ) {
			App.deleteIdUsuario();
			App.deleteNombreUsuario();
			App.deleteSexoUsuario();
			idUsuario = null;
			startActivity( new Intent( getApplicationContext(), LoginActivity.class ) );
			finishAffinity();

		} else {
			startActivity( new Intent( this, LoginActivity.class ) );
			finishAffinity();
		}
		// mDrawerLayout is inherited; the drawer is closed after the login screen has been
		// requested.
		mDrawerLayout.closeDrawer( GravityCompat.START );
	}

    @OnClick(R.id.fabPrefsCenter)
    public void onClickPreferenceCenter() {
		// Nothing happens when no key is stored. Otherwise the key is appended as the Id query
		// parameter and the page opens in whatever app handles ACTION_VIEW.
		String key = SalesForcePrefs.getContactKey();
		if (key!=null) {
			String url = "https://cloud.communications.example/CentroPreferencias?Id="+key;
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
    }

	@Override
	public void onBackPressed() {
		// The calling activity receives result code 1 on back navigation.
		setResult( 1 );
		finish();
	}

	@Override
	protected void onResume() {
		// Runs on every return to the foreground, refreshing the profile text and the notification
		// radios.
		insertaDatosUsuario();
		super.onResume();
	}
	
	@OnClick( R.id.tvCambiarPassword )
	public void clickCambiaPassword() {
		// tvCambiarPassword opens CambiaPasswordActivity, while the modify_password button opens
		// ChangePasswordActivity.
		startActivity( new Intent( this, CambiaPasswordActivity.class ) );
	}
}
