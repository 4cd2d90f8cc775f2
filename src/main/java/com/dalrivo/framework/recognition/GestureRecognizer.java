/*
 * Single daemon thread that turns queued input gestures into recognized ones. enqueue adds an
 * input, wakes the thread and shows the input to the top listener. run waits for input, picks the
 * policy registered for the current state and lets it collect from the queue, then hands the
 * result to the top listener. Listeners form a stack, so the most recently pushed one receives
 * events. setState changes which policy applies and wakes the thread, which its caller must start.
 */
package com.dalrivo.framework.recognition;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.recognition.collect.GesturePolicy;
import com.dalrivo.framework.recognition.collect.LongPressPolicy;
import com.dalrivo.framework.recognition.collect.PressPolicy;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class GestureRecognizer extends Thread {
	
	private static final GestureRecognizer instance = new GestureRecognizer();

	public static GestureRecognizer getInstance() {
		return instance;
	}
	
	private final LogWrapper log = LoggerFactory.getLogger(GestureRecognizer.class);
	private final BlockingQueue<Gesture> eventQueue = new LinkedBlockingQueue<Gesture>();
	private final Stack<GestureListener> listenerStack = new Stack<GestureListener>();
	/**
	 * Holds one policy per state, keyed by the policy's getMode. Registering a second policy for
	 * the same mode replaces the first.
	 */
	private final Map<GestureState, GesturePolicy> policies = new HashMap<GestureState, GesturePolicy>();
	private volatile long timeout = 500;
	private volatile GestureState state = GestureState.NONE;

	private GestureRecognizer() {
		setName("GestureRecognizer");
		setDaemon(true);
		setPriority(MAX_PRIORITY);
		registerPolicy(new PressPolicy());
		registerPolicy(new LongPressPolicy());
	}

	private void dispatchGesture(Gesture gesture) {
		log.error("Recognized gesture " + gesture);
		try {
			// Only the top listener is told. With no listener pushed, the result is dropped.
			listenerStack.peek().onGestureRecognized(gesture);
		} catch (EmptyStackException ex) {
			// No listener is set
		}
	}
	
	public void setTimeout(long timeout) {
		if (timeout < 0)
			throw new IllegalArgumentException("timeout must not be negative");
		synchronized (this) {
			this.timeout = timeout;
		}
	}
	
	public void registerPolicy(GesturePolicy policy) {
		synchronized (policies) {
			policies.put(policy.getMode(), policy);
		}
	}
	
	public void enqueue(Gesture g) {
		synchronized (eventQueue) {
			try {
				eventQueue.put(g);
				// Wakes run while it waits on the queue's monitor. LinkedBlockingQueue's own
				// internal signals do not reach that wait.
				eventQueue.notify();
			} catch (InterruptedException ex) {
				log.error(ex);
				return;
			}
		}
		try {
			listenerStack.peek().onGestureInput(g);
		} catch (EmptyStackException ex) {
			// No listener is set
		}
	}
	
	public void setState(GestureState state) {
		this.state = state;
		synchronized (eventQueue) {
			eventQueue.notify();
		}
	}
	
	public void pushListener(GestureListener l) {
		listenerStack.push(l);
	}
	
	public long getTimeout() {
		return timeout;
	}
	
	public void removeListener(GestureListener l) {
		listenerStack.remove(l);
	}

	@Override
	public void run() {
		while (true) {
			synchronized (eventQueue) {
				while (eventQueue.isEmpty()) {
					try {
						eventQueue.wait();
					} catch (InterruptedException ex) {
						continue;
					}
				}
			}
			// The state is read once per round, so a setState call during collect applies from the
			// next gesture.
			GesturePolicy policy = policies.get(state);
			if (policy == null) {
				log.error("Recognition policy not found");
				// Nothing is taken from the queue when no policy matches the state; waits until
				// setState or the next input.
				synchronized (eventQueue) {
					try {
						eventQueue.wait();
					} catch (InterruptedException ex) {
					}
				}
				continue;
			}
			try {
				Gesture g = policy.collect(eventQueue);
				dispatchGesture(g);
			} catch (RecognitionException ignored) {
				// Just ignore
			} catch (Throwable ex) {
				log.error(ex);
			}
		}
	}
}
