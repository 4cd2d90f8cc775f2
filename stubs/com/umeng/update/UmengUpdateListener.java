// Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateListener (not served by any registry).
package com.umeng.update;

/**
 * Receives the result of an update check: 0 update available, 1 no update, 2 no wifi, 3 timeout.
 */
public interface UmengUpdateListener {

	void onUpdateReturned(int code, UpdateResponse response);
}
