/*
 * Toggles the camera flash from the scan screen's flash button. On a device without a flash a
 * short toast says so; otherwise it turns the flash on if CameraManager allows it, else off, and
 * swaps the button image only when the switch reports success.
 */
package com.belmelia.plugin.qrcode;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belmelia.plugin.qrcode.scanner.camera.CameraManager;

class FlashClickListener implements View.OnClickListener {
	QrcodeScanFragment fragment;
	
	FlashClickListener(QrcodeScanFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if(!CameraManager.isFlashAvailable()){
			Toast.makeText(fragment.activity, "当前设备暂不支持闪光灯.", Toast.LENGTH_SHORT).show();
		}else{
			Log.e("buttonMore", CameraManager.getInstance().canTurnFlashOn()+"");
			if(CameraManager.getInstance().canTurnFlashOn()){
				boolean on = CameraManager.getInstance().turnFlashOn();
				if(on)
					fragment.flashButton.setImageResource(R.drawable.action_qrcode_back_off);
			}else{
				boolean off = CameraManager.getInstance().turnFlashOff();
				if(off)
					fragment.flashButton.setImageResource(R.drawable.action_qrcode_back_on);
			}
		}
	}
}
