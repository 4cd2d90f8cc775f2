/*
 * Saves one JPEG frame on a background thread, then posts a notification with a thumbnail and open
 * and share actions. doInBackground hands its arguments to saveJpeg, which writes the file into
 * the host's gallery folder, registers it through host.saveImage and announces it by broadcast.
 * onPostExecute passes the boolean outcome to showResultNotification. photoFile and photoUri are
 * set in the background step and read in the post-execute step, and the task writes the host's
 * readyToCapture and settingApplied flags.
 */
package com.belmelia.plugin.capture;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

class CaptureSaveTask extends AsyncTask
{
	/**
	 * Supplies the gallery path, vibration and media-store insertion, and receives the readiness
	 * flags.
	 */
	final CameraCapture host;
	
	Uri photoUri;
	
	File photoFile;
	
	/**
	 * Becomes true only once the bytes are written; any exception during registration or
	 * broadcasting afterwards resets it to false.
	 */
	boolean saved = false;
	
	CaptureSaveTask(CameraCapture parent){
		super();
		this.host=parent;
	}
	
	/**
	 * Only bytes[0] is used. readyToCapture is set again on both success and failure, so a later
	 * capture can start either way.
	 */
	protected Boolean saveJpeg(byte[]... bytes){		
		host.vibrate();
		
		String folder = host.getGalleryPath();

		File file = new File(folder);
		if (!file.exists()) {
			file.mkdirs();
		}	
		
		StringBuilder builder = new StringBuilder();
		Random rand = new Random();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

		// The name is a 14-digit yyyyMMddHHmmss stamp followed by an unpadded random number from 0
		// to 999999, so two captures in the same second rarely share a name.
		builder.append(sdf.format(new Date()));
		builder.append(rand.nextInt(1000000));
		String name="amigo\u5feb\u952e_" + builder.toString()+".jpg";
		photoFile = new File(file, name);
		
		try{
			FileOutputStream fos = new FileOutputStream(photoFile);
			try{
				fos.write(bytes[0]);
				fos.flush();
			}finally{
				fos.close();
			}
			this.saved=true;
			
			// The EXIF orientation parsed from the JPEG bytes, in degrees (0, 90, 180 or 270), is
			// stored along with the image.
			this.photoUri = host.saveImage(CameraCapture.app.getContentResolver(), 
					name, photoFile.getAbsolutePath(),System.currentTimeMillis(), 
					JpegOrientation.readExifOrientation(bytes[0]),bytes[0]);
			
			// Broadcast that a new picture has been taken.
			CameraCapture.app.sendBroadcast(new Intent(android.hardware.Camera.ACTION_NEW_PICTURE, photoUri));
			CameraCapture.app.sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", photoUri));
			// Asks the media scanner to index the new file by its absolute file path.
			CameraCapture.app.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + photoFile.getAbsolutePath()))); 
			
		}catch(Exception e){
			this.saved=false;
		} 
		
		// Clears the reference in the argument array so the frame data can be collected while this
		// task object is still referenced.
		bytes[0]=null;
		host.readyToCapture=true;
		
		
		return this.saved;
	}
	
	protected void showResultNotification(Boolean res){
		// Reset before the result is checked, so it happens on success and failure alike.
		this.host.settingApplied=false;

		if(res){
			try{
				Context context=AppContext.getContext();
				
				RemoteViews views=new RemoteViews(context.getPackageName(),
						R.layout.action_capture_notification);
				
				
				String path= photoFile.getCanonicalPath();
				
				
				// Both broadcasts carry the same action and extras and differ only in the share
				// flag. Pending intents that differ only in extras match each other, so each one
				// gets its own request code from IdGenerator; with a shared code,
				// FLAG_UPDATE_CURRENT would let the second overwrite the first.
				Intent intent=new Intent("com.belmelia.android.smartkey_screenshot");
				intent.putExtra("EXTRA_CAPTURE_SHARE", true);
				intent.putExtra("CANOCIAL_PATH", path);
				intent.putExtra("EXTRA_URI",photoUri.toString() );
				PendingIntent shareIntent=PendingIntent.getBroadcast(
						context, IdGenerator.nextId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				
				intent=new Intent("com.belmelia.android.smartkey_screenshot");
				intent.putExtra("EXTRA_CAPTURE_SHARE", false);
				intent.putExtra("CANOCIAL_PATH", path);
				intent.putExtra("EXTRA_URI",photoUri.toString() );
				PendingIntent openIntent=PendingIntent.getBroadcast(
						context, IdGenerator.nextId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				
				Bitmap bm=this.decodeThumbnail(this.photoFile.getAbsolutePath());
				// If no thumbnail can be decoded, the layout keeps its default image.
				if(bm!=null){
					views.setImageViewBitmap(R.id.capture_notification_iv, bm);
				}
			
				views.setOnClickPendingIntent(R.id.capture_notification_iv_share, shareIntent);
				views.setOnClickPendingIntent(R.id.capture_notification_rly, openIntent);
				
				NotificationCompat.Builder builder=new NotificationCompat.Builder(context);
				builder.setContent(views).setSmallIcon(R.drawable.capture_notification_icon);
				builder.setAutoCancel(true);
				builder.setWhen(System.currentTimeMillis());
				builder.setTicker(CameraCapture.app.getText(R.string.action_capture_notification_ticker));
				
				NotificationManager nm=SystemServices.getNotificationManager(context);
				// Cancelling id 999 first replaces any earlier capture notification; the receiver
				// cancels the same id.
				nm.cancel(999);
				Notification notification=builder.build();
				nm.notify(999, notification);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else{
			// On failure, a toast is posted to the main looper instead of a notification.
			new Handler(Looper.getMainLooper()).post(new SaveFailToast(this));
		}
		
		super.onPostExecute(res);
	}
	
	/**
	 * 解码缩略图
	 */
	private Bitmap decodeThumbnail(String canonicalPath){
		// Maps the EXIF orientation tag to degrees, decodes bounds only to choose a sample size,
		// decodes the reduced bitmap and rotates it. It returns null if decoding yields nothing or
		// anything throws.
		try{
			int orientation=ExifInterface.ORIENTATION_NORMAL;
			int rotation=0;
			ExifInterface exif = new ExifInterface(canonicalPath);
			orientation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
			switch(orientation){
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation=90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation=180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation=270;
				break;
			default:
				rotation=0;
				break;
			}
		
			BitmapFactory.Options opts=new BitmapFactory.Options();
			opts.inJustDecodeBounds=true;
			BitmapFactory.decodeFile(canonicalPath,opts);
		
			// Example: a 3000x4000 photo gives height and width ratios of 44 and 33, so the sample
			// size starts at 33; 12,000,000/1089 is about 11,019, which is under the 16,200 limit,
			// so 33 is kept and the decoded bitmap is about 90x121.
			int size=90;
			opts.inSampleSize=CaptureUtils.calculateInSampleSize(opts, size, size);
			opts.inJustDecodeBounds=false;
			Bitmap original=BitmapFactory.decodeFile(canonicalPath,opts);
		
			
			if(original!=null){
				Matrix matrix=new Matrix();
				matrix.postRotate(rotation);
				Bitmap rotate=Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
				
				// Without rotation createBitmap hands back the original itself, which stays.
				if(rotate!=original && !original.isRecycled()){
					original.recycle();
				}
				return rotate;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
			// The argument array is cast to byte[][], so execute must be given a byte[][] whose
			// first element holds the JPEG data.
			return this.saveJpeg((byte[][])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		this.showResultNotification((Boolean)result);
	}
}
