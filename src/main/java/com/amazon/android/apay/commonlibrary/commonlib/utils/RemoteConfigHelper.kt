/*
 * Builds the remote configuration manager for this app, seeded with a bundled default JSON file.
 * It tags the manager with attributes for the device, OS, merchant and shopping app version. If a
 * manager for the app id already exists, it is returned unchanged and no attributes are set. The
 * merchant id is saved to shared preferences, so later calls without one reuse it.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import android.os.Build
import com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
import com.amazon.android.apay.commonlibrary.interfaces.model.AppConfigData
import com.amazon.android.apay.commonlibrary.interfaces.model.AppConfigRequestMetaData
import org.json.JSONObject
import java.util.Scanner

object RemoteConfigHelper {
    fun getRemoteConfigManager(context: Context, merchantId: String?): RemoteConfigurationManager {
        RemoteConfigurationManager.getInstance("arn:aws:remote-config:us-west-2:000000000000:appConfig:APP_ID_PLACEHOLDER") ?.let {
            return it
        }

        // A null argument falls back to the stored merchant id, and to "ALL" when none has been
        // saved.
        val merchantId = merchantId ?: context.getSharedPreferences("lpaconfig", Context.MODE_PRIVATE).getString("merchant_id", "ALL")!!

        val mshopDetails = MShopVerifier.getMShopDetails(context)

        val appConfig = AppConfigData(
            isMshop = mshopDetails.isInstalled,
            merchantId = merchantId,
            os = "Android",
            osReleaseVersion = Build.VERSION.RELEASE,
            osSdkVersion = Build.VERSION.SDK_INT,
            mshopPatchVersion = mshopDetails.patchVersion,
            mshopFlavorVersion = mshopDetails.flavorVersion,
            superSdkVersion = "L.1.3.5",
            mshopMajorVersion = mshopDetails.majorVersion,
            mshopReleaseVersion = mshopDetails.releaseVersion
        )
        val appConfigRequestMetaData = AppConfigRequestMetaData(
            "arn:aws:remote-config:us-west-2:000000000000:appConfig:APP_ID_PLACEHOLDER",
            "defaultArcusConfig.json",
            "UTF-8"
        )

        context.getSharedPreferences("lpaconfig", Context.MODE_PRIVATE)
            .edit()
            .apply{
                putString("merchant_id", appConfig.merchantId)
                apply()
            }


        // The default file is read from assets before createOrGet runs, so a missing or invalid
        // file throws before any manager is created.
        val remoteConfigurationManager = RemoteConfigurationManager.forAppId(context, appConfigRequestMetaData.appId)
            .withDefaultConfiguration(readDefaultConfiguration(context, appConfigRequestMetaData))
            .createOrGet().apply{
                // When the shopping app is absent, the version attributes below carry 0 from the
                // not-installed result.
                openAttributes().addAttribute("is_mshop", appConfig.isMshop)
                openAttributes().addAttribute("merchant_id", appConfig.merchantId)
                openAttributes().addAttribute("os", appConfig.os)
                openAttributes().addAttribute("os_release_version", appConfig.osReleaseVersion)
                openAttributes().addAttribute("os_sdk_version", appConfig.osSdkVersion)
                openAttributes().addAttribute("mshop_major_version", appConfig.mshopMajorVersion)
                openAttributes().addAttribute("mshop_release_version", appConfig.mshopReleaseVersion)
                openAttributes().addAttribute("mshop_patch_version", appConfig.mshopPatchVersion)
                openAttributes().addAttribute("mshop_flavor_version", appConfig.mshopFlavorVersion)
                openAttributes().addAttribute("super_sdk_version", appConfig.superSdkVersion)
            }

        return remoteConfigurationManager
    }

    fun readDefaultConfiguration(context: Context, appConfigRequestMetaData: AppConfigRequestMetaData): JSONObject {
        val configFileName = appConfigRequestMetaData.filename
        val configEncoding = appConfigRequestMetaData.encoding
        val inputStream = context.applicationContext.assets.open(configFileName)
        // The \A delimiter matches only at the start of input, so the whole stream becomes one
        // token, and use closes the asset stream. An empty file gives "", which JSONObject rejects
        // with a JSONException.
        val defaultConfigString = Scanner(inputStream, configEncoding).useDelimiter("\\A").use { scanner ->
            if (scanner.hasNext()) scanner.next() else ""
        }
        return JSONObject(defaultConfigString)
    }
}
