// Stand-in for the AIDL interface service.aidl.PlugService of the Kankun smart-plug app
// (hangzhou.kankun), whose SDK no registry serves: lists the plugs and switches one by MAC.
package service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import service.model.PlugInfo;

public interface PlugService extends IInterface {

	List<PlugInfo> getPlugs() throws RemoteException;

	/** Toggles the plug; returns its new status (0 off, 1 on) or -1 when the plug is unknown. */
	int switchPlug(String mac) throws RemoteException;
}
