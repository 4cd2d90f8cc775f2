/*
 * Gathers gestures from a queue into one GestureList. It polls only while the shared
 * GestureRecognizer is alive, and waits up to the recognizer's timeout for each item. It stops on
 * the first empty poll or once maxCount items are held. An empty result is reported as a
 * TimeoutException rather than returned, and getMode reports MULTIPLE.
 */
package com.dalrivo.framework.recognition.collect;

import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.recognition.GestureList;
import com.dalrivo.framework.recognition.GestureRecognizer;
import com.dalrivo.framework.recognition.GestureState;
import com.dalrivo.framework.recognition.RecognitionException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The LongPressPolicy collects gestures until polling times out or the maximum count is reached.
 */
public class LongPressPolicy implements GesturePolicy {

	/**
	 * Cap on gestures per list; the no-argument constructor uses Integer.MAX_VALUE, so then only a
	 * timeout or the recognizer stopping ends collection. A max of 0 or less still lets one
	 * gesture in, because the size check runs after adding: max 0 gives size 1 >= 0 and stops.
	 */
	private final int maxCount;
	
	public LongPressPolicy() {
		this.maxCount = Integer.MAX_VALUE;
	}
	
	public LongPressPolicy(final int max) {
		this.maxCount = max;
	}
	
	@Override
	public Gesture collect(BlockingQueue<Gesture> queue)
			throws RecognitionException, TimeoutException {
		final GestureList list = new GestureList();
		final GestureRecognizer gestureRecognizer = GestureRecognizer.getInstance();
		while(gestureRecognizer.isAlive()) {
			try {
				final Gesture gesture = queue.poll(gestureRecognizer.getTimeout(), TimeUnit.MILLISECONDS);
				if (gesture != null) {
					list.add(gesture);
					if (list.size() >= maxCount) {
						break;
					}
				}
				else {
					// A null poll means the timeout passed with nothing queued; if two gestures
					// were collected before that, the list of two is returned.
					break;
				}
			} catch (InterruptedException e) {
				// Interruption while waiting becomes a RecognitionException, and any gestures
				// already collected in the list are dropped.
				throw new RecognitionException(e);
			}
		}
		// The list is empty when the first poll times out or when the recognizer is not alive on
		// entry.
		if (list.isEmpty()) {
			throw new TimeoutException("No gesture found");
		}
		else {
			return list;
		}
	}
	
	@Override
	public GestureState getMode() {
		return GestureState.MULTIPLE;
	}
}
