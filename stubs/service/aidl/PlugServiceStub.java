// Stand-in for service.aidl.PlugService.Stub and the service behind it in the Kankun smart-plug app
// (hangzhou.kankun, service action service.aidl.AidlService), whose SDK no registry serves. It keeps
// the plugs in memory: switchPlug toggles a plug's status and returns it, -1 for an unknown MAC.
package service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import service.model.PlugInfo;

/**
 * Unlike a generated AIDL Stub, this class does not override onTransact, so a call made on this
 * binder from another process is never dispatched to getPlugs or switchPlug.
 */
public class PlugServiceStub extends Binder implements PlugService {

	private static final String DESCRIPTOR = "service.aidl.PlugService";

	private final List<PlugInfo> plugs;

	public PlugServiceStub(PlugInfo... plugs) {
		this.plugs = new ArrayList<PlugInfo>(Arrays.asList(plugs));
		attachInterface(this, DESCRIPTOR);
	}

	public static PlugService asInterface(final IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof PlugService) {
			return (PlugService) local;
		}
		// the app's transaction codes are not known, so a binder from another process cannot be called
		return new PlugService() {
			@Override
			public List<PlugInfo> getPlugs() throws RemoteException {
				throw new RemoteException("remote plug service not supported");
			}

			@Override
			public int switchPlug(String mac) throws RemoteException {
				throw new RemoteException("remote plug service not supported");
			}

			@Override
			public IBinder asBinder() {
				return binder;
			}
		};
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public synchronized List<PlugInfo> getPlugs() {
		return new ArrayList<PlugInfo>(plugs);
	}

	@Override
	public synchronized int switchPlug(String mac) {
		for (int i = 0; i < plugs.size(); i++) {
			PlugInfo plug = plugs.get(i);
			if (plug.getMac().equals(mac)) {
				int status = plug.getStatus() == 1 ? 0 : 1;
				plugs.set(i, new PlugInfo(plug.getMac(), plug.getName(), status));
				return status;
			}
		}
		return -1;
	}
}
