/*
 * Models one type-69 image-text snippet as a data holder with no logic of its own. Gson maps the
 * keys named in the annotations onto the constructor properties. Every parameter has a default, so
 * a missing key leaves an object property null and an Int at its initial value. Because it extends
 * BaseSnippetData and implements the list-data and provider interfaces, views and helpers can read
 * its title, image, click action, subtitles and quantity through those interfaces without knowing
 * this class.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type69

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.StoryPageListener
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import java.io.Serializable

/**
 * The override parameters satisfy the interfaces directly, so reading titleData or quantity
 * through an interface returns these constructor values.
 */
class V2ImageTextSnippetDataType69(
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null,
    @Expose
    @SerializedName("id")
    override var id: String? = null,
    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("vertical_subtitles")
    override val verticalSubtitles: MutableList<VerticalSubtitleListingData>? = null,
    @Expose
    @SerializedName("image")
    override var imageData: ImageData? = null,
    @Expose
    @SerializedName("top_left_image")
    var topLeftImageData: ImageData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,
    @Expose
    @SerializedName("metadata") val metadata: Any? = null,
    @Expose
    @SerializedName("stepper") val stepperData: StepperData? = null,
    var maxContainerHeight: Int = Int.MIN_VALUE,
    var titleLineCount: Int = 0,
    override var quantity: Int = 0

) : BaseSnippetData(),
    StoryPageListener, UniversalRvData,
    RvDataHelper, TooltipImageProvider, TitleDataProvider, IdentifiableData, Serializable, VerticalSubtitlesProvider, ToggleButtonHolder {
    companion object {
        /**
         * Being const, 20 is inlined wherever it is used. cornerRadius itself stays null unless
         * the payload sets it.
         */
        const val DEFAULT_CORNER_RADIUS = 20

    }
}
