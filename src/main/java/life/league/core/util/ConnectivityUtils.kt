package life.league.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

object ConnectivityUtils {

    /**
     * The kind of the active network ("wifi", "mobile", …), or "none" when there is none.
     */
    @JvmStatic
    fun getNetworkClass(context: Context): String {
        // The safe cast yields null instead of throwing, and the result is then "none".
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        // A network that exists but is not connected counts as "none". The type name is
        // lower-cased, so "WIFI" becomes "wifi".
        return if (networkInfo == null || !networkInfo.isConnected) "none" else networkInfo.typeName.lowercase()
    }

    /**
     * The Wi-Fi signal level on a 0-4 scale, or "none" when Wi-Fi is not connected.
     */
    @JvmStatic
    fun getWifiStrength(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val wifiInfo = wifiManager?.connectionInfo
        // networkId -1 means Wi-Fi is not connected. Five levels give values 0 to 4, so a strong
        // signal reads "4".
        return if (wifiInfo == null || wifiInfo.networkId == -1) "none" else WifiManager.calculateSignalLevel(wifiInfo.rssi, 5).toString()
    }

    /**
     * True when the device can place phone calls.
     */
    @JvmStatic
    fun isTelephonyEnabled(context: Context?): Boolean {
        if (context == null) return false
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Both checks must pass: the telephony feature and a ready SIM. A phone with no SIM gives
        // false.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
            telephonyManager?.simState == TelephonyManager.SIM_STATE_READY
    }
}
