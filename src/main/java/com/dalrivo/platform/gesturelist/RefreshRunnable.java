/*
 * Runs on the fragment's handler and removes the deleted row's item from the fragment's bindings.
 */
package com.dalrivo.platform.gesturelist;

class RefreshRunnable implements Runnable {

	final FadeOutListener listener;
	
	RefreshRunnable(FadeOutListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.holder.fragment.removeBinding(listener.holder.item);
	}

}
