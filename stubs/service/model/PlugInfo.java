// Stand-in for service.model.PlugInfo of the Kankun smart-plug app (hangzhou.kankun), whose SDK no
// registry serves: one plug with its MAC address, name and switch status (1 = on, 0 = off).
package service.model;

/**
 * Not Parcelable, unlike a type that an AIDL interface passes between processes.
 */
public class PlugInfo {

	private final String mac;
	private final String name;
	private final int status;

	public PlugInfo(String mac, String name, int status) {
		this.mac = mac;
		this.name = name;
		this.status = status;
	}

	public String getMac() {
		return mac;
	}

	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}
}
