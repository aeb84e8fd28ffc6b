/*
 * Stand-in for the Baidu location SDK (com.baidu.location), written for this project: only the
 * members the app calls. It asks no Baidu service: requestLocation() hands the registered
 * listeners the fix that Android's LocationManager last knew, with the raw provider coordinates
 * (no bd09ll conversion) and no address.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client: start/stop/isStarted track state, requestLocation() delivers the last known fix.
 */
public class LocationClient {

	private Context context;
	private LocationClientOption option;
	private List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * In this stub, start only sets the flag; the Baidu client also locates on its own.
	 */
	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Hands the listeners the newest last-known fix over all providers (type 61 when it came from
	 * GPS, 161 otherwise), on the calling thread. Returns 1 and does nothing when the client is not
	 * started, as the SDK does; nothing is handed when no provider knows a fix.
	 */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location last = null;
		for (String provider : lm.getAllProviders()) {
			Location l = lm.getLastKnownLocation(provider);
			if (l != null && (last == null || l.getTime() > last.getTime())) {
				last = l;
			}
		}
		if (last != null) {
			BDLocation location = new BDLocation();
			location.setLocType(LocationManager.GPS_PROVIDER.equals(last.getProvider())
					? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
			location.setLatitude(last.getLatitude());
			location.setLongitude(last.getLongitude());
			for (BDLocationListener listener : listeners) {
				listener.onReceiveLocation(location);
			}
		}
		return 0;
	}
}
