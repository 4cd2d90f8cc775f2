// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (not served by any registry).
package com.baidu.location;

/**
 * Options read by {@link LocationClient}: whether GPS may be used and whether an address is
 * wanted. The coordinate type, service name, priority, POI and cache options belong to Baidu's own
 * location service and have no effect here: fixes come as Android reports them, network first.
 */
public class LocationClientOption {

	boolean openGps;
	String addrType;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
	}

	public void setServiceName(String serviceName) {
	}

	public void setPoiExtraInfo(boolean poiExtraInfo) {
	}

	/**
	 * "all" asks for the street address of the fix.
	 */
	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setPriority(int priority) {
	}

	public void setPoiNumber(int poiNumber) {
	}

	public void disableCache(boolean disable) {
	}
}
