/*
 * Holds the config that the host passes to init and sends colour, string, dimension and tracking
 * lookups to the application's resources and to ChatTracker. Until init runs, a default
 * ChatUiKitConfig is in force. Colour getters read the current config at call time, so lookups
 * made before init get the default look. When the accent colour cannot be resolved, colour lookups
 * fall back to the primary colour.
 */
package com.zomato.chatsdk.chatuikit.init

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The chat UI kit's access to resources, the host's look (ChatUiKitConfig) and tracking. Views of
 * the kit read everything through here so they need no context of their own.
 */
object ChatUiKit {

    @JvmField
    val instance: ChatUiKit = this

    /**
     * Replaced only by init; the last call wins.
     */
    private var config: ChatUiKitConfig = ChatUiKitConfig()

    @JvmStatic
    fun init(config: ChatUiKitConfig) {
        this.config = config
    }

    @JvmStatic
    val sdkConfig: ChatUiKitConfig
        get() = config

    @JvmStatic
    @JvmName("sdkConfigOf") // sdkConfig's getter has the plain name
    fun getSdkConfig(): ChatUiKitConfig = config

    @JvmStatic
    fun getApplication(): Application = ChatSdk.getApplication()

    @JvmStatic
    val accentColorData: ColorData
        get() = config.getAccentColorData()

    @JvmStatic
    @JvmName("accentColorDataOf") // accentColorData's getter has the plain name
    fun getAccentColorData(): ColorData = config.getAccentColorData()

    /**
     * The accent colour as an int; when ViewUtils2 cannot resolve it, the primary colour is
     * returned instead.
     */
    @JvmStatic
    fun getAccentColor(context: Context?): Int =
        ViewUtils2.getColorFromData(context, config.getAccentColorData()) ?: ChatUiKitConfig.getPrimaryColor(context)

    // Filled buttons use the accent colour too
    @JvmStatic
    fun getButtonColor(): ColorData = config.getAccentColorData()

    @JvmStatic
    fun getDefaultButtonBgColor(): ColorData = config.getAccentColorData()

    /**
     * A null colorData means the accent colour; both the lookup and its fallback use the
     * application as their context.
     */
    @JvmStatic
    fun resolveThemeColor(colorData: ColorData?): Int =
        ViewUtils2.getColorFromData(getApplication(), colorData ?: config.getAccentColorData())
            ?: ChatUiKitConfig.getPrimaryColor(getApplication())

    @JvmStatic
    fun getCompatColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getStringResource(stringRes: Int): String = getApplication().resources.getString(stringRes)

    @JvmStatic
    fun getDimension(dimenRes: Int): Float = getApplication().resources.getDimension(dimenRes)

    @JvmStatic
    fun getDimensionValue(dimenRes: Int): Float = getApplication().resources.getDimension(dimenRes)

    /**
     * The offset truncates the pixel value; getDimensionSize rounds it and keeps a non-zero
     * dimension at least one pixel.
     */
    @JvmStatic
    fun getDimensionOffset(dimenRes: Int): Int = getApplication().resources.getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getDimensionSize(dimenRes: Int): Int = getApplication().resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun trackEvent(eventName: String, data: Map<String, Any?>?) = ChatTracker.trackEvent(eventName, data)

    @JvmStatic
    fun trackOneSupportEvent(eventName: String, data: Map<String, Any?>?) {
        ChatTracker.pushEventTable(
            ONE_SUPPORT_TABLE,
            ChatTracker.getOneSupportEventsBuilder().apply {
                this.eventName = eventName
                // Null values are dropped and the rest are turned into strings: {"a" to 1, "b" to
                // null} gives {"a" to "1"}. Null data gives null metrics.
                metrics = data?.entries?.filter { it.value != null }?.associate { it.key to it.value.toString() }
            }
        )
    }

    @JvmStatic
    fun logException(isNonFatal: Boolean, throwable: Throwable) = ChatTracker.recordException(throwable, isNonFatal)

    private const val ONE_SUPPORT_TABLE = "one_support_events"
}
