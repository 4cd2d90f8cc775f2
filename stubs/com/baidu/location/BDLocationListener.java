// Stand-in for the Baidu location SDK's com.baidu.location.BDLocationListener (not served by any registry).
package com.baidu.location;

/**
 * Receives the fixes a {@link LocationClient} delivers, on the main thread.
 */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
