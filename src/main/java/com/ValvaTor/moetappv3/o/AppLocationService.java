package com.ValvaTor.moetappv3.o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Reads the device's location from one provider at a time. Needs the location permission; without
 * it the LocationManager calls throw SecurityException.
 */
public class AppLocationService implements LocationListener {

	private static final long MIN_TIME_FOR_UPDATE = 1000 * 60 * 2;
	private static final long MIN_DISTANCE_FOR_UPDATE = 10;

	protected LocationManager locationManager;

	public AppLocationService(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * Returns the provider's last known location, or null when the provider is off or has none.
	 */
	public Location getLocation(String provider) {
		if (locationManager.isProviderEnabled(provider)) {
			locationManager.requestLocationUpdates(provider, MIN_TIME_FOR_UPDATE,
					MIN_DISTANCE_FOR_UPDATE, this);
			return locationManager.getLastKnownLocation(provider);
		}
		return null;
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
