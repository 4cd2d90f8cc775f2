package com.belmelia.plugin.soslite.capture;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import com.belmelia.plugin.soslite.SosUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

class ImageSaveTask extends AsyncTask {
	File outputFile;
	boolean success = false;
	final PhotoCapture capture;

	ImageSaveTask(PhotoCapture capture) {
		this.capture = capture;
	}

	protected Boolean saveImage(byte[]... data) {

		File rootDir = new File(PhotoCapture.photoDir);
		if (!rootDir.exists())
			rootDir.mkdirs();
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
		String filename = "360_" + timeStamp + new Random().nextInt(1000000) + ".jpg";
		outputFile = new File(rootDir, filename);

		Bitmap bitmap = ImageUtils.decodeBitmap(data[0]);

		int quality = 80;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

		while (baos.toByteArray().length / 1024 > 100 && quality > 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
			baos.reset();// 重置baos即清空baos
			quality -= 10;// 每次都减少10
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩quality%

		}

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(outputFile);
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();

			Bundle params = new Bundle();
			params.putString("path", outputFile.getAbsolutePath());
			params.putInt("type",capture.cameraId);
			SosUtils.sendActionWithBundle("com.belmelia.plugin.soslite.service.for.capture", PhotoCapture.appContext, params);
		} catch (Exception e) {
			success = false;
		} finally {
			// A failed write skips the close above; closing twice does nothing.
			if (fos != null)
				try {
					fos.close();
				} catch (IOException e) {
					// NOP
				}
		}

		data[0] = null;
		capture.idle = true;
		return success;
	}

	protected void onSaveFinished(Boolean b) {
		capture.requested = false;
		super.onPostExecute(b);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.saveImage((byte[][])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.onSaveFinished((Boolean) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
