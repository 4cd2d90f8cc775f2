// Stand-in for the Umeng feedback SDK's com.umeng.fb.model.Reply (not served by any registry).
package com.umeng.fb.model;

import java.util.Date;

/**
 * One message of a feedback conversation, written by the user (Reply) or the developer (DevReply).
 */
public class Reply {

	final String content;

	final Date datetime;

	Reply(String content, Date datetime) {
		this.content = content;
		this.datetime = datetime;
	}

	public String getContent() {
		return content;
	}

	public Date getDatetime() {
		return datetime;
	}
}
