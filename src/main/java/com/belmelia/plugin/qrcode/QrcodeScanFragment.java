/*
 * Runs the live QR code scanner: it opens the camera on a preview surface, lets a CaptureHandler
 * decode frames, and shows each decoded text in a dialog that opens it as a link or restarts the
 * preview. The camera opens only once the surface exists, so onResume either starts it directly or
 * waits for surfaceCreated, tracked by hasSurface. onPause stops the handler and closes the
 * camera, and this package's listener classes reach into the captureHandler, flashButton and
 * activity fields.
 */
package com.belmelia.plugin.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.belmelia.plugin.qrcode.scanner.camera.CameraManager;
import com.belmelia.plugin.qrcode.scanner.decoding.CaptureHandler;
import com.belmelia.plugin.qrcode.scanner.decoding.InactivityTimer;
import com.belmelia.plugin.qrcode.scanner.view.ViewfinderView;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.plugin.PluginFragment;

import java.util.Vector;

public class QrcodeScanFragment extends PluginFragment implements
		SurfaceHolder.Callback {

	/**
	 * Created lazily in initCamera and set to null in onPause, so it is null while paused or
	 * before the camera opens; RestartPreviewListener and getHandler read it.
	 */
	CaptureHandler captureHandler;
	private ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether the
	 * camera can be opened right away.
	 */
	private boolean hasSurface;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private boolean playBeep;// 用来标记成功扫描后是否振动提示
	private boolean finishRequested = false;

	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(
			this);

	ImageView flashButton;

	private View rootView;

	Activity activity;

	public QrcodeScanFragment() {
		super();
	}

	private void vibrate() {
		// Vibrates for 200 milliseconds only when onResume has set the beep flag and the app-wide
		// vibrate preference is on.
		if (playBeep && AppContext.isVibrateEnabled()) {
			Vibrator vibrator = (Vibrator) activity
					.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(200);
		}
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// Open and initialize the camera
		if (!CameraManager.getInstance().openDriver(surfaceHolder)) {
			showErrorAndFinish(activity,
					R.string.action_qrcode_cannot_connect_camera);
			return;
		}
		if (captureHandler == null) {
			captureHandler = new CaptureHandler(this, decodeFormats,
					characterSet);
		}
	}

	/**
	 * Shows a non-cancelable error dialog whose only button finishes the given activity through
	 * FinishOnClickListener.
	 */
	public static void showErrorAndFinish(Activity activity,
			int resId) {
		FinishOnClickListener listener = new FinishOnClickListener(
				activity);
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

		dialog.setCancelable(false).setIconAttribute(
				android.R.attr.alertDialogIcon).setTitle(
				R.string.action_qrcode_camera_error_title).setMessage(resId)
				.setNeutralButton(R.string.action_qrcode_dialog_ok, listener).show();
	}

	public void drawViewfinder() {
		viewfinderView.clearResultBitmap();
	}

	public Handler getHandler() {
		return captureHandler;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * A valid barcode has been found, so give an indication of success and show
	 * the results.
	 * 
	 * @param result
	 *            The contents of the barcode.
	 * @param barcode
	 *            A greyscale bitmap of the camera data which was decoded.
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();

		vibrate();

		String decodeString = result.getText();
		// An empty decoded text only shows a failure toast; any other text is offered as a link.
		if (decodeString.equals("")) {
			Toast.makeText(activity, "扫描失败", Toast.LENGTH_SHORT).show();
		} else {
			String message = String.format("扫描到一个地址:%s,是否打开此链接？", decodeString);
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			// The dialog cannot be cancelled: No schedules a preview restart, Yes opens the text.
			dialog.setTitle("扫描结果").setMessage(message).setCancelable(false)
					.setNegativeButton("否", new RestartPreviewListener(this))
					.setPositiveButton("是",
							new OpenLinkListener(this, decodeString)).show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.e("QrcodeScanFragment", "onCreate");
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.e("QrcodeScanFragment", "onCreateView");
		// The activity is cached here because the listener classes and dialogs use it later.
		activity = this.getActivity();
		rootView = inflater.inflate(R.layout.action_qrcode_activity_main, null);
		CameraManager.init(activity.getApplication());
		viewfinderView = (ViewfinderView) rootView
				.findViewById(R.id.viewfinder_view);
		Button buttonBack = (Button) rootView
				.findViewById(R.id.action_qrcode_btn_back);
		buttonBack.setOnClickListener(new BackClickListener(this));

		flashButton = (ImageView) rootView
				.findViewById(R.id.action_qrcode_btn_more);
		flashButton.setOnClickListener(new FlashClickListener(this));

		hasSurface = false;
		inactivityTimer = new InactivityTimer(activity);

		return rootView;
	}

	@Override
	public void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (captureHandler != null) {
			// The handler is stopped and dropped before the camera driver closes, so initCamera
			// builds a fresh one on the next resume.
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		CameraManager.getInstance().closeDriver();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (finishRequested) {
			activity.finish();
		} else {
			SurfaceView surfaceView = (SurfaceView) rootView
					.findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			if (hasSurface) {
				// The activity was paused but not stopped, so the surface still
				// exists. Therefore
				// surfaceCreated() won't be called, so init the camera here.
				initCamera(surfaceHolder);
			} else {
				// Install the callback and wait for surfaceCreated() to init
				// the camera.
				surfaceHolder.addCallback(this);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}

			// Both are reset to null on each resume; they are what initCamera passes to a new
			// CaptureHandler.
			decodeFormats = null;
			characterSet = null;

			playBeep = true;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard opens the camera only once per surface even if this callback arrives again.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
		// camera on a surface that is gone.
		hasSurface = false;
	}

}
