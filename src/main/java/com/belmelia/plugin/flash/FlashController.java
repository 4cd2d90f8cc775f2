/*
 * Process-wide singleton that runs the torch through the legacy Camera API. The constructor builds
 * a SurfaceView with 1x1 system-overlay layout params and registers itself as the holder's
 * callback. Attaching that view creates the surface, and openCamera then starts a preview on it,
 * sets torch mode and posts an ongoing notification whose tap or dismissal sends the close
 * broadcast. Detaching the view, from FlashAction or CloseFlashReceiver, destroys the surface:
 * stopFlash releases the camera and cancels notification 623, and the close receiver is
 * unregistered. The camera field is the on/off state that FlashAction reads.
 */
package com.belmelia.plugin.flash;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

public final class FlashController implements SurfaceHolder.Callback {
	/**
	 * Created eagerly at class initialization, so AppContext must already hold the application.
	 */
	private static FlashController instance = new FlashController();
	
    private Camera camera = null;
    private NotificationManager notificationManager = null;
    private SurfaceHolder holder = null;
    private CloseFlashReceiver closeReceiver = null;
    private IntentFilter filter = null;
    private Application app = null;
    /**
     * Package-private together with surfaceView so CloseFlashReceiver can detach the view
     * directly.
     */
    WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams;
    SurfaceView surfaceView = null;

    private FlashController() {
    	app = AppContext.getApplication();
    	
    	surfaceView = new SurfaceView(AppContext.getApplication());
	holder = surfaceView.getHolder();
	notificationManager = SystemServices.getNotificationManager(app);
	holder.addCallback(this);
    	
	// 1x1 的系统悬浮窗，用来承载相机预览
	layoutParams = new WindowManager.LayoutParams(1, 1,
				WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
				PixelFormat.RGBA_8888);
			windowManager = SystemServices.getWindowManager(app);			
    }

    public static FlashController getInstance() {
	return instance;
    }

    /**
     * 实施开光灯操作
     */
    private void openCamera() {
	try {
	    // Camera.open throws RuntimeException when the camera cannot be opened. That path goes
	    // through stopFlash and returns without a notification.
	    camera = Camera.open();
	} catch (final RuntimeException e) {
	    instance.stopFlash();
	    return;
	}

	if (camera != null) {
	    final Camera.Parameters p = camera.getParameters();
	    final List<String> flashModes = p.getSupportedFlashModes();
	    // Check if camera flash exists
	    if (null == flashModes) {
		// A null mode list means no flash is reported, so the camera is given back and only a
		// toast is shown.
		camera.release();
		camera = null;
		Toast.makeText(app, app.getString(R.string.action_flash_toast_not_support), Toast.LENGTH_LONG)
		    .show();
		return;
	    } else {
		try {
		    // The preview is bound to the hidden 1x1 surface. An IOException is only printed, and
		    // startPreview still runs.
		    camera.setPreviewDisplay(instance.holder);
		} catch (final IOException e) {
		    e.printStackTrace();
		}
		camera.startPreview();
		instance.camera = camera;
		// 需要改变的模式
		p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		camera.setParameters(p);
		showNotification();
	    }
	}
    }

    /**
     * 显示通知
     */
    private void showNotification() {
	// Creates and registers a new receiver each time. surfaceDestroyed unregisters it, which keeps
	// registrations paired with surface lifetimes.
	closeReceiver = new CloseFlashReceiver(this);
	filter = new IntentFilter(
			"com.belmelia.closeflash");
	final Intent cancelIntent = new Intent(
			"com.belmelia.closeflash");

	app.registerReceiver(closeReceiver, filter);
	// Request code 0 with FLAG_UPDATE_CURRENT on the same action TorchStateMonitor uses, so both
	// paths share one PendingIntent.
	final PendingIntent pIntent = PendingIntent.getBroadcast(
			app, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
		app)
			.setContentTitle(
		    app.getString(R.string.action_flash_notification_title))
			.setContentText(
		    app.getString(R.string.action_flash_notification_label))
			.setContentIntent(pIntent)
			.setDeleteIntent(pIntent)
		.setSmallIcon(R.drawable.ic_action_flash_inactive)
			.setTicker(
		    app.getString(R.string.action_flash_description));
	final Notification n = mBuilder.build();
	n.flags |= Notification.FLAG_ONGOING_EVENT;
	n.flags |= Notification.FLAG_AUTO_CANCEL;
	n.flags |= Notification.FLAG_HIGH_PRIORITY;

	// The maximum priority is set through reflection on API 16 and above. Any failure leaves the
	// flag-based priority in place.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	    try {
		final Field priority = Notification.class
			.getField("priority");
		priority.setAccessible(true);
		priority.set(n, Notification.PRIORITY_MAX);
	    } catch (final Throwable t) { // ignore it
	    }
	}

	// The id 623 is shared with TorchStateMonitor and TorchStateObserver, so either path replaces
	// or cancels the other's notification.
	notificationManager.notify(623, n);
    }
    
	public WindowManager.LayoutParams getLayoutParams() {
		return layoutParams;
	}

	public WindowManager getWindowManager() {
		return windowManager;
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}
	
	public Camera getCamera() {
		return camera;
	}
	
	/**
	 * When the camera is on, it turns the torch off, stops the preview, releases the camera,
	 * clears the field and cancels notification 623. When it is already null, it only shows a
	 * toast.
	 */
	public void stopFlash() {
		if (camera != null) {
			final Camera.Parameters p = camera.getParameters();
			p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(p);
			camera.stopPreview();
			camera.release();
			camera = null;
			notificationManager.cancel(623);
		} else {
			Toast.makeText(AppContext.getApplication(), AppContext.getApplication().getString(R.string.action_flash_toast_flash_open), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		openCamera();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Removing the view turns the flash off and unregisters the receiver from
		// showNotification, if it registered one.
		stopFlash();
		if (closeReceiver != null) {
			app.unregisterReceiver(closeReceiver);
			closeReceiver = null;
		}
	}
}
