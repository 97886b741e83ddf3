package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider

// Forwards snippet interaction callbacks from the view model to the snippet interaction
// provider it was constructed with.
class PaymentsOptionsViewModelImpl(
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
    ) : ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {

        /**
         * Each override passes its arguments to the provider unchanged and in the same order.
         * Nulls go through as they arrive, so any null handling happens in the provider. The
         * expression body also makes each return type follow the provider's.
         */
        override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) = snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)

    override fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType29BottomButtonClicked(data)

    /**
     * Type 26 has three separate callbacks: bottom button, add icon and whole-snippet click. Keep
     * them apart so the provider can tell which part of the snippet was tapped.
     */
    override fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextType26BottomButtonClicked(data)

    override fun onV3ImageTextType26AddIconClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextType26AddIconClick(data)

    override fun onV3ImageTextType26Click(data: V3ImageTextSnippetDataType26?) = snippetInteractionProvider.onV3ImageTextType26Click(data)

    override fun onV2Type68VideoStateChange(isPlaying: Boolean) = snippetInteractionProvider.onV2Type68VideoStateChange(isPlaying)

    override fun onLegoHrSnippetClick(data: ActionItemData?) = snippetInteractionProvider.onLegoHrSnippetClick(data)

    override fun onLpLMrSnippetClick(data: ActionItemData?) = snippetInteractionProvider.onLpLMrSnippetClick(data)

    override fun onV2Type71ButtonClick(data: ActionItemData?) = snippetInteractionProvider.onV2Type71ButtonClick(data)

    override fun onV2Type71SnippetClick(data: V2ImageTextSnippetDataType71?) = snippetInteractionProvider.onV2Type71SnippetClick(data)

    override fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?) = snippetInteractionProvider.onV2Type72BottomButtonClicked(data)

    override fun onV2Type72RightIconClicked(data: ActionItemData?) = snippetInteractionProvider.onV2Type72RightIconClicked(data)

    override fun onV3ImageTextSnippetType38Clicked(data: V3ImageTextSnippetDataType38?) = snippetInteractionProvider.onV3ImageTextSnippetType38Clicked(data)

    override fun onV3ImageTextSnippetType38RightIconClicked(data: V3ImageTextSnippetDataType38?) = snippetInteractionProvider.onV3ImageTextSnippetType38RightIconClicked(data)

    override fun onV3ImageTextSnippetType40Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType40Click(data)

    override fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?) = snippetInteractionProvider.onV3ImageTextSnippetType41Click(data)

    override fun onV3ImageTextSnippetType44Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType44Click(data)

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(data: ZV3ImageTextSnippetDataType45?) = snippetInteractionProvider.onV3ImageTextSnippetType45Subtitle3Expanded(data)

    override fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType48BottomButtonClick(data)

    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType48Click(data)

    /**
     * Here the data comes before the flag, while the type 34 checkbox callback takes the flag
     * first. Each call keeps the order of its own parameter list, so moving arguments into a
     * shared order would send them to the wrong parameters.
     */
    override fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType49Clicked(data, isChecked)

    override fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?) = snippetInteractionProvider.onV3ImageTextSnippetType49Decremented(data)

    override fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?) = snippetInteractionProvider.onV3ImageTextSnippetType49IncrementFailed(data)

    override fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?) = snippetInteractionProvider.onV2Type72CheckBoxOrSnippetClicked(data)

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)

    /**
     * The tapped button's view is passed on as given, together with the item data and its id.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(data: V3Type34BottomContainerItemData?, id: String?, buttonView: View?) = snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerItemClicked(data, id, buttonView)

    override fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35?) = snippetInteractionProvider.onV3ImageTextSnippetType35Clicked(data)

    override fun onV3ImageTextSnippetType35ButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType35ButtonClicked(data)

    override fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34RightButtonClicked(data)

    override fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34RightButton2Clicked(data)

    /**
     * The flag comes first here, unlike the type 21, 30, 49 and 51 callbacks. The call keeps this
     * order.
     */
    override fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34CheckboxChecked(isChecked, data)

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34TooltipButtonClicked(data)

    override fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34BottomButtonClicked(data)

    override fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34RightIconClicked(data)

    /**
     * The switch item is non-null, while the id may be null. The nullability matches the provider
     * signature, so changing it would stop this override from matching.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?) = snippetInteractionProvider.onV3ImageTextSnippetType34SwitchItemClicked(item, id)

    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, id: String?) = snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerRightIconClicked(data, id)

    override fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?) = snippetInteractionProvider.onV3ImageTextSnippetType24Click(data)

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType24BottomButtonClick(data)

    override fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?) = snippetInteractionProvider.onV3ImageTextSnippetType24LeftButtonClick(data)

    override fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?) = snippetInteractionProvider.onV3ImageTextSnippetType24RightButtonClick(data)

    override fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22Click(data)

    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType22ButtonClick(data)

    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType22RightIconClick(data)

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrease(data)

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22StepperDecrease(data)

    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrementFail(data)

    override fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType21Clicked(data, isChecked)

    override fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?) = snippetInteractionProvider.onV3ImageTextSnippetType21Decremented(data)

    override fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?) = snippetInteractionProvider.onV3ImageTextSnippetType21IncrementFailed(data)

    override fun onV3ImageTextSnippetType12Subtitle4Expanded(data: ZV3ImageTextSnippetDataType12?) = snippetInteractionProvider.onV3ImageTextSnippetType12Subtitle4Expanded(data)

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType31Clicked(data)

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType28Click(data)

    /**
     * Type 30 item callbacks take a non-null item, but the decrement and increment-failed
     * callbacks take nullable data. Keep each signature as the provider declares it.
     */
    override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(item, isChecked)

    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) = snippetInteractionProvider.onV3ImageTextSnippetType30Decremented(data)

    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) = snippetInteractionProvider.onV3ImageTextSnippetType30IncrementFailed(data)

    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) = snippetInteractionProvider.onV3ImageTextSnippetType30LeftButtonClicked(item)

    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) = snippetInteractionProvider.onV3ImageTextSnippetType30RightButtonClicked(item)

    override fun onV3ImageTextSnippetType30StepperClicked(item: V3ImageTextSnippetDataType30, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType30StepperClicked(item, isChecked)

    /**
     * The parameter named type carries the snippet data object, not a type tag. It is passed
     * second, after the click action, exactly as received.
     */
    override fun onV3ImageTextSnippetType32Click(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32Click(clickAction, type)

    override fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32ButtonClick(clickAction, type)

    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrease(data)

    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32StepperDecrease(data)

    override fun onV3ImageTextSnippetType32StepperIncrementFail(data: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrementFail(data)

    override fun onV3ImageTextSnippetType82Clicked(data: ZV3ImageTextSnippetDataType82?) = snippetInteractionProvider.onV3ImageTextSnippetType82Clicked(data)

    override fun onV3ImageTextSnippetType82RightTagClicked(data: ZV3ImageTextSnippetDataType82?) = snippetInteractionProvider.onV3ImageTextSnippetType82RightTagClicked(data)

    override fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType8ItemButtonClicked(data)

    override fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType8ItemClicked(data)

    override fun onV3Type51Clicked(data: ActionItemData?) = snippetInteractionProvider.onV3Type51Clicked(data)

    override fun onV3Type60BottomButtonClicked(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType60?) = snippetInteractionProvider.onV3Type60BottomButtonClicked(clickAction, type)

    override fun onV3Type51ButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3Type51ButtonClicked(data)

    /**
     * The stepper increment passes a checked flag along with the data. Decrement and
     * increment-failed pass only the data.
     */
    override fun onV3Type51StepperIncrementClicked(data: ZV3ImageTextSnippetDataType51?, isChecked: Boolean) = snippetInteractionProvider.onV3Type51StepperIncrementClicked(data, isChecked)

    override fun onV3Type51StepperDecrementClicked(data: ZV3ImageTextSnippetDataType51?) = snippetInteractionProvider.onV3Type51StepperDecrementClicked(data)

    override fun onV3Type51StepperIncrementFailedClicked(data: ZV3ImageTextSnippetDataType51?) = snippetInteractionProvider.onV3Type51StepperIncrementFailedClicked(data)

    override fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?) = snippetInteractionProvider.onV3Type50Clicked(data)

    override fun onV3Type50ButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3Type50ButtonClicked(data)

    override fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, type: V3ImageTextSnippetDataType54?) = snippetInteractionProvider.onV3ImageTextSnippetType54ButtonClicked(data, type)

    override fun onV3ImageTextSnippetType6ButtonClicked(actionItemData: ActionItemData?, type: V3ImageTextSnippetType6Data?) = snippetInteractionProvider.onV3ImageTextSnippetType6ButtonClicked(actionItemData, type)

    override fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) = snippetInteractionProvider.onV3ImageTextSnippetType16ButtonClick(data)

    override fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?) = snippetInteractionProvider.onV3ImageTextSnippetType15Click(data)

    override fun onV3ImageTextSnippetType77Clicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType77Clicked(clickAction)

    override fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType77ButtonClicked(clickAction)

    override fun onV3ImageTextSnippetType80Click(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80Click(data)

    override fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType80ButtonClick(data)

    override fun onV3ImageTextSnippetType80StepperIncrease(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrease(data)

    override fun onV3ImageTextSnippetType80StepperDecrease(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80StepperDecrease(data)

    override fun onV3ImageTextSnippetType80StepperIncrementFail(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrementFail(data)

    override fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80RightButtonClicked(data)

    override fun onV3ImageTextSnippetType81ButtonClicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType81ButtonClicked(clickAction)

    override fun onV3Type47Clicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3Type47Clicked(clickAction)

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType66Click(data)

    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType67Click(data)

    override fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?) = snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(data)

    /**
     * Viewed is kept separate from the clicked callback so the provider can tell a display event
     * from a tap.
     */
    override fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?) = snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(data)
}
