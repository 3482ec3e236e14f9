/*
 * Builds a device fingerprint from the carrier name, Wi-Fi IP address, root partition size and
 * default user agent, then turns it into string params for an event. generateDeviceSignature calls
 * four private readers in turn on the calling thread and wraps their results in DeviceSignature,
 * which computes its hash once at construction. Each reader returns a fallback value such as
 * "unknown", -1.0 or an empty string when the failure it checks for occurs.
 * generateDeviceSignatureEventParams flattens that object, plus the caller's context and error
 * strings, into one map.
 */
package life.league.chat.maple

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.webkit.WebSettings

import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

import life.league.core.extension.removeWhitespaces

import org.apache.commons.codec.digest.DigestUtils
import org.koin.core.KoinComponent

internal object MapleUtils : KoinComponent {

    /**
     * Generates the params for the device signature event.
     * @return A map of the params.
     */
    fun generateDeviceSignatureEventParams(
        deviceSignature: DeviceSignature,
        mapleContext: String,
        error: String
    ): Map<String, String> {
        // Disk capacity goes in as its Double text, and device_signature carries the hash rather
        // than a raw field.
        return mapOf(
            Pair("carrier", deviceSignature.carrier),
            Pair("ip_address", deviceSignature.ipAddress),
            Pair("total_disk_capacity", deviceSignature.totalDiskCapacity.toString()),
            Pair("user_agent", deviceSignature.userAgent),
            Pair("device_signature", deviceSignature.deviceSignature),
            Pair("context", mapleContext),
            Pair("error", error)
        )
    }

    data class DeviceSignature(
        val carrier: String,
        val ipAddress: String,
        val totalDiskCapacity: Double,
        val userAgent: String
    ) {
        /**
         * The four fields are joined with no separator, passed through removeWhitespaces and
         * lowercased with the root locale, so the digest does not depend on the device locale; a
         * capacity of 1.0E10 enters the text as "1.0e10".
         */
        val deviceSignature = DigestUtils.sha256Hex(
            (carrier + ipAddress + totalDiskCapacity + userAgent).removeWhitespaces()
                .lowercase(Locale.ROOT)
        )
    }

    fun generateDeviceSignature(
        context: Context
    ): DeviceSignature {
        val carrier = getCarrierSync(context)
        val ipAddress = getIpAddressSync(context)
        val totalDiskCapacity = getTotalDiskCapacitySync()
        val userAgent = getUserAgentSync(context)

        return DeviceSignature(
            carrier = carrier,
            ipAddress = ipAddress,
            totalDiskCapacity = totalDiskCapacity,
            userAgent = userAgent
        )
    }

    /**
     * Return the total disk capacity in bytes.
     */
    @Suppress("Deprecation")
    private fun getTotalDiskCapacitySync(): Double {
        return try {
            val rootDir = Environment.getRootDirectory()
            val rootDirStat = StatFs(rootDir.absolutePath)
            // Converting the block size makes the product a Double, e.g. 1,000,000 blocks of 4096
            // bytes gives 4.096E9; any exception gives -1.0, which is then hashed like a real
            // size.
            rootDirStat.blockCountLong * rootDirStat.blockSizeLong.toDouble()
        } catch (e: java.lang.Exception) {
            -1.0
        }
    }

    private fun getCarrierSync(context: Context): String {
        val tel = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)
        // A missing service, or one that is not a TelephonyManager, gives "unknown" and a stderr
        // message.
        return if (tel is TelephonyManager) {
            tel.networkOperatorName
        } else {
            System.err.println("Unable to get network operator name. TelephonyManager was null")
            "unknown"
        }
    }

    private fun getIpAddressSync(context: Context): String {
        val wifiInfo = getWifiInfo(context)

        try {
            val ip = wifiInfo?.ipAddress
            val byteBuffer = ByteBuffer.allocate(Int.SIZE_BYTES)
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN).putInt(ip!!)
            return InetAddress.getByAddress(byteBuffer.array()).hostAddress as String
        } catch (e: Exception) {
            /* no-op */
        }
        return "unknown"
    }

    /**
     * Null here, when the Wi-Fi service is missing, ends as "unknown" in getIpAddressSync.
     */
    private fun getWifiInfo(context: Context): WifiInfo? {
        val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE)
        return if (wifiMgr is WifiManager) {
            wifiMgr.connectionInfo
        } else {
            null
        }
    }

    private fun getUserAgentSync(context: Context): String {
        return try {
            WebSettings.getDefaultUserAgent(context.applicationContext)
        } catch (e: RuntimeException) {
            // If WebSettings throws a RuntimeException, the JVM http.agent property is used
            // instead, or an empty string when it is unset.
            System.getProperty("http.agent") ?: ""
        }
    }
}
