// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.MapView: a plain View that draws the device position (dot, accuracy ring, lat/lng text) around the map centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        // Only clears the location and target, whereas the SDK's onDestroy also frees the map's
        // rendering resources.
        map.myLocationData = null;
        map.target = null;
    }

    void refresh() {
        if (!paused) {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a flat background is painted, with no map tiles or gestures, unlike the Baidu SDK's
        // MapView, which renders and pans the map itself.
        canvas.drawColor(Color.rgb(238, 236, 230));
        MyLocationData loc = map.myLocationData;
        if (!map.myLocationEnabled || loc == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Web-Mercator scale: 256 px per world width at zoom 0, doubling per zoom level.
        double pxPerDegree = 256 * Math.pow(2, map.zoom) / 360.0 * density;
        double cosLat = Math.cos(Math.toRadians(loc.latitude));
        LatLng centre = map.target != null ? map.target : new LatLng(loc.latitude, loc.longitude);
        float x = (float) (getWidth() / 2f + (loc.longitude - centre.longitude) * pxPerDegree);
        float y = (float) (getHeight() / 2f - (loc.latitude - centre.latitude) * pxPerDegree / cosLat);
        // Metres per pixel at this latitude and zoom, from the equator circumference.
        double metresPerPx = 40075016.686 * cosLat / (256 * Math.pow(2, map.zoom) * density);
        float ring = (float) (loc.accuracy / metresPerPx);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(60, 33, 150, 243));
        canvas.drawCircle(x, y, ring, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, 9 * density, paint);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawCircle(x, y, 7 * density, paint);

        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f", loc.latitude, loc.longitude),
                x + 12 * density, y - 12 * density, paint);
    }
}
