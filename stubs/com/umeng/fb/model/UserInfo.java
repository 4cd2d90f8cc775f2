// Stand-in for the Umeng feedback SDK's com.umeng.fb.model.UserInfo (not served by any registry).
package com.umeng.fb.model;

import java.util.Map;

/**
 * Contact details the user leaves with the feedback.
 */
public class UserInfo {

	private Map<String, String> contact;

	public Map<String, String> getContact() {
		return contact;
	}

	public void setContact(Map<String, String> contact) {
		this.contact = contact;
	}
}
