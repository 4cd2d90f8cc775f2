// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (not served by any registry).
// It gets the fix from Android's LocationManager and the address from Android's Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * requestLocation() takes the last known location of the enabled providers (network, then GPS
 * when the option opens it), or else asks the first enabled provider for one update. The fix, with its
 * address when the option's address type is "all", goes to every registered listener on the
 * main thread; null goes to them when no provider can give a fix.
 */
public class LocationClient {

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final LocationListener updateListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			locationManager().removeUpdates(this);
			if (started) {
				deliver(location);
			}
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	private LocationClientOption option = new LocationClientOption();
	private volatile boolean started;

	public LocationClient(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * The Baidu service checks this key; Android's location service needs none.
	 */
	public void setAK(String accessKey) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		// In this stub start only sets the flag, and no fix is sought until requestLocation; the
		// SDK's start begins locating on its own.
		started = true;
	}

	public void stop() {
		started = false;
		locationManager().removeUpdates(updateListener);
	}

	/**
	 * Returns 0 when a fix was asked for, 1 when the client is not started (the SDK's codes).
	 */
	public int requestLocation() {
		// Only 0 or 1 ever comes back here, whereas the SDK also returns 2 when no listener is
		// registered and 6 when requests come too close together.
		if (!started) {
			return 1;
		}
		LocationManager manager = locationManager();
		List<String> providers = new ArrayList<String>();
		try {
			for (String provider : providerOrder()) {
				if (manager.isProviderEnabled(provider)) {
					providers.add(provider);
				}
			}
			for (String provider : providers) {
				Location last = manager.getLastKnownLocation(provider);
				if (last != null) {
					deliver(last);
					return 0;
				}
			}
			if (!providers.isEmpty()) {
				manager.requestSingleUpdate(providers.get(0), updateListener, Looper.getMainLooper());
				return 0;
			}
		} catch (SecurityException e) {
			// no location permission: no fix
		}
		post(null);
		return 0;
	}

	private List<String> providerOrder() {
		List<String> order = new ArrayList<String>();
		order.add(LocationManager.NETWORK_PROVIDER);
		if (option.openGps) {
			order.add(LocationManager.GPS_PROVIDER);
		}
		return order;
	}

	private LocationManager locationManager() {
		return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * The address lookup may use the network, so it runs on its own thread.
	 */
	private void deliver(final Location location) {
		if (!"all".equals(option.addrType) || !Geocoder.isPresent()) {
			post(new BDLocation(location.getLatitude(), location.getLongitude(), null));
			return;
		}
		new Thread("LocationClient-geocoder") {
			@Override
			public void run() {
				post(new BDLocation(location.getLatitude(), location.getLongitude(), findAddress(location)));
			}
		}.start();
	}

	private String findAddress(Location location) {
		try {
			Geocoder geocoder = new Geocoder(context, Locale.getDefault());
			List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (addresses == null || addresses.isEmpty()) {
				return null;
			}
			Address address = addresses.get(0);
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
				if (builder.length() > 0) {
					builder.append(' ');
				}
				builder.append(address.getAddressLine(i));
			}
			return builder.length() > 0 ? builder.toString() : null;
		} catch (Exception e) {
			// no geocoder service or network: the fix goes out without an address
			return null;
		}
	}

	private void post(final BDLocation location) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				List<BDLocationListener> targets;
				synchronized (listeners) {
					targets = new ArrayList<BDLocationListener>(listeners);
				}
				for (BDLocationListener listener : targets) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}
}
