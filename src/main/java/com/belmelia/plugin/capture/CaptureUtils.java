/*
 * Static helpers for capturing: orientation snapping and camera rotation math, choice of thumbnail
 * sample size, collapsing the status bar by reflection, opening a captured image with fallbacks,
 * and storage and device queries.
 */
package com.belmelia.plugin.capture;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

@SuppressLint("DefaultLocale")
public class CaptureUtils
{
	
	
	/**
	 * Rounds an angle to the nearest multiple of 90, but keeps the previous hint while the angle
	 * stays within 50 degrees of it, measured around the circle; a hint of -1 means none. Example:
	 * angle 130 with hint 90 differs by 40, so 90 is kept. Angle 150 differs by 60, so
	 * (150+45)/90*90 gives 180. Angle 350 with hint 0 differs by only 10, so 0 is kept.
	 */
	public static int snapRotation(int rotation, int hint) {
		boolean snap = true;
		if (hint != -1) {
			int diff = Math.abs(rotation - hint);
			diff = Math.min(diff, 360 - diff);

			if (diff < 50) {
				snap = false;
			}
		}

		int rot = (rotation + 45) / 90 * 90;
		rot %= 360;
		if (snap) {
			return rot;
		} else {
			return hint;
		}
	}
	
	/**
	 * Starts from the smaller of the rounded height and width ratios, then raises the size until
	 * the decoded pixel count is at most twice the requested area. Example: 1000x800 against 90x90
	 * gives ratios 9 and 11, so it starts at 9; 800,000/81 is about 9,877, under the 16,200 limit,
	 * so 9 is returned.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){  
		final int height = options.outHeight;  
		final int width = options.outWidth;  
		int inSampleSize = 1;  

		if (height > reqHeight || width > reqWidth) {  

			// 计算出实际宽高和目标宽高的比率  
			final int heightRatio = Math.round((float) height / (float) reqHeight);  
			final int widthRatio = Math.round((float) width / (float) reqWidth);  
			// 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高  
			// 一定都会大于等于目标的宽和高。  
			inSampleSize = heightRatio<widthRatio?heightRatio:widthRatio;
		}  

		// Computed as floats so the division in the loop is not truncated.
		float s=width*height;  
	
		float max=reqWidth*reqHeight*2;
		
		while(s/(inSampleSize*inSampleSize)>max){
			inSampleSize++;
		}
		
		return inSampleSize;  
	}  
	
	/**
	 * Finds the status bar service and invokes its collapse method by reflection: "collapse" up to
	 * API 16 and "collapsePanels" after that. Any failure is printed and ignored.
	 */
	public static void collapseStatusBar(Context context) {
		try {
			Object statusBarService = context.getSystemService("statusbar");
			Method collapse;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				collapse = statusBarService.getClass().getMethod("collapse");
			} else {
				collapse = statusBarService.getClass().getMethod("collapsePanels");
			}
			collapse.invoke(statusBarService);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开指定图片
	 */
	public static void openCapturedImage(Uri uri,Context context){
		// Launches nothing if the URI cannot be opened for reading. Otherwise it tries the camera
		// review action first. If no activity handles that, HTC devices get the HTC album action
		// and other devices a generic VIEW, and a second failure is ignored.
		try {
			if(canOpenImage(uri,context.getContentResolver())){
				Intent viewImage = new Intent("com.android.camera.action.REVIEW", uri);
				viewImage.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(viewImage);
			}
		} catch (ActivityNotFoundException e) {
			try{
			    String manufacturer = getDeviceManufacturer();
			    if ("htc".equals(manufacturer.toLowerCase())) {
			      Intent viewImage = new Intent("com.htc.album.action.VIEW_PHOTO_FROM_CAMERA", uri);
			      viewImage.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			      context.startActivity(viewImage);
			    } else {
			      Intent viewImage = new Intent("android.intent.action.VIEW", uri);
			      viewImage.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			      context.startActivity(viewImage);
			    }
			} catch (ActivityNotFoundException ignored) {}
		}
	}	
	
	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}	
	
    public static boolean canOpenImage(Uri uri, ContentResolver cr) {
        boolean can = false;
        if (uri != null) {
            try {
                // Opening a read descriptor confirms the content exists; it is closed right away,
                // since only its existence matters.
                ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r");
                if (pfd != null) {
                    pfd.close();
                    can = true;
                }
            } catch (IOException ignored) {}
        }
        return can;
    }

    /**
     * A degrees value of -1 means the orientation is unknown and yields 0. The front camera
     * subtracts the device angle and the back camera adds it. Example: front at 270 with degrees
     * 90 gives 180, and back at 90 with degrees 270 gives 0.
     */
    public static int getCameraRotation(int cameraIndex, int degrees) {
        int rotation = 0;
        if (degrees != -1) {
            Camera.CameraInfo info = CameraHolder.getInstance().getCameraInfos()[cameraIndex];
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                rotation = (info.orientation - degrees + 360) % 360;
            else
                rotation = (info.orientation + degrees) % 360;
        }
        return rotation;
    }
    
    public static long getAvailableStorageBytes() {
        // Stays -1 when storage is not mounted or the query throws.
        long result = -1L;
        if (isExternalStorageMounted()) {
            try {
                File stat = Environment.getExternalStorageDirectory();
                StatFs fs = new StatFs(stat.getPath());
                long blockSize = fs.getBlockSize();
                // blockSize is a long, so the product is computed in long arithmetic.
                result = fs.getAvailableBlocks() * blockSize;
            } catch (Exception ignored) {}
        }
        return result;
    }	    
    
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }    
}
