// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (not served by any registry).
package com.baidu.location;

/**
 * Options read by {@link LocationClient}: whether GPS may be used, provider priority and whether
 * an address is wanted. The coordinate type, service name, POI and cache options belong to
 * Baidu's own location service and are only kept here: fixes come as Android reports them.
 */
public class LocationClientOption {

	/** Priority value: try GPS before the network provider. */
	public static final int GpsFirst = 1;
	/** Priority value: try the network provider before GPS. */
	public static final int NetWorkFirst = 2;

	boolean openGps;
	String coorType = "gcj02";
	String serviceName;
	boolean poiExtraInfo;
	String addrType;
	int priority = NetWorkFirst;
	int poiNumber;
	boolean cacheDisabled;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setPoiExtraInfo(boolean poiExtraInfo) {
		this.poiExtraInfo = poiExtraInfo;
	}

	/**
	 * "all" asks for the street address of the fix.
	 */
	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setPoiNumber(int poiNumber) {
		this.poiNumber = poiNumber;
	}

	public void disableCache(boolean disable) {
		this.cacheDisabled = disable;
	}
}
