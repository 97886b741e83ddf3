package com.application.edition.commons.base

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.edition.commons.communicator.CommunicatorDispatcher
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

import java.lang.ref.WeakReference

/**
 * Base SnippetInteraction handler.
 *
 * Holds weak activity and adapter references.
 * Subclasses override the callbacks they care about (e.g. handleCheckBoxType2).
 */
open class BaseInteractionHandler(
    val activityRef: WeakReference<FragmentActivity>,
) : SnippetInteraction {

    /**
     * Held weakly so this handler never keeps the adapter alive; it stays null until a caller
     * assigns it, and dispatchAction passes it on as it stands, null included.
     */
    var adapterRef: WeakReference<UniversalAdapter>? = null

    // =====================
    // ACTION ITEM CALLBACKS
    // Callbacks carrying an action forward it to dispatchAction.
    // =====================

    final override fun w0(actionItemData: ActionItemData?) {
        // Forwarding methods are final so the base routing cannot be bypassed per callback;
        // customising a forwarded action means overriding dispatchAction, which every one of them
        // shares.
        dispatchAction(actionItemData)
    }

    override fun f0() {
        // No-op by default.
    }

    final override fun t0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun k1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun n0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun h0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Returning null leaves the outcome to the caller; a subclass returns a non-null value to take
     * over the open-state decision.
     */
    override fun b(isOpen: Boolean): Boolean? {
        // Returns null by default.
        return null
    }

    final override fun i(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun a(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun I(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun K(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Selection changes for type 1 checkboxes are ignored unless overridden; type 2 goes through
     * handleCheckBoxType2 instead.
     */
    override fun y(checkBoxData: CheckBoxDataType1?, isSelected: Boolean) {
        // No-op by default.
    }

    /**
     * Left open unlike most forwarders, so a subclass may replace the dispatch for this callback;
     * the same holds for d0, d1, w, r1 and the two-argument forwarders.
     */
    override fun f(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun G0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun A0(vrTripPassData: ActionItemData?) {
        dispatchAction(vrTripPassData)
    }

    final override fun x1(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun H(data: ShortcutsPillData?) {
        // No-op by default.
    }

    override fun d0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun X0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun d1(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun W0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun X(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * Only the action is forwarded; the snippet data argument is ignored here, so a subclass that
     * needs it must override this method.
     */
    override fun Z(actionItemData: ActionItemData?, data: DImageTextSnippetDataType22?) {
        dispatchAction(actionItemData)
    }

    final override fun J(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * The aerobar data is not passed on; dispatch sees the action alone.
     */
    override fun x(data: ActionItemData?, aerobarData: DTAerobarType1Data?) {
        dispatchAction(data)
    }

    /**
     * The pill data is ignored by the default; only the action reaches dispatchAction.
     */
    override fun Z0(actionItemData: ActionItemData?, pillData: PillSnippetDataType2?) {
        dispatchAction(actionItemData)
    }

    final override fun T(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun t(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun Q(payload: ActionItemData?) {
        dispatchAction(payload)
    }

    final override fun a1(actionItem: ActionItemData?) {
        dispatchAction(actionItem)
    }

    override fun S(data: PassSnippetDataType1?) {
        // No-op by default.
    }

    override fun p0() {
        // No-op by default.
    }

    /**
     * A null iconData or a null clickAction both reach dispatchAction as null; this method does
     * not filter them out.
     */
    final override fun M0(iconData: IconData?) {
        // Dispatches the icon's click action.
        dispatchAction(iconData?.clickAction)
    }

    override fun t1(filterData: ModalFilterCheckBoxData?, isChecked: Boolean) {
        // No-op by default.
    }

    override fun q(data: EdDropdownData?) {
        // No-op by default.
    }

    override fun M(data: FilterPillData?) {
        // No-op by default.
    }

    final override fun u(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun y0() {
        // No-op by default.
    }

    final override fun o0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun n1(
        data: DTSelectorBottomSheetData?,
        identificationData: EdIdentificationData?,
    ) {
        // No-op by default.
    }

    override fun T0(hasFocus: Boolean, data: EdTextFieldSnippetDataType2?) {
        // No-op by default.
    }

    override fun B(currentData: EdSwitchData, identificationData: EdIdentificationData?) {
        // No-op by default.
    }

    /**
     * activityRef.get() returns null once the activity has been collected, and the safe cast also
     * yields null for hosts that are not EdSnippetHostActivity; either way the callback is dropped
     * without error.
     */
    final override fun O0(callbackData: LifecycleCallbackData?) {
        // Forwards to the host activity when it is an EdSnippetHostActivity.
        val activity = activityRef.get()
        (activity as? EdSnippetHostActivity)?.onLifecycleCallback(callbackData)
    }

    override fun l(datePicker: MaterialDatePicker<Long>) {
        // No-op by default.
    }

    /**
     * Unlike the other two-argument callbacks that take an action, this one does not dispatch its
     * action by default.
     */
    override fun C(actionItemData: ActionItemData?, arg2: String?) {
        // No-op by default.
    }

    override fun u0(id: String) {
        // No-op by default.
    }

    override fun L(id: String) {
        // No-op by default.
    }

    final override fun p1(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun w(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun o(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun B0(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun i1(text: String) {
        // No-op by default.
    }

    final override fun j(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun U0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun l0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun k(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun S0(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun x0(item: TabItem?) {
        // No-op by default.
    }

    /**
     * The second String argument is discarded; only the action is dispatched.
     */
    override fun E0(data: ActionItemData?, data2: String?) {
        dispatchAction(data)
    }

    final override fun a0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun Y0(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun r1(d: ActionItemData?) {
        dispatchAction(d)
    }

    final override fun P0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun b1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun D0(actionData: ActionItemData?) {
        dispatchAction(actionData)
    }

    final override fun v0(item: ActionItemData?) {
        dispatchAction(item)
    }

    final override fun e(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun N0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun H0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun Q0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun R() {
        // No-op by default.
    }

    final override fun m(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun q0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * exitFullscreen is only handed on, never invoked here, so when the host is gone or is not an
     * EdSnippetHostActivity nobody receives it and the caller must not expect it to run.
     */
    final override fun m0(
        fullscreenView: View,
        callbackData: LifecycleCallbackData?,
        exitFullscreen: () -> Unit,
    ) {
        // Forwards to the host activity when it is an EdSnippetHostActivity.
        val activity = activityRef.get()
        (activity as? EdSnippetHostActivity)?.showFullscreen(fullscreenView, callbackData, exitFullscreen)
    }

    final override fun z0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun C0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun v1(data: EdTextSwitchSnippetDataType1?) {
        // No-op by default.
    }

    override fun A(data: Int) {
        // No-op by default.
    }

    final override fun K0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun e1(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * The snippet data is unused by default; only the action is forwarded.
     */
    override fun I0(actionItemData: ActionItemData?, data: EdImageTextSnippetDataType6?) {
        dispatchAction(actionItemData)
    }

    override fun r(s1: CharSequence?, s2: EdTextFieldSnippetDataType1?) {
        // No-op by default.
    }

    final override fun N(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun c0(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * The accordion data is dropped; dispatch receives the action alone.
     */
    override fun j0(data: ActionItemData?, data2: EdAccordionSnippetDataType1?) {
        dispatchAction(data)
    }

    final override fun n(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun c1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun P(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun Y(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun E(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun s0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun F(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun R0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun g(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun p(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun O(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun U(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun D(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun z(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Final, so the text snippet data can never reach a subclass through this callback; only the
     * action is dispatched.
     */
    final override fun s1(actionArg: ActionItemData?, a2: EdTextSnippetDataType1?) {
        dispatchAction(actionArg)
    }

    override fun V0() {
        // No-op by default.
    }

    final override fun q1(item: ActionItemData?) {
        dispatchAction(item)
    }

    final override fun F0(item: ActionItemData?) {
        dispatchAction(item)
    }

    override fun g1() {
        // No-op by default.
    }

    final override fun k0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun J0(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun g0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun h1(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun l1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun o1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun r0(s1: CharSequence?, a2: EdTextFieldSnippetDataType2?) {
        // No-op by default.
    }

    override fun f1() {
        // No-op by default.
    }

    final override fun u1(actionItem: ActionItemData?) {
        dispatchAction(actionItem)
    }

    /**
     * Routed to handleCheckBoxType2 so subclasses can react by overriding that method; overriding
     * e0 directly also works because it is left open, but then handleCheckBoxType2 is skipped
     * unless super is called.
     */
    override fun e0(data: CheckBoxDataType2?) {
        handleCheckBoxType2(data)
    }

    override fun j1(item: EdCollapsibleViewData?) {
        // No-op by default.
    }

    final override fun G(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun L0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun V(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * The action is not dispatched by default even though one is supplied; a subclass must
     * override to act on date item taps.
     */
    override fun W(actionItemData: ActionItemData?, dateItemData: DTDateSnippetItemDataType1?) {
        // No-op by default.
    }

    final override fun b0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun c() {
        // No-op by default.
    }

    final override fun d(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun h(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun i0(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun m1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun s(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun v(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun w1(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Override this method to handle CheckBoxDataType2 interactions.
     */
    open fun handleCheckBoxType2(data: CheckBoxDataType2?) {
        // No-op by default.
    }

    // =====================
    // COMMON HELPER METHODS
    // =====================

    /**
     * Dispatches an action through the registered communicator, if any.
     */
    open fun dispatchAction(actionItemData: ActionItemData?) {
        (CommunicatorRegistry.communicator)?.let { communicator ->
            CommunicatorDispatcher.dispatch(
                context = communicator,
                activityRef = activityRef,
                actionData = actionItemData,
                adapterRef = adapterRef,
            )
        }
    }

}
