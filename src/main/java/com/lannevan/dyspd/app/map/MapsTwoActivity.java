/*
 * Shows an AMap map with one fixed marker and lets the user drop waypoints by tapping while the
 * add button is in add mode. Each tap in add mode places a marker at once. A background thread
 * then waits one second and, on the UI thread, appends the point to the waypoint list and draws a
 * black polyline through every point so far. Taps outside add mode only show a toast. Lifecycle
 * callbacks are forwarded to the MapView after the superclass call.
 */
package com.lannevan.dyspd.app.map;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapsTwoActivity extends FragmentActivity implements View.OnClickListener , AMap.OnMapClickListener {


    private MapView mapView;
    private AMap aMap;
    private Button addButton;
    private Button modeButton;
    private Button clearButton;
    private Polyline pathLine;
    // 181 lies outside the valid range, so the target starts out invalid.
    private double targetLat = 181;
    private double targetLng = 181;

    private boolean addingWaypoints = false;
    /**
     * Keys come from the map's size at insert time, so markers are stored under 0, 1, 2 in tap
     * order as long as no entry is removed.
     */
    private final Map<Integer, Marker> waypointMarkers = new ConcurrentHashMap<>();
    private Marker targetMarker = null;

    /**
     * Filled only on the UI thread one second after each tap, so for up to a second it holds fewer
     * points than waypointMarkers holds markers.
     */
    ArrayList<LatLng> waypoints = new ArrayList<>();
    LatLng[] presetPoints = {
            new LatLng(36.777358, 117.114289,false),
            new LatLng(34.859492, 113.582008,false),
            new LatLng(31.990562, 117.115108,false)
    };
    private void updateTargetMarker() 
    {   
        // 移动Marker
        LatLng newPosition = new LatLng(targetLat, targetLng);
        final MarkerOptions markerOptions = new MarkerOptions()
                .position(newPosition)
                ;

        // 在UI线程中更新Marker
        runOnUiThread(new Runnable() 
        {
            
            @Override
            public void run() 
            {   
                // 如果Marker已经存在，还不拿掉的话老会产生残影
                if(targetMarker!=null)
                {
                    targetMarker.remove();
                }
                // Disable the marker if the location is invalid.
                if(!isValidLatLng(targetLat,targetLng))return;
                targetMarker = aMap.addMarker(markerOptions);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO SDK before the click is handled.
        VdsAgent.onClick(this, v);
        // Only the add button's id is acted on; clicks from any other view are ignored.
        if (v.getId() == R.id.add) {
            // Request to add/set waypoints.
            toggleAddingWaypoints();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaaaa);

        mapView = (MapView) findViewById(R.id.amap);

        mapView.onCreate(savedInstanceState);



        // initMap takes the AMap from the map view created above and registers this activity for
        // map taps, so it must follow mapView.onCreate.
        initMap();
        initData();

        addButton = (Button) findViewById(R.id.add);
        // modeButton is the same object as addButton, so toggleAddingWaypoints relabels the button
        // the user just pressed.
        modeButton = addButton;
        addButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    


    @Override
    public void onMapClick(final LatLng point) 
    {
        if (addingWaypoints) {
            // The marker is added right away on the UI thread, while the point joins the polyline
            // only after the delayed step below.
            addWaypoint(point);
            new Thread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    try 
                    {
                        // Sleeping here keeps the one-second delay off the UI thread; only the
                        // list and polyline update is posted back to it.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                waypoints.add(point);
                                // Each call adds a new polyline with all points so far rather than
                                // extending an earlier one: after three taps the map holds three
                                // lines of one, two and three points.
                                aMap.addPolyline(new PolylineOptions()
                                        .addAll(waypoints)
                                        .width(10)
                                        .setDottedLine(false)
                                        .color(Color.BLACK));
                            }
                        });
                    } 
                    catch (InterruptedException e) 
                    {
                        // If the thread is interrupted during the sleep, the point is never
                        // appended or drawn, though its marker from addWaypoint stays on the map.
                        e.printStackTrace();
                    }
                }
            }).start();
        } 
        else {
            // 弹出提示: Cannot Add Waypoint.
            showToast("Cannot Add Waypoint");
        }
    }


    /**
     * Bounds are exclusive, so latitude of exactly 90 or -90 and longitude of exactly 180 or -180
     * fail, and a zero in either coordinate fails too. For example (30.2781, 120.1238) passes,
     * while (0, 120.1238) and (181, 181) return false.
     */
    public static boolean isValidLatLng(double a_latitude, double a_longitude)
    {
        if (a_latitude <= -90 || a_latitude >= 90) {
            return false; // Invalid latitude
        }

        if (a_longitude <= -180 || a_longitude >= 180) {
            return false; // Invalid longitude
        }

        if (a_latitude == 0 || a_longitude == 0) {
            return false; // Invalid is 0
        }

        return true; // Valid latitude and longitude
    }
    

    

    private void moveCameraToTarget() 
    {
        // 移动到Marker的位置
        LatLng target = new LatLng(targetLat, targetLng);
        float zoomLevel = 18f; // 调整缩放级别
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(target, zoomLevel);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Flips the mode that onMapClick checks and shows "Exit" while adding is on and "Add" while it
     * is off.
     */
    private void toggleAddingWaypoints()
    {
        if (!addingWaypoints) {
            // Enter add/set waypoint mode.
            addingWaypoints = true;
            modeButton.setText("Exit");
        } else {
            // Exit add/set waypoint mode.
            addingWaypoints = false;
            modeButton.setText("Add");
        }
    }

    private void initData() 
    {
    }

    private void initMap() 
    {
        
        // aMap is null on first call; the tap listener is registered only when the map is first
        // taken from the view.
        if (aMap == null) 
        {
            aMap = mapView.getMap();
            aMap.setOnMapClickListener(this);
        }

        LatLng shenzhen = new LatLng(30.2781, 120.1238);
        // Places a fixed marker at constant coordinates and centres the camera on it without
        // changing the zoom level.
        aMap.addMarker(new MarkerOptions().position(shenzhen).
                title("Marker in Shenzhen"));
        aMap.moveCamera(CameraUpdateFactory.newLatLng(shenzhen));

    }
    // To show a toast.
    private void showToast(final String message) {
        // Posting to the UI thread lets this be called from any thread; the toast is reported to
        // VdsAgent after it is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(MapsTwoActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }
    private void addWaypoint(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        Marker marker = aMap.addMarker(markerOptions);

        // The key is the count before insertion, e.g. the first marker gets 0 and the second gets
        // 1.
        waypointMarkers.put(waypointMarkers.size(), marker);
    }

}
