// Stand-in for service.model.PlugInfo of the Kankun smart-plug app (hangzhou.kankun), whose SDK no
// registry serves: one plug with its MAC address, name and switch status (1 = on, 0 = off).
package service.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlugInfo implements Parcelable {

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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mac);
		dest.writeString(name);
		dest.writeInt(status);
	}

	public static final Parcelable.Creator<PlugInfo> CREATOR = new Parcelable.Creator<PlugInfo>() {
		@Override
		public PlugInfo createFromParcel(Parcel in) {
			return new PlugInfo(in.readString(), in.readString(), in.readInt());
		}

		@Override
		public PlugInfo[] newArray(int size) {
			return new PlugInfo[size];
		}
	};
}
