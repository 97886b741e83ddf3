/*
 * Holds the data for one text-and-image snippet item: text lines, images, a stepper, a rating,
 * tags, click actions and toggle state, with no logic of its own. It fits into the shared recycler
 * and snippet interfaces by overriding their properties. Quantity, corner radius, the toggle
 * button and animation state are vars, so they can be changed in place after the item is built.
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
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy, so
 * two items that differ only in fields declared in the body compare equal.
 */
data class ZV3VideoTextSnippetDataType45(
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
     * Declared in the body, so it is set after construction, and copy() leaves it null on the new
     * item.
     */
    var boldWordsName: SpannableStringBuilder? = null
    /**
     * Also outside the constructor, so equality ignores it and copy() does not carry it over.
     */
    var media: Media? = null
    companion object {}
}
