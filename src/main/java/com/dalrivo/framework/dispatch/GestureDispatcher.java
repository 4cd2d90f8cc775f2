/*
 * Turns recognized gestures into running actions. Callbacks post messages to a private background
 * HandlerThread, where handleMessage does the work. It looks up the gesture's ActionBinding,
 * resolves the action class from its ActionRecord, and reads the setting type from the class's
 * generic superclass. It then creates a session, builds the action by reflection, and hands it to
 * runAction; dispatchAction skips the lookups and supplies the class and setting itself. runAction
 * registers the action as a session callback, starts the session, notifies behavior listeners, and
 * posts an ActionTask to the background or main handler chosen by the action's order.
 */
package com.dalrivo.framework.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.Action;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.analytics.BehaviorEvent;
import com.dalrivo.framework.analytics.BehaviorListener;
import com.dalrivo.framework.annotation.settings.SchemaSettings;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.recognition.Gesture;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Vector;

public abstract class GestureDispatcher implements Handler.Callback, ActionDispatcher {

	private static final int MSG_HANDLE_GESTURE = 1;
	private static final int MSG_HANDLE_GESTURE_BACKGROUND = 2;
	private static final int MSG_WAKEUP_DEVICE = 3;
	private static final int MSG_CREATE_SESSION = 4;

	final LogWrapper logger = LoggerFactory.getLogger(GestureDispatcher.class);

	private final HandlerThread thread;
	private final Handler backgroundHandler;
	private final Handler mainHandler;
	/**
	 * Vector, so each add and element read is synchronized; listeners are called on the dispatcher
	 * thread from runAction.
	 */
	private final Vector<BehaviorListener> listeners = new Vector<BehaviorListener>();

	@SuppressWarnings("unchecked")
	private Action<?> createAction(Session session, Class<?> actionClass, Class<?> settingClass, Object setting) {
		Action<?> action = null;
		try {
			Constructor<?> constructor = actionClass.getConstructor(Session.class, settingClass);
			action = (Action<ActionSetting>) constructor.newInstance(session, setting);
		} catch (Exception e) {
			logger.error(e);
		}
		return action;
	}

	/**
	 * Settings are keyed as signature:actionId; for example, signature S bound to action A loads
	 * the setting with id "S:A". An empty action id logs an error and yields null.
	 */
	private ActionSetting findActionSetting(AppContext context, Class<? extends ActionSetting> settingClass,
			String signature) {
		ActionSetting actionSetting = null;
		ActionBinding actionBinding = context.getMetaData(ActionBinding.class).findById(signature);
		String actionId = actionBinding.getActionId();
		if (actionBinding == null || TextUtils.isEmpty(actionId)) {
			logger.error("Empty action id");
		} else {
			actionSetting = context.getMetaData(settingClass).findById(signature + ":" + actionId);
		}
		return actionSetting;
	}

	/**
	 * Finds the ActionRecord by the binding's action id, loads the record's name as a class, and
	 * requires it to implement Action. Each failure, including any Throwable from class loading,
	 * is logged and yields null.
	 */
	private Class<?> resolveActionClass(AppContext context, ActionBinding actionBinding) {
		Class<?> actionClass = null;
		String actionId = actionBinding.getActionId();
		if (TextUtils.isEmpty(actionId)) {
			logger.error("Empty action id");
		} else {
			ActionRecord actionRecord = context.getMetaData(ActionRecord.class).findById(actionId);
			if (actionRecord == null) {
				logger.error("ActionEntity not found with id " + actionId);
			} else {
				try {
					actionClass = Class.forName(actionRecord.getName());
					if (!Action.class.isAssignableFrom(actionClass)) {
						logger.error("Invalid action name " + actionBinding.getActionId());
						actionClass = null;
					}
				} catch (Throwable thr) {
					logger.error(thr);
					actionClass = null;
				}
			}
		}
		return actionClass;
	}

	@SuppressWarnings("unchecked")
	private Class<? extends ActionSetting> getSettingClass(Class<?> actionClass) {
		Class<? extends ActionSetting> settingClass = null;
		Type superClass = actionClass.getGenericSuperclass();
		if (superClass != null) {
			Type settingType = ((ParameterizedType) superClass).getActualTypeArguments()[0];
			if (!ActionSetting.class.isAssignableFrom((Class<?>) settingType)) {
				logger.error(settingType + " isn't assignable from " + ActionSetting.class.getName());
			} else {
				settingClass = (Class<? extends ActionSetting>) settingType;
			}
		}
		return settingClass;
	}

	private void notifyListeners(BehaviorEvent event) {
		for (BehaviorListener listener : listeners) {
			listener.handle(event);
		}
	}

