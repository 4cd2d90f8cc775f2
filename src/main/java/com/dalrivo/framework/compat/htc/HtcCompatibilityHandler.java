/*
 * On HTC devices, keeps a placeholder outgoing call log entry in place while a broadcast reports
 * the locked state. The receiver registered in the constructor handles state=true by observing the
 * call log and inserting the placeholder. It handles false by stopping observation and deleting
 * each row dated Long.MAX_VALUE. While observing, each call log change posts a message to a
 * main-looper Handler, and handleMessage then reinserts the placeholder.
 */
package com.dalrivo.framework.compat.htc;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.CallLog;
import android.text.TextUtils;

import com.dalrivo.framework.compat.AbstractCompatibilityHandler;
import com.dalrivo.framework.util.Manufacturer;

public class HtcCompatibilityHandler extends AbstractCompatibilityHandler implements Handler.Callback {

	static final class CallLogObserver extends ContentObserver {

		final HtcCompatibilityHandler handler;

		public CallLogObserver(HtcCompatibilityHandler handler) {
			super(handler.handler);
			this.handler = handler;
		}

		@Override
		public void onChange(boolean selfChange) {
			// The insert runs through a message, so the work happens on the main looper. Once the
			// placeholder exists it is the newest outgoing entry, and its empty number makes the
			// guard in insertDummyCallLog stop the insert this change would otherwise repeat.
			handler.handler.sendEmptyMessage(EVT_INSERT_DUMMY_CALL_LOG);
		}
	}

	private static final int EVT_INSERT_DUMMY_CALL_LOG = 1;
	private static final int EVT_DELETE_DUMMY_CALL_LOG = 2;

	// Inserts a placeholder call log entry dated Long.MAX_VALUE when there is a last outgoing call
	static void insertDummyCallLog(Context context) {
		String lastOutgoingCall = CallLog.Calls.getLastOutgoingCall(context);
		// A null or empty last outgoing number inserts nothing. The date of Long.MAX_VALUE makes
		// the placeholder sort after every real call.
		if (lastOutgoingCall != null && !TextUtils.isEmpty(lastOutgoingCall)) {
			ContentResolver resolver = context.getContentResolver();
			ContentValues values = new ContentValues();
			values.put(CallLog.Calls.NUMBER, "");
			values.put(CallLog.Calls.TYPE, CallLog.Calls.OUTGOING_TYPE);
			values.put(CallLog.Calls.DATE, Long.MAX_VALUE);
			values.put(CallLog.Calls.DURATION, 0);
			values.put(CallLog.Calls.NEW, 1);
			resolver.insert(CallLog.Calls.CONTENT_URI, values);
		}
	}

	static void deleteDummyCallLog(Context context) {
		ContentResolver resolver = context.getContentResolver();
		// The placeholder is matched by its date alone, so every row dated Long.MAX_VALUE is
		// removed.
		resolver.delete(CallLog.Calls.CONTENT_URI, "date = " + Long.MAX_VALUE, null);
	}

	final ContentObserver callLogObserver = new CallLogObserver(this);
	final Handler handler = new Handler(Looper.getMainLooper(), this);

	private final BroadcastReceiver callLogReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle extras = intent.getExtras();
			if (extras == null || !extras.containsKey("state")) {
				return;
			}
			// true registers the observer and adds the placeholder, and false undoes both. A
			// broadcast without a "state" extra is ignored.
			boolean locked = extras.getBoolean("state");
			ContentResolver resolver = context.getContentResolver();
			if (locked) {
				resolver.registerContentObserver(CallLog.Calls.CONTENT_URI, false, callLogObserver);
				insertDummyCallLog(context);
			} else {
				resolver.unregisterContentObserver(callLogObserver);
				deleteDummyCallLog(context);
			}
		}
	};

	public HtcCompatibilityHandler(Context context) {
		super(context);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED");
		// Only senders holding the app's signature permission reach the receiver, so no other app
		// can add or remove call log rows through it.
		context.registerReceiver(callLogReceiver, filter, "com.dalrivo.permission.SMARTKEY_STATE", null);
	}

	@Override
	public int getCompatibility() {
		// On other devices the score is -1, and the handler is skipped.
		return (Manufacturer.HTC ? MAX_COMPATIBILITY : super.getCompatibility());
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false for any other what lets the message fall through to the Handler's own
		// handling.
		boolean handled = true;
		Context context = this.getContext();
		switch (msg.what) {
		case EVT_INSERT_DUMMY_CALL_LOG:
			insertDummyCallLog(context);
			break;
		case EVT_DELETE_DUMMY_CALL_LOG:
			deleteDummyCallLog(context);
			break;
		default:
			handled = false;
		}
		return handled;
	}
}
