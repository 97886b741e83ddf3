package com.zomato.appupdate.utils

import com.zomato.appupdate.network.data.InAppUpdateType
import com.zomato.appupdate.network.data.PlatformAppUpdateConfig

object AppUpdateUtils {

    /**
     * The update the installed [versionCode] needs under [config]: immediate wins over flexible; null when
     * the version is at or above both minimums.
     */
    @JvmStatic
    fun resolveUpdateType(config: PlatformAppUpdateConfig, versionCode: Int): InAppUpdateType? {
        val immediateMin = config.immediateUpdateConfig?.minVersionCode
        if (immediateMin != null && versionCode < immediateMin) return InAppUpdateType.IMMEDIATE
        val flexibleMin = config.flexibleUpdateConfig?.minVersionCode
        if (flexibleMin != null && versionCode < flexibleMin) return InAppUpdateType.FLEXIBLE
        return null
    }
}
