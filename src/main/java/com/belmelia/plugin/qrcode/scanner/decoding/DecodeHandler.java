package com.belmelia.plugin.qrcode.scanner.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belmelia.plugin.qrcode.QrcodeScanFragment;
import com.belmelia.plugin.qrcode.R;
import com.belmelia.plugin.qrcode.log.DebugLog;
import com.belmelia.plugin.qrcode.scanner.camera.CameraManager;
import com.belmelia.plugin.qrcode.scanner.camera.PreviewLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * Decodes one frame per decode message on the decode thread and reports success or failure to the
 * fragment's capture handler.
 */
final class DecodeHandler extends Handler {

	private static final String TAG = DecodeHandler.class.getSimpleName();

	private final QrcodeScanFragment fragment;
	private final MultiFormatReader multiFormatReader;

	DecodeHandler(QrcodeScanFragment fragment, Hashtable<DecodeHintType, Object> hints) {
		multiFormatReader = new MultiFormatReader();
		multiFormatReader.setHints(hints);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.action_qrcode_decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.action_qrcode_quit) {
			Looper.myLooper().quit();
		}
	}

	/**
	 * The frame comes in the camera's landscape orientation while the framing rectangle is given
	 * for the portrait screen, so the Y plane is turned 90 degrees before cropping.
	 */
	private void decode(byte[] data, int width, int height) {
		long start = System.currentTimeMillis();
		byte[] rotatedData = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				rotatedData[x * height + height - y - 1] = data[x + y * width];
			}
		}
		int rotatedWidth = height;
		int rotatedHeight = width;

		Result rawResult = null;
		PreviewLuminanceSource source = CameraManager.getInstance()
				.buildLuminanceSource(rotatedData, rotatedWidth, rotatedHeight);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		try {
			rawResult = multiFormatReader.decodeWithState(bitmap);
		} catch (ReaderException re) {
			// continue
		} finally {
			multiFormatReader.reset();
		}

		Handler handler = fragment.getHandler();
		if (handler == null) {
			return;
		}
		if (rawResult != null) {
			long end = System.currentTimeMillis();
			DebugLog.debug(TAG, "Found barcode (" + (end - start) + " ms):\n"
					+ rawResult.toString());
			Message message = Message.obtain(handler,
					R.id.action_qrcode_decode_succeeded, rawResult);
			Bundle bundle = new Bundle();
			bundle.putParcelable(DecodeThread.BARCODE_BITMAP,
					source.renderCroppedGreyscaleBitmap());
			message.setData(bundle);
			message.sendToTarget();
		} else {
			Message message = Message.obtain(handler,
					R.id.action_qrcode_decode_failed);
			message.sendToTarget();
		}
	}
}
