/*
 * Opens driving, transit or walking directions to a saved destination. run reads the setting,
 * URL-encodes the destination and checks for the Baidu Maps package. If it is installed, run picks
 * a Baidu mode word and starts the location client. The route then opens later in
 * onReceiveLocation, built from the current fix. Otherwise run launches a Google Maps web URL at
 * once with a one-letter mode flag and no coordinates. destination and travelMode are set in run
 * and read by the callback, so run must come first.
 */
package com.belmelia.plugin.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

import java.util.Locale;

/**
 * 
 * 位置启动action
 *
 */
public class LocationAction extends BaseAction<LocationSetting> implements BDLocationListener {

    public static final ActionDescriptor<LocationAction, LocationSetting> DESCRIPTOR = new LocationActionDescriptor();
    
    private final LocationClient locationClient;
    private final LocationClientOption clientOption;
    private String travelMode;//出行方式
    private String destination;//目的地
    
    public LocationAction(Session session, LocationSetting setting) {
        super(session, setting);
        
        // Gives the session the map and browser packages its intents may open, plus flags to
        // unlock, wake the device and collapse the status bar.
        session.addPackageNames("com.baidu.BaiduMap", "com.google.android.apps.maps", "com.android.browser");
        session.addFlags(Session.FLAG_AUTO_UNLOCK | Session.FLAG_WAKEUP_DEVICE | Session.FLAG_COLLAPSE_STATUSBAR);
        
        // Options ask for GPS, coordinates in bd09ll, full address data and no cache, so each
        // request should return a fresh fix.
        this.clientOption = new LocationClientOption();
        this.clientOption.setOpenGps(true);
        this.clientOption.setCoorType("bd09ll");
        this.clientOption.setServiceName("com.baidu.location.service_v2.9");
        this.clientOption.setPoiExtraInfo(false);
        this.clientOption.setAddrType("all");
        this.clientOption.setPriority(2);
        this.clientOption.setPoiNumber(10);
        this.clientOption.disableCache(true);
        
        // Registering this object as listener routes each fix to onReceiveLocation.
        this.locationClient = new LocationClient(this.getContext());
        this.locationClient.setAK("YOUR_BAIDU_API_KEY");
        this.locationClient.registerLocationListener(this);
        this.locationClient.setLocOption(clientOption);
    }

    /**
     * getPackageInfo throws for an unknown package, and any exception counts as not installed.
     */
    private boolean isPackageInstalled(String packagename) {
        boolean isInstalled = false;
        Context context = this.getContext();        
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
            if(packageInfo!=null) isInstalled = true;
        } catch (Exception e) {}
        return isInstalled;
    }
    
    /**
     * Runs after requestLocation in run. A null fix only shows an error toast and no map opens.
     * Otherwise the fix becomes the route origin, and the client stops once the activity has
     * started.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        Context context = this.getContext();
        if(location == null) {
            Toast.makeText(this.getContext(), R.string.action_location_toast_request_location_error, Toast.LENGTH_SHORT).show();
        } else {
            double latitude = location.getLatitude();//纬度
            double longitude = location.getLongitude();//经度
            
            //使用百度地图去规划路线
            String format = "bdapp://map/direction?origin=%f,%f&destination=%s&mode=%s";
            // With latitude 39.9 and longitude 116.4, %f gives origin=39.900000,116.400000 in every
            // locale, since Locale.US always writes a dot for decimals.
            String uri = String.format(Locale.US, format, latitude, longitude, this.destination, this.travelMode);
            try{
                // NEW_TASK is needed because the action's context may not be an Activity.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                this.locationClient.stop();
            }
            catch(Exception e){
                // If the map app cannot be started, the trace is printed and the client is not
                // stopped.
                e.printStackTrace();
            }
        }
    }
    /**
     * POI results are not used, matching setPoiExtraInfo(false) above.
     */
    @Override
    public void onReceivePoi(BDLocation location) {}

    /**
     * The Baidu branch finishes asynchronously in onReceiveLocation, while the Google branch opens
     * its map before returning.
     */
    @Override
    public void run() {
        Context context = this.getContext();
        Toast.makeText(context, R.string.action_location_toast_loading, Toast.LENGTH_SHORT).show();
        
        LocationSetting setting = this.getSetting();
        // With no saved setting the action runs as a new one would: no destination, by car.
        if(setting==null) setting = new LocationSetting();
        this.destination = setting.getDestination();
        // A null destination becomes an empty string so Uri.encode always receives a string.
        if(this.destination == null) this.destination = "";
        // Encoded as a URL value, so "Wu & Sons" stays one destination in both map URLs.
        this.destination = Uri.encode(this.destination);
        
        if(this.isPackageInstalled("com.baidu.BaiduMap")) {
            // tool holds an enum name, so "BUS" maps to "transit"; a name outside TransportMode
            // makes valueOf throw.
            final TransportMode transportMode = TransportMode.valueOf(setting.getTool());
            switch (transportMode) {
            case CAR:
                this.travelMode = "driving";
                break;
            case BUS:
                this.travelMode = "transit";
                break;
            case WALKING:
                this.travelMode = "walking";
                break;
            default:
                this.travelMode = "";
                break;
            }
            
            // start must come before requestLocation so the client is running when the request is
            // made.
            this.locationClient.start();
            this.locationClient.requestLocation();    
        } else {
            // Without Baidu Maps, directions open as a web URL that carries only the destination.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            String uri = null;
            // Only %s is used, so the default locale cannot alter the output. WALKING to "Park"
            // gives daddr=Park&dirflg=w.
            String format = "http://maps.google.com/maps?myl=saddr&daddr=%s&dirflg=%s&entry=dw&nav=1";
            final TransportMode transportMode = TransportMode.valueOf(setting.getTool());
            switch (transportMode) {
            case CAR:
                uri = String.format(format, this.destination, "d");
                break;
            case BUS:
                uri = String.format(format, this.destination, "r");
                break;
            case WALKING:
                uri = String.format(format, this.destination, "w");
                break;
            // Any other mode falls back to the driving flag "d".
            default:
                uri = String.format(format, this.destination, "d");
                break;
            } 
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        }          
    }
}
