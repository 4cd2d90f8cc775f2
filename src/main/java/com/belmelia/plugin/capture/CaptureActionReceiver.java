/*
 * Handles taps on the capture notification: it collapses the status bar, then either opens the
 * saved photo through its content URI or offers it to a share chooser. Which one it does depends
 * on the share flag that CaptureSaveTask put into each pending intent. Id 999 is the notification
 * id that task posts under, so cancelling it removes the capture notification.
 */
package com.belmelia.plugin.capture;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalrivo.framework.SystemServices;

import java.io.File;

/**
 * 处理拍照通知点击的接收器
 *
 */
public class CaptureActionReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager nm=SystemServices.getNotificationManager(context);
		CaptureUtils.collapseStatusBar(context);
		
		// Broadcasts that carry no path extra are ignored entirely.
		if(intent.hasExtra("CANOCIAL_PATH")){
			String uri=intent.getStringExtra("EXTRA_URI");
			
			// Without a content URI there is nothing to open or report, so the receiver returns
			// and leaves the notification in place.
			if(uri==null||uri.equals("")){
				return;
			}
			
			String path=intent.getStringExtra("CANOCIAL_PATH");
			final File file=new File(path);
			// The photo may have been deleted after the notification was posted; the user is told
			// and the stale notification is removed.
			if(!file.exists()){
				Toast.makeText(context, context.getString(R.string.action_capture_notification_deleted), Toast.LENGTH_LONG).show();
				nm.cancel(999);
			}else{
				// A missing flag counts as false, so the open action is the default.
				if(!intent.getBooleanExtra("EXTRA_CAPTURE_SHARE", false)){
					CaptureUtils.openCapturedImage(Uri.parse(uri),context);
					nm.cancel(999);
				}else{
					try{
						Intent share = new Intent(Intent.ACTION_SEND);
						share.setType("image/*");
						int rid=context.getApplicationInfo().labelRes;
						// Share text is the app's label followed directly by the share string.
						String shareText=context.getString(rid)+context.getString(R.string.action_capture_notification_share_text);
						share.putExtra(Intent.EXTRA_TEXT, shareText);
						share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+file.getAbsolutePath()));					
						Intent chooser = Intent.createChooser(share,context.getText(R.string.action_capture_notification_share));
						chooser.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						context.startActivity(chooser);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
		}
	}
}
