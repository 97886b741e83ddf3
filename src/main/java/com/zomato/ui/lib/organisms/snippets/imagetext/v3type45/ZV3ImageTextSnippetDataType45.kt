/*
 * Holds the display state for one image-and-text snippet: text lines, images, stepper, rating,
 * tags and actions. Most fields are constructor values fixed at creation, while quantity, corner
 * radius, toggle button, animation state and position are vars that can change afterwards. The
 * class takes on several list-item and interaction interfaces, so one instance can serve all of
 * them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.text.SpannableStringBuilder
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder

/**
 * As a data class, equals, hashCode, toString and copy only use these constructor properties.
 * position defaults to Int.MIN_VALUE, which no non-negative list index equals.
 */
data class ZV3ImageTextSnippetDataType45(
    override val id: String? = null,
    val metadata: Any? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val subtitle5Data: ZTextData? = null,
    val imageData: ImageData? = null,
    val image1Data: ImageData? = null,
    val stepperData: StepperData? = null,
    val rightImageData: ImageData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    val ratingSnippetItem: RatingSnippetItemData? = null,
    override var quantity: Int = 0,
    override var cornerRadius: Int? = null,
    override var rightToggleButton: ToggleButtonData? = null,
    override var currentAnimationState: Int = 0,
    var position: Int = Int.MIN_VALUE,
    val topTagData: TagData? = null,
    val topLeftTagData: TagData? = null,
    val subtitle5Image: ImageData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData,
    ResAnimationStateHolder, ToggleButtonHolder, GridItemData, CompletelyVisibleScrollListener {
    /**
     * Declared in the body, so copy() does not carry it over and equality checks ignore it.
     */
    var boldWordsName: SpannableStringBuilder? = null
    /**
     * Also outside equals and copy, like boldWordsName.
     */
    var media: Media? = null
    /**
     * Also outside equals and copy, unlike subtitle1Data to subtitle5Data.
     */
    var subtitle6Data: ZTextData? = null

    /**
     * An empty named companion, which extension functions can target as
     * ZV3ImageTextSnippetDataType45.Companion.
     */
    companion object
}
