/*
 * Snippet renderers call these callbacks with their row's data. Most callbacks that resolve an
 * action pull an ActionItemData out of that data (a clickAction, an actionItemData, a button's
 * clickAction, or the argument itself), skip it on null, and pass it to handleClickAction. Both
 * handleClickAction and handleClickActionEvent resolve through getClickActionHandler, which is
 * looked up again on every call, so serviceType decides the handler at tap time. Only
 * handleClickActionEvent carries the click event, handler data and view along. Every field is a
 * val set once by the constructor, so the object keeps no mutable state of its own.
 */
package com.zomato.android.zcommons.utils.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7View
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Interaction
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8View
import com.zomato.ui.lib.organisms.snippets.giftcard.TransactionItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherSnippetData
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6ViewHolder
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextType8Interaction
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2View

/**
 * The one interaction object handed to the snippet renderers of a commons kit screen. Every callback has a
 * default: a tap that carries a click action resolves it through the click action handler registered for
 * [serviceType] in [CommonsKitRegistry] (the plain [BaseCommonsClickActionHandler] when none is), and the
 * rest do nothing. Screens subclass it, or create an anonymous object of it, and override what they own.
 * Media3 player callbacks are no-ops from [Player.Listener]'s defaults.
 */
open class BaseCommonsSnippetInteraction(
    val serviceType: String?,
    val activityContext: FragmentActivity,
    val sourceKey: String? = null,
    val interactionTag: String? = null,
    val autoScrollListener: AutoScrollListener? = null,
) : Player.Listener,
    IBaseCommonSnippetInteractionProvider,
    ActionClickHandler,
    AccordionSnippetType1ViewHolder.AccordionInteraction,
    AccordionSnippetType7View.AccordionInteraction,
    AddRatingSnippetType2Interaction,
    CheckBoxSnippetType4View.CheckBoxInteraction,
    CheckboxSnippetType8View.Interaction,
    TransactionItemView.TransactionClickListener,
    V3ImageTextSnippetInteraction,
    ZSavingSnippetType2.SavingSnippetInteraction,
    TextButtonType3View.Listener,
    ZTextSnippetType6ViewHolder.Type10ClickListener,
    TransactionTabLayout.TransactionTabInteraction,
    TipsSnippetType2View.Interaction,
    ImageTextType8Interaction {

    /** The kit's handler for [serviceType], looked up on each use so a later registration is seen. */
    protected open fun getClickActionHandler(): BaseCommonsClickActionHandler =
        serviceType?.let { CommonsKitRegistry.getClickActionHandler(it) } ?: BaseCommonsClickActionHandler()

    /**
     * Every callback here that resolves an action funnels into this method, so overriding it
     * reroutes all of them at once; handleClickActionEvent calls the handler itself and is not
     * affected.
     */
    override fun handleClickAction(clickAction: ActionItemData) {
        // activityContext goes in both as the activity argument and as context; with a null
        // serviceType or no registration, a new default handler is built for this one call.
        getClickActionHandler().handleClickAction(clickAction, activityContext, context = activityContext)
    }

    /**
     * isPrimary does not change the route: primary and secondary action items are resolved alike.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, isPrimary: Boolean) {
        handleClickAction(actionItemData)
    }

    /**
     * Accordion type 7 taps are not turned into an action, so an item's tap has no effect unless a
     * screen overrides this.
     */
    override fun handleAccordionSnippetType7Tap(item: AccordionSnippetDataType7) {
    }

    /**
     * Unlike handleClickAction, this forwards actionClickEvent, the snippet's handler data and the
     * tapped view to the handler, and it bypasses handleClickAction, so an override of that method
     * does not see these clicks.
     */
    open fun handleClickActionEvent(
        clickAction: ActionItemData?,
        data: SnippetClickHandlerData? = null,
        actionClickEvent: ActionClickEvent? = null,
        actionEventListener: ActionEventListener? = null,
        snippetClickCallback: SnippetClickCallback? = null,
        view: View? = null,
    ) {
        // A null action ends the call before any handler is looked up.
        if (clickAction == null) return
        // actionClickEvent goes in positionally after the activity; the remaining values are
        // passed by name, so their order in the handler's signature does not matter here.
        getClickActionHandler().handleClickAction(
            clickAction,
            activityContext,
            actionClickEvent,
            context = activityContext,
            clickHandlerData = data,
            view = view,
        )
    }

    /**
     * Form field changes reach no handler by default, so a screen that collects input overrides
     * this.
     */
    open fun handleFormField(formField: FormFieldData) {
    }

    /**
     * Resolves the same clickAction as onRadioButtonSnippet7SelectedChanged, so a pre-selected
     * button runs the action that a user selection would.
     */
    open fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) {
    }

    /**
     * The action arrives already extracted, so no snippet data is consulted.
     */
    override fun onActionSnippetType3ButtonClick(actionData: ActionItemData?) {
        actionData?.let { handleClickAction(it) }
    }

    /**
     * The bottom button's action is non-null by signature, so it is always resolved.
     */
    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
        handleClickAction(clickAction)
    }

    /**
     * Rating changes from either add-rating type reach only a screen that overrides these; the
     * chosen rating is not sent anywhere by default.
     */
    override fun onAddRattingSnippetType1RatingChanged(data: ActionItemData?, rating: Int?, subRating: String?) {
    }

    override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) {
    }

    /**
     * Applying a promo resolves nothing by default, unlike resolveClickAction, which routes the
     * voucher's action.
     */
    open fun onApplyPromoClicked(data: VoucherSnippetData?) {
    }

    /**
     * A collapsible button runs its clickAction only when one is set; a null data or action does
     * nothing.
     */
    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    open fun onDateRangeNegativeButtonClicked(snippetId: String) {
    }

    /**
     * startDate and endDate may be null; neither date range callback does anything by default.
     */
    open fun onDateRangePositiveButtonClicked(snippetId: String, startDate: String?, endDate: String?) {
    }

    open fun onErrorStateChanged(hasError: Boolean) {
    }

    open fun onFormFieldType2FocusClear(clearSuggestions: Boolean) {
    }

    /**
     * Only sourceData is resolved; the field data and relatedInteractions are left for an
     * override, and a null sourceData makes this a no-op.
     */
    open fun onFormFieldType2SnippetInteracted(
        formFieldDataType2: FormFieldDataType2?,
        sourceData: ActionItemData?,
        relatedInteractions: List<ActionItemData>?,
    ) {
        sourceData?.let { handleClickAction(it) }
    }

    /**
     * A transaction row runs its own clickAction; a row without one, or a null item, does nothing.
     */
    override fun onGiftCardsTransactionClicked(item: TransactionItemData?) {
        item?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * The data is non-null here, but its clickAction may still be null, which skips the call.
     */
    open fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32) {
        data.clickAction?.let { handleClickAction(it) }
    }

    /**
     * Impressions are not recorded by default; an override is needed for that.
     */
    override fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?) {
    }

    /**
     * The right action uses the snippet's main clickAction, the same one that
     * onV2ImageTextSnippetType14SubtitleTailButtonClicked resolves.
     */
    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * Know-more taps resolve nothing by default, and both arguments may be null.
     */
    open fun onKnowMoreClicked(item: VoucherSnippetData?, universalData: UniversalRvData?) {
    }

    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onPillClicked(data: GenericPillData?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * The view is not read; only the data's clickAction is routed.
     */
    override fun onPlanWidgetSnippetType3Click(view: View, data: PlanWidgetSnippetDataType3?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * The selection state is not checked, so every change, whichever way it goes, resolves the
     * button's clickAction.
     */
    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * Resetting a tip resolves nothing by default, so any reset handling lives in an override.
     */
    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
    }

    /**
     * The action argument is resolved and data is not read, so a null action does nothing even if
     * the data carries one.
     */
    override fun onSnippetType37Clicked(action: ActionItemData?, data: ImageTextSnippetDataType37) {
        action?.let { handleClickAction(it) }
    }

    /**
     * As with the main click, the passed action is used and the snippet data is ignored.
     */
    override fun onSnippetType37RightButtonClicked(action: ActionItemData?, type: ImageTextSnippetDataType37?) {
        action?.let { handleClickAction(it) }
    }

    /**
     * Button taps and whole-snippet taps of text button type 3 resolve the same way, each with its
     * own passed action.
     */
    override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
        data?.let { handleClickAction(it) }
    }

    override fun onTextButtonType3Clicked(data: ActionItemData?) {
        data?.let { handleClickAction(it) }
    }

    /**
     * Taps on a text and on its parent do nothing by default, whatever data the text carries.
     */
    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
    }

    override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {
    }

    /**
     * This snippet keeps its action in actionItemData rather than in clickAction.
     */
    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        data.actionItemData?.let { handleClickAction(it) }
    }

    /**
     * Applying a tip and tapping a tip both run the pill's clickAction; the context string of a
     * tip tap is not read.
     */
    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, context: String?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onTipsSnippetType2ToggleKeyboard(visible: Boolean) {
    }

    /**
     * Entering a custom amount resolves neither the pill's action nor actionItemData by default.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, actionItemData: ActionItemData?) {
    }

    override fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?) {
        data?.let { handleClickAction(it) }
    }

    /**
     * isDeselectAction is not checked, so deselecting a tip runs the same clickAction as selecting
     * it.
     */
    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isDeselectAction: Boolean) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * Keyboard moves are not handled here, so any scrolling of scrollView is up to an override.
     */
    override fun onTipsSnippetType3ToggleKeyboard(moveUp: Boolean, scrollView: View, data: TipsSnippetDataType3?) {
    }

    /**
     * Switching transaction tabs, including to one with an empty state, changes nothing by
     * default.
     */
    override fun onTransactionTabSelected(tabData: TransactionCategoryData, tabsEmptyStateData: TabsEmptyStateData?) {
    }

    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(data: V2ImageTextSnippetDataType14?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    override fun onV2ImageTextSnippetType38ItemClicked(item: V2ImageTextSnippetDataType38?) {
        item?.clickAction?.let { handleClickAction(it) }
    }

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * The body tap and the right button of type 79 resolve the same clickAction.
     */
    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * Stepper changes resolve no action by default, and the quantities in the data are not changed
     * here.
     */
    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
    }

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
    }

    /**
     * The button's own clickAction is used, not one on the snippet data.
     */
    override fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData?) {
        buttonData?.clickAction?.let { handleClickAction(it) }
    }

    override fun onV3ImageTextSnippetType22RightIconClick(actionItemData: ActionItemData?) {
        actionItemData?.let { handleClickAction(it) }
    }

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {
    }

    /**
     * A failed increment is reported separately from increments and, like them, does nothing by
     * default.
     */
    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) {
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?) {
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?) {
    }

    /**
     * Type 66 hands over its action directly, so no snippet data is consulted.
     */
    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) {
        data?.let { handleClickAction(it) }
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * The V4 type 16 steppers mirror V3 type 22 (increase, decrease and failed increment), and all
     * three do nothing by default.
     */
    override fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?) {
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?) {
    }

    override fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?) {
    }

    override fun onZCheckBoxType4Clicked(checkBoxSnippetType4Data: CheckBoxSnippetType4Data?) {
    }

    /**
     * The toggled state arrives as isChecked; no action is resolved for either checkbox type by
     * default.
     */
    override fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, item: CheckboxSnippetType8Data?) {
    }

    override fun onZSavingSnippetType2BottomButtonClicked(item: ActionItemData?) {
        item?.let { handleClickAction(it) }
    }

    /**
     * Both saving snippet buttons route their passed action the same way.
     */
    override fun onZSavingSnippetType2RightButtonClicked(item: ActionItemData?) {
        item?.let { handleClickAction(it) }
    }

    override fun onZV2ImageTextSnippetType20Clicked(view: View, snippetData: V2ImageTextSnippetDataType20?) {
        snippetData?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * As for type 20, the tapped view is not read; only the data's clickAction counts.
     */
    override fun onZV2ImageTextSnippetType40Clicked(view: View, snippetData: V2ImageTextSnippetDataType40?) {
        snippetData?.clickAction?.let { handleClickAction(it) }
    }

    /**
     * The voucher data is ignored by default and only actionItemData is resolved; an override can
     * use both.
     */
    open fun resolveClickAction(data: VoucherSnippetData?, actionItemData: ActionItemData) {
        handleClickAction(actionItemData)
    }

    /**
     * Tip button state is not stored by default, so these flags reach only an override.
     */
    override fun saveButtonState(isTipButtonEnabled: Boolean, snippetData: ZTipPillViewData?, isDeselectAction: Boolean, isCustomTip: Boolean) {
    }

    /**
     * Title button taps are left to an override; TitleRvData is not turned into an action here.
     */
    override fun titleButtonClicked(data: TitleRvData) {
    }

    /**
     * Declared here rather than taken from an interface; by default it runs the data's clickAction
     * when both the data and the action are present.
     */
    open fun v2ImageTextSnippetType62ButtonClick(data: V2ImageTextSnippetDataType62?) {
        data?.clickAction?.let { handleClickAction(it) }
    }
}
