package com.belmelia.plugin.qrcode.scanner.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belmelia.plugin.qrcode.QrcodeScanFragment;
import com.belmelia.plugin.qrcode.R;
import com.belmelia.plugin.qrcode.log.DebugLog;
import com.belmelia.plugin.qrcode.scanner.camera.CameraManager;
import com.belmelia.plugin.qrcode.scanner.view.ResultPointForwarder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Runs the scan on the main thread: it asks the camera for frames and focus, passes frames to the
 * decode thread and gives a decoded result to the fragment.
 */
public final class CaptureHandler extends Handler {

	private static final String TAG = CaptureHandler.class.getSimpleName();

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	private final QrcodeScanFragment fragment;
	private final DecodeThread decodeThread;
	private State state;

	public CaptureHandler(QrcodeScanFragment fragment,
			Vector<BarcodeFormat> decodeFormats, String characterSet) {
		this.fragment = fragment;
		decodeThread = new DecodeThread(fragment, decodeFormats, characterSet,
				new ResultPointForwarder(fragment.getViewfinderView()));
		decodeThread.start();
		state = State.SUCCESS;
		// Start ourselves capturing previews and decoding.
		CameraManager.getInstance().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.action_qrcode_auto_focus) {
			// Keep focusing while the preview runs; the result arrives delayed.
			if (state == State.PREVIEW) {
				CameraManager.getInstance().requestAutoFocus(this,
						R.id.action_qrcode_auto_focus);
			}
		} else if (message.what == R.id.action_qrcode_restart_preview) {
			DebugLog.debug(TAG, "Got restart preview message");
			restartPreviewAndDecode();
		} else if (message.what == R.id.action_qrcode_decode_succeeded) {
			DebugLog.debug(TAG, "Got decode succeeded message");
			state = State.SUCCESS;
			Bundle bundle = message.getData();
			Bitmap barcode = bundle == null ? null : (Bitmap) bundle
					.getParcelable(DecodeThread.BARCODE_BITMAP);
			fragment.handleDecode((Result) message.obj, barcode);
		} else if (message.what == R.id.action_qrcode_decode_failed) {
			// Decode as fast as possible: ask for the next frame.
			state = State.PREVIEW;
			CameraManager.getInstance().requestPreviewFrame(
					decodeThread.getHandler(), R.id.action_qrcode_decode);
		}
	}

	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.getInstance().stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(),
				R.id.action_qrcode_quit);
		quit.sendToTarget();
		try {
			decodeThread.join();
		} catch (InterruptedException e) {
			// continue
		}
		// Be absolutely sure we don't send any queued up messages
		removeMessages(R.id.action_qrcode_decode_succeeded);
		removeMessages(R.id.action_qrcode_decode_failed);
	}

	private void restartPreviewAndDecode() {
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.getInstance().requestPreviewFrame(
					decodeThread.getHandler(), R.id.action_qrcode_decode);
			CameraManager.getInstance().requestAutoFocus(this,
					R.id.action_qrcode_auto_focus);
			fragment.drawViewfinder();
		}
	}
}
