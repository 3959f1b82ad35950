/*
 * Takes a single reading of the device's last known position when it is built, and can ask the
 * user to turn location on. Nothing updates the public fields after the constructor, so a new
 * instance is needed for a fresh reading.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import es.jallarix.veritas.R;

public class GPSTracker {

    private final Context mContext;
    /**
     * Set once from the GPS provider's state; callers can test it and call showSettingsAlert when
     * it is false.
     */
    public boolean isGPSEnabled;
    /**
     * Stays 0.0, like longitude, when GPS is off, when neither provider has a cached fix, or when
     * location permission is denied.
     */
    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        mContext = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The network provider is read only when GPS is on; with GPS off both coordinates keep
        // their default of 0.0.
        if (isGPSEnabled) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    // Falls back to the network provider's cached fix when GPS has none.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            } catch (SecurityException e) {
            }
        }
    }

    public void showSettingsAlert() {
        // AlertDialog.Builder needs an Activity context to show, so the context given to the
        // constructor must be one.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.gps_ajustes_titulo)
                .setMessage(R.string.gps_ajustes_mensaje)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system screen where location sources can be turned on; the
                        // user returns to the app by hand.
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
