// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (not served by any registry).
package com.baidu.location;

/**
 * One fix: coordinates in the coordinate type the client's option asked for, and the street
 * address when one was found (else null).
 */
public class BDLocation {

	private final double latitude;
	private final double longitude;
	private final String addrStr;

	BDLocation(double latitude, double longitude, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.addrStr = addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
