// Stand-in for the Umeng feedback SDK's com.umeng.fb.model.DevReply (not served by any registry).
package com.umeng.fb.model;

import java.util.Date;

/**
 * A reply written by the developer. There is no feedback server, so none arrives.
 */
public class DevReply extends Reply {

	DevReply(String content, Date datetime) {
		super(content, datetime);
	}
}
