/*
 * Settings screen for the location action, with a destination field and three tabs: car, bus and
 * walk. A sliding indicator marks the chosen tab. currentIndex records that tab and doubles as the
 * TransportMode ordinal. The click listeners and onStart set it through moveIndicator, and
 * saveSetting turns it back into a mode name. onCreateView must run before onStart or
 * moveIndicator, since it finds the views and sets tabWidth.
 */
package com.belmelia.plugin.location;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

public class LocationSettingFragment extends ActionFragment<LocationSetting> {
	
    private EditText destinationInput;
    private ImageView indicator;//指示器

    /**
     * One third of the screen width in pixels, and also the indicator's width.
     */
    private float tabWidth;//选项卡宽度
    /**
     * 0, 1 and 2 mean CAR, BUS and WALKING, matching the listeners and the enum order; it starts
     * at 0.
     */
    private int currentIndex;//当前页卡编号
    
    private TextView carView, busView, walkView;
    
    /**
     * Slides from the current tab to the target, 200 ms per tab crossed. With tabWidth 360, moving
     * 0 to 2 runs from x 0 to 720 over 400 ms. setFillAfter keeps the indicator at its end
     * position.
     */
    void moveIndicator(int targetIndex){
        float fromX = tabWidth * currentIndex;
        float toX = tabWidth * targetIndex;
        Animation animation = new TranslateAnimation(fromX, toX, 0, 0);
        animation.setFillAfter(true);
        final int duration = 200;
        animation.setDuration(Math.abs(currentIndex - targetIndex) * duration);
        
        this.indicator.startAnimation(animation);
        this.currentIndex = targetIndex;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.action_location_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_location_title;
    }

    /**
     * Validates the destination, then updates the current setting or creates one. It saves the
     * gesture binding first and the setting after it.
     */
    @Override
    public void saveSetting() {
        final String destination = this.destinationInput.getText().toString();
        // currentIndex indexes TransportMode.values(), so tab 1 stores "BUS".
        final String tool = TransportMode.values()[this.currentIndex].name();
        final String gesture = this.getGestureSignature();
        final String actionId = this.getActionEntity().getId();
        
        final ActionBinding actionBinding = new ActionBinding(gesture, actionId);
        
        // An empty destination throws ActionException before anything is saved.
        if(destination.length() <= 0) {
            throw new ActionException(this.getString(R.string.action_location_err_destination));
        }
        super.saveSetting();
        
        LocationSetting setting = this.getCurrentSetting();
        if(setting!=null) {
            setting.setDestination(destination);
            setting.setTool(tool);
        } else {        
            // With gesture "G1" and action id "7", the new setting's id is "G1:7".
            setting = new LocationSetting(gesture + ":" + actionId,gesture, destination,tool);
        }
        
        this.getRepository(ActionBinding.class).save(actionBinding);
        
        this.getSettingRepository().save(setting);
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        
        Activity context = this.getActivity();
        
        this.destinationInput = (EditText) v.findViewById(R.id.fragment_action_location_destination);
        
        this.indicator = (ImageView) v.findViewById(R.id.action_location_tab_indicator); //动画图片
        this.carView = (TextView) v.findViewById(R.id.action_lcation_car); 
        this.busView = (TextView) v.findViewById(R.id.action_location_bus); 
        this.walkView = (TextView) v.findViewById(R.id.action_location_walk); 
        
        this.carView.setOnClickListener(new CarClickListener(this)); 
        this.busView.setOnClickListener(new BusClickListener(this)); 
        this.walkView.setOnClickListener(new WalkClickListener(this));
        
        Matrix matrix = new Matrix();
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);  
        // Integer division happens before conversion to float, so 1080 and 1081 pixels both give
        // 360.
        this.tabWidth = metrics.widthPixels / 3;
        matrix.setTranslate(0, 0);
        
        ViewGroup.LayoutParams layoutParams = this.indicator.getLayoutParams();
        layoutParams.width = (int) this.tabWidth;
        this.indicator.setLayoutParams(layoutParams);
        this.indicator.setImageMatrix(matrix);
        
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        
        final LocationSetting setting = this.getCurrentSetting();
        if(setting!=null) {
            this.destinationInput.setText(setting.getDestination());
            this.moveIndicator(TransportMode.valueOf(setting.getTool()).ordinal());
        }        
    }    
}
