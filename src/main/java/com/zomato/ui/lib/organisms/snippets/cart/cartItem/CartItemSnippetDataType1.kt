/*
 * Describes one cart-item snippet row: its texts, images, button, stepper, colours and click
 * action, which Gson fills from the annotated keys. The fields without Gson annotations hold
 * list-side values such as secondary click actions, span and layout configs, metadata and
 * quantity, plus two view-side values. By implementing the atomic-library holder interfaces, the
 * class lets shared helpers read its background, gradient, title, stepper, quantity and layout
 * settings without knowing this concrete type. Span sizing is handed to ItemSpanProvider, and the
 * stepper is exposed through getSnippetStepperData. The renderer in this package reads
 * subtitle2TruncatedText to choose how a subtitle2 payload is applied.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.ButtonState
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.StepperDataProvider
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.SnippetQuantityProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.GradientDataItem

/**
 * Open, with subtitle3Data and metadata also open, so a subclass may override them. Quantity
 * defaults to 0, so a snippet built without one reports zero through SnippetQuantityProvider.
 * layoutConfigData is never null and starts as a fresh LayoutConfigData. buttonStates, leftIcon,
 * rightImageData, stepperBottomLabel and secondaryClickActions are val and cannot be reassigned
 * after construction, while the other fields can be changed in place.
 */
open class CartItemSnippetDataType1(
    @Expose @SerializedName("title") override var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override var subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override var subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") open var subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") var subtitle4Data: TextData? = null,
    @Expose @SerializedName("subtitle5") var subtitle5Data: TextData? = null,
    @Expose @SerializedName("left_image") var leftImageData: ImageData? = null,
    @Expose @SerializedName("button") var buttonData: ButtonData? = null,
    @Expose @SerializedName("button_states") val buttonStates: List<ButtonState>? = null,
    @Expose @SerializedName("right_title") var rightTitleData: TextData? = null,
    @Expose @SerializedName("stepper") var stepperData: StepperData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("gradient") override var gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("click_action") override var clickAction: ActionItemData? = null,
    @Expose @SerializedName("horizontal_image_1") var horizontalImageData1: ImageData? = null,
    @Expose @SerializedName("horizontal_image_2") var horizontalImageData2: ImageData? = null,
    @Expose @SerializedName("icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("stepper_bottom_label") val stepperBottomLabel: TextData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    open var metadata: Any? = null,
    override var quantity: Int = 0,

    // For the local data
    var subtitle2TruncatedText : StringBuilder? = null,
    var leftImageTopMargin : Int = 0
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    BackgroundColorHolder,
    TitleSubtitleDataHolder,
    SpanLayoutConfigAware,
    SnippetQuantityProvider,
    ToggleButtonHolder,
    LayoutConfigProvider,
    GradientDataItem,
    StepperDataProvider {


    // No span is computed here: this item and the adapter position are passed to ItemSpanProvider,
    // so the rule is kept in one place outside this class.
    override fun getItemSpan(pos: Int): Int {
        return ItemSpanProvider.getItemSpan(this, pos)
    }

    // Returns the stepperData property as it is, so reassigning stepperData changes what
    // StepperDataProvider callers see. The result is null when the JSON had no stepper.
    override fun getSnippetStepperData(): StepperData? = stepperData
}
