package com.dalrivo.framework.recognition.collect;

import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.recognition.GestureState;
import com.dalrivo.framework.recognition.RecognitionException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeoutException;

/**
 * Turns queued inputs into one gesture; the recognizer uses the policy whose mode is its state.
 */
public interface GesturePolicy {

	Gesture collect(BlockingQueue<Gesture> queue) throws RecognitionException, TimeoutException;

	GestureState getMode();
}
