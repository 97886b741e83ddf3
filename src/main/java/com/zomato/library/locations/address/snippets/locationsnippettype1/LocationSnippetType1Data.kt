/*
 * Describes one location row for a list: a title flanked by optional left and right icons, plus a
 * click action, a bottom separator and a background color, most of them read from JSON keys
 * through Gson annotations. Through its holder and provider interfaces, shared list code can read
 * its title, background, corner radii and spacing, while LocationSnippetType1View binds the title
 * and icons and hands clickAction to its listener.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so a missing key leaves that part unset; bottomRadius,
 * topRadius and spacingConfiguration carry no Gson annotations and are left to be set in code.
 */
data class LocationSnippetType1Data(
    @Expose
    @SerializedName("left_icon")
    val leftIcon: IconData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    override var bottomRadius: Float? = null,

    override var topRadius: Float? = null,

    override val spacingConfiguration: SpacingConfiguration? = null

) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, SpacingConfigurationHolder, TitleDataProvider {

    // Clicks on this snippet are never tracked.
    override fun disableClickTracking(): Boolean = true
}
