/*
 * Obtains one latitude/longitude fix and passes it to a caller-supplied callback as a
 * LocationRepoData with six-decimal strings. startLocation stores the callback, fetches the system
 * location service, registers myLocationListener for network updates, and also tries the most
 * accurate cached fix. Whichever path reaches callData first is reported. The shared call flag
 * limits each startLocation to one callback. startLocation must run before any other member, since
 * it sets both lateinit fields.
 */
package com.zensatia.supplier.utils

import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import com.zensatia.supplier.bean.LocationRepoData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class LocationManager(private val context: Context) {
    private lateinit var locationManager: android.location.LocationManager
    private var bestProvider: String? = null
    /**
     * Set once a fix has been reported; each startLocation resets it so a new request can report
     * again.
     */
    private var call = false
    private lateinit var callBack: (data: LocationRepoData) -> Unit
    private fun initLocationManager() {
        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

        // The best-provider lookup runs only when GPS is switched on; the update request below
        // always uses the network provider.
        val isOpen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        if (isOpen) {
            getProviders()
        }
    }

    private fun getProviders() {
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isAltitudeRequired = true
        criteria.isBearingRequired = false
        criteria.isSpeedRequired = false
        criteria.powerRequirement = Criteria.POWER_LOW
        bestProvider = locationManager.getBestProvider(criteria, false)
    }

    fun startLocation(data: (data: LocationRepoData) -> Unit) {
        call = false
        callBack = data
        initLocationManager()
        if (ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Without fine-location permission nothing is registered and the callback is never
            // invoked.
            return
        }
        try {
            // Zero minimum time and distance ask for updates as often as the provider produces
            // them; only the first one is used.
            locationManager.requestLocationUpdates(
                android.location.LocationManager.NETWORK_PROVIDER,
                0,
                0f,
                myLocationListener
            )
        }catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            // A cached fix can be reported at once, before any network update arrives; then the
            // listener is no longer needed.
            getLastKnownLocation()?.let { callData(it); locationManager.removeUpdates(myLocationListener) }
        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun callData(location: Location) {
        // Prevents a second report when both the cached fix and a listener update arrive.
        if (call) return
        call = true
        // Six decimals, e.g. 31.23456789 becomes "31.234568".
        val lat = getPointsStr(location.latitude, 6)
        val lon = getPointsStr(location.longitude, 6)
        val locationRepoData = LocationRepoData()
        locationRepoData.lon = lon
        locationRepoData.lat = lat
        callBack(locationRepoData)
    }

    /**
     * Builds a pattern of "0." followed by the given number of zeros, so 6 gives "0.000000" and
     * 1.5 formats as "1.500000". Locale.ROOT with an explicit '.' separator keeps the dot on
     * devices whose locale uses a comma.
     */
    private fun getPointsStr(coordinate: Double, points: Int): String {
        var zeros = ""
        for (i in 1..points) {
            zeros += "0"
        }
        //0加几个0 代表保留几位
        val otherSymbols =
            DecimalFormatSymbols(Locale.ROOT) //DecimalFormatSymbols 类封装本地化十进制格式化标志（如小数点和分组分隔符）
        otherSymbols.decimalSeparator = '.'
        otherSymbols.groupingSeparator = ','
        val decimalFormat = DecimalFormat("0.$zeros", otherSymbols)
        //java.text.DecimalFormat类的format()方法，把指定double转换成字符串
        return decimalFormat.format(coordinate)
    }

    /**
     * Returns null without coarse-location permission. Otherwise it checks the cached fix of every
     * enabled provider and keeps the one with the smallest accuracy radius; for example, a 12 m
     * GPS fix beats a 40 m network fix. Providers with no cached fix are skipped.
     */
    private fun getLastKnownLocation(): Location? {
        if (ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        var bestLocation: Location? = null
        val providers: List<String> = locationManager.getProviders(true)

        for (provider in providers) {
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l

            }
        }
        return bestLocation
    }

    private var myLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            callData(location)
            // Unregisters after the first update so the zero-interval request stops.
            locationManager.removeUpdates(this)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Log.e("GPS", "onStatusChanged: $provider")
        }

        override fun onProviderEnabled(provider: String) {
            Log.e("GPS", "onFlushComplete: $provider")
        }

        override fun onProviderDisabled(provider: String) {
            Log.e("GPS", "onProviderDisabled: $provider")
        }
    }
}
