package com.dalrivo.framework.recognition.collect;

import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.recognition.GestureState;
import com.dalrivo.framework.recognition.RecognitionException;

import java.util.concurrent.BlockingQueue;

/**
 * Each input is a gesture of its own.
 */
public class PressPolicy implements GesturePolicy {

	@Override
	public Gesture collect(BlockingQueue<Gesture> queue) throws RecognitionException {
		try {
			return queue.take();
		} catch (InterruptedException e) {
			throw new RecognitionException(e);
		}
	}

	@Override
	public GestureState getMode() {
		return GestureState.SINGLE;
	}
}