	@SuppressWarnings("unchecked")
	private boolean runAction(Action<?> action, Session session) {
		if (action == null) {
			return false;
		}
		// Registering before start lets the action receive onStart from this same session.
		session.addCallback(action);
		session.start();
		Class<? extends Action<ActionSetting>> actionClass = (Class<? extends Action<ActionSetting>>) action
				.getClass();
		// Order comes from a SchemaSettings annotation if present, else from the class's
		// descriptor; otherwise it stays 0, so the action runs on the main thread.
		SchemaSettings schemaSettings = actionClass.getAnnotation(SchemaSettings.class);
		int order = 0;
		if (schemaSettings != null) {
			order = schemaSettings.order();
		} else {
			ActionDescriptor descriptor = BaseAction.getDescriptor(actionClass);
			if (descriptor != null) {
				order = descriptor.getOrder();
			}
		}
		// order 1 runs on the dispatcher thread, anything else on the main thread
		Handler handler = null;
		switch (order) {
		case 1:
			handler = backgroundHandler;
			break;
		default:
			handler = mainHandler;
			break;
		}
		// Listeners receive the event on the dispatcher thread before the task is posted.
		if (!listeners.isEmpty()) {
			Context context = session.getContext();
			Gesture gesture = session.getGesture();
			notifyListeners(new BehaviorEvent(context, action, gesture));
		}
		return handler.post(new ActionTask(this, action));
	}

	/**
	 * The daemon thread does not keep the process alive. backgroundHandler routes messages to
	 * handleMessage, while mainHandler has no callback and only runs posted tasks.
	 */
	protected GestureDispatcher() {
		thread = new HandlerThread("GestureDispatcher");
		thread.setDaemon(true);
		thread.start();
		backgroundHandler = new Handler(thread.getLooper(), this);
		mainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Runs on the dispatcher thread and returns true only when an action was built and queued;
	 * each lookup failure is logged and yields false. The setting found may be null and is passed
	 * to the constructor as is.
	 */
	private boolean handleGesture(Gesture gesture) {
		AppContext context = AppContext.getInstance();
		String gestureName = gesture.getSignature();
		ActionBinding actionBinding = context.getMetaData(ActionBinding.class).findById(gestureName);
		boolean flag = false;
		if (actionBinding == null) {
			logger.error("No action found with gesture " + gestureName);
		} else {
			Class<?> actionClass = resolveActionClass(context, actionBinding);
			if (actionClass == null) {
				logger.debugFormat("Action not found with id %s\n", actionBinding.getActionId());
			} else {
				Class<? extends ActionSetting> settingClass = getSettingClass(actionClass);
				if (settingClass == null) {
					logger.debugFormat("ActionSetting of action %s not found\n", actionClass.getName());
				} else {
					SessionManager sessionManager = SessionManager.getInstance();
					Session session = sessionManager.createSession(gesture);
					ActionSetting actionSetting = findActionSetting(context, settingClass, gestureName);
					flag = runAction(createAction(session, actionClass, settingClass, actionSetting), session);
				}
			}
		}
		return flag;
	}

	public void addListener(BehaviorListener listener) {
		listeners.add(listener);
	}

	@Override
	public void onGestureInput(Gesture gesture) {
		postMessage(MSG_WAKEUP_DEVICE, gesture);
		postMessage(MSG_HANDLE_GESTURE_BACKGROUND, gesture);
	}

	/**
	 * Queues to the background thread, so all gesture handling is serialized there; returns false
	 * if that looper has quit.
	 */
	protected boolean postMessage(int what, Object object) {
		return backgroundHandler.sendMessage(backgroundHandler.obtainMessage(what, object));
	}

	@Override
	public boolean dispatchAction(Gesture gesture, Class<?> actionClass, ActionSetting actionSetting) {
		// Packs gesture, class and setting into an array in that order; handleMessage unpacks them
		// by index.
		return postMessage(MSG_CREATE_SESSION, new Object[] { gesture, actionClass, actionSetting });
	}

	@Override
	public void onGestureRecognized(Gesture gesture) {
		postMessage(MSG_HANDLE_GESTURE, gesture);
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean flag = false;
		switch (msg.what) {
		case MSG_HANDLE_GESTURE:
			flag = handleGesture((Gesture) msg.obj);
			break;
		case MSG_HANDLE_GESTURE_BACKGROUND:
			flag = false;
			break;
		case MSG_WAKEUP_DEVICE:
			flag = false;
			break;
		case MSG_CREATE_SESSION:
			Object[] batch = (Object[]) msg.obj;
			Gesture gesture = (Gesture) batch[0];
			Class<?> actionClass = (Class<?>) batch[1];
			ActionSetting actionSetting = (ActionSetting) batch[2];
			SessionManager sessionManager = SessionManager.getInstance();
			Session session = sessionManager.createSession(gesture);
			// Uses the setting's runtime class as the constructor parameter type, so actionSetting
			// must be non-null and exactly match the declared parameter type.
			flag = runAction(createAction(session, actionClass, actionSetting.getClass(), actionSetting), session);
		}
		return flag;
	}
}
