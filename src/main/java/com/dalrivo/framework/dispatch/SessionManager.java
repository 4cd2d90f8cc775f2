/*
 * Singleton that owns every live session and a daemon HandlerThread on which session teardown and
 * foreground monitoring run. createSession numbers sessions from a shared counter; sessions add
 * themselves to the list when started, and getSessions returns a snapshot copy. A start-monitor
 * message from SessionHandle creates the ForegroundMonitor if needed and feeds it the session's
 * names. The screen-off broadcast stops the monitor through a stop message.
 */
package com.dalrivo.framework.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class SessionManager implements Handler.Callback {

	static final int MSG_START_MONITOR = 3;
	static final int MSG_STOP_MONITOR = 4;

	/**
	 * Created eagerly at class load, which starts the thread and registers the screen-off receiver
	 * on the application context.
	 */
	private static final SessionManager instance = new SessionManager();
	private static final AtomicLong sessionCounter = new AtomicLong(0);

	final LogWrapper logger = LoggerFactory.getLogger(SessionManager.class);
	private final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver();
	/**
	 * Touched only in handleMessage on this manager's thread, so it works as a single lazily
	 * created monitor slot.
	 */
	private final ThreadLocal<ForegroundMonitor> foregroundMonitors = new ThreadLocal<ForegroundMonitor>();

	/**
	 * Guarded by synchronizing on the list itself; SessionHandle.start adds to it and
	 * SessionDestroyer removes from it.
	 */
	final List<Session> sessions = new ArrayList<Session>();
	final Handler handler;
	private final HandlerThread thread;

	private SessionManager() {
		this.thread = new HandlerThread("SessionManager");
		this.thread.setDaemon(true);
		this.thread.start();
		this.handler = new Handler(thread.getLooper(), this);
		AppContext.getInstance().registerReceiver(screenOffReceiver,
				new IntentFilter("android.intent.action.SCREEN_OFF"));

	}

	public static SessionManager getInstance() {
		return instance;
	}

	@SuppressWarnings("rawtypes")
	public static void collapseStatusBar(Context context) {
		try {
			Object statusBarService = SystemServices.getStatusBarService(context);
			Class clazz = statusBarService.getClass();
			Method collapse;
			// The status bar service method is named collapse up to JELLY_BEAN (API 16) and
			// collapsePanels after; any reflection failure is silently ignored.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
				collapse = clazz.getMethod("collapse");
			else {
				collapse = clazz.getMethod("collapsePanels");
			}
			collapse.invoke(statusBarService);
		} catch (Exception ex) {
		}
	}

	public Session createSession(Gesture gesture) {
		// Ids run 1, 2, 3 and so on in creation order and are not reused within the process; the
		// new handle is not listed until it starts.
		String sessionId = String.valueOf(sessionCounter.incrementAndGet());
		SessionHandle sessionHandle = new SessionHandle(this, new SessionContext(sessionId, gesture));
		logger.debugFormat("New session [%s]\n", sessionId);
		return sessionHandle;
	}

	public Session[] getSessions() {
		Session[] array;
		synchronized (sessions) {
			// Copies under the lock so callers can iterate and destroy sessions without holding
			// it.
			array = sessions.toArray(new Session[sessions.size()]);
		}
		return array;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
		case 2:
			break;
		case MSG_START_MONITOR:
			ForegroundMonitor foregroundMonitor = foregroundMonitors.get();
			if (foregroundMonitor == null) {
				// The monitor reposts itself through this same handler, so all its polls run on
				// this thread.
				foregroundMonitor = new ForegroundMonitor(this, handler);
				foregroundMonitors.set(foregroundMonitor);
			}
			Session session = (Session) msg.obj;
			// Names from every session accumulate in the monitor's sets until it is stopped and
			// dropped.
			foregroundMonitor.addIgnoredActivities(session.getActivityClassNames());
			foregroundMonitor.addIgnoredPackages(session.getPackageNames());
			handler.postDelayed(foregroundMonitor, 100);
			break;
		case MSG_STOP_MONITOR:
			foregroundMonitor = foregroundMonitors.get();
			if (foregroundMonitor != null) {
				foregroundMonitor.stopMonitoring();
				// Clearing the slot makes the next start message build a fresh monitor with empty
				// sets and a new keyguard snapshot.
				foregroundMonitors.remove();
			}
			break;
		default:
			return false;
		}
		return true;
	}

}
