/*
 * Places a phone call when the action fires, using the number held in its PhoneSetting; the
 * constructor tags the session with a package name and a wake-up flag before run starts the call.
 */
package com.belmelia.plugin.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

public class PhoneAction extends BaseAction<PhoneSetting> {
	public static final ActionDescriptor<PhoneAction, PhoneSetting> DESCRIPTOR = new PhoneActionDescriptor();

	public PhoneAction(Session session, PhoneSetting actionSetting) {
		super(session, actionSetting);

		session.addPackageNames("com.android.phone");
		session.addFlags(Session.FLAG_WAKEUP_DEVICE);
	}

	@Override
	public void run() {
		Context context = getContext();
		String number = getSetting().getPhoneNumber();

		Intent intent = new Intent();
		// A null or empty number opens the dialer blank; otherwise a number like 5551234 becomes
		// tel:5551234 for ACTION_CALL.
		if (TextUtils.isEmpty(number)) {
			intent.setAction(Intent.ACTION_DIAL);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			Uri uri = Uri.fromParts("tel", number, null);

			intent.setAction(Intent.ACTION_CALL);
			intent.setData(uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);

	}
}
