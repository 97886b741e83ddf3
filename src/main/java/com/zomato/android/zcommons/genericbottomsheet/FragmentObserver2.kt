/*
 * Relays observed changes to one of several fragments, choosing the behaviour by the integer type
 * given at construction. Each branch casts the fragment to the class it expects, so a type paired
 * with another fragment fails with a ClassCastException. Type 0 sets a bottom sheet height ratio,
 * 1 renders a cart bottom snippet, 2 refreshes wallet pills and scrolls to the selected one, and
 * any other value sets the payments activity title.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import com.zomato.walletkit.wallet.dashboard.view.ScrollToPositionRunnable
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

class FragmentObserver2(private val fragment: Fragment, private val type: Int) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                    val ratio = o as Double?
                    val baseGenericBottomSheet: BaseGenericBottomSheet = fragment as BaseGenericBottomSheet;
                    // A null or 0.0 ratio leaves the current heightRatio unchanged.
                    baseGenericBottomSheet.heightRatio = if (ratio != null && ratio != 0.0) ratio else baseGenericBottomSheet.heightRatio
            }
            1 -> {
                    val data = o as SnippetResponseData?
                    val zomatoPayV3CartFragment = fragment as ZomatoPayV3CartFragment
                    zomatoPayV3CartFragment.renderBottomSnippet(data)
            }
            2 -> {
                    val list = o as List<GenericPillData>?
                    val instance = fragment as ZWalletDashboardFragment
                    // When no pills row position is found, this return leaves onChanged entirely.
                    val adapterPosition: Int =
                        ZWalletUtil.findPillsRvPosition(instance.adapter).first ?: return
                    // curIndex is handed as the IntRef holder itself to ScrollToPositionRunnable.
                    val curIndex = Ref.IntRef()
                    curIndex.element = -1
                    val pillsRv = instance.adapter?.getItemOrNull(adapterPosition) as? HorizontalRvData
                    list?.forEach {
                        // Without a HorizontalRvData at that position, every pill is skipped and
                        // no scroll happens.
                        if (pillsRv == null) return@forEach
                        val horizontalListItems = pillsRv.horizontalListItems ?: return@forEach

                        // Find index
                        val position = horizontalListItems.indexOfFirst { zBaseData ->
                            zBaseData is GenericPillData && zBaseData.id == it.id
                        }
                        // When several pills are selected, the last one wins: selected pills at
                        // indices 2 and 4 leave curIndex at 4.
                        if(it.isSelected == true){
                            curIndex.element = position
                        }


                        // update selected state
                        instance.adapter?.notifyItemChanged(adapterPosition,
                            HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(position, it))
                    }

                    if(curIndex.element != -1) {
                        // Posting queues the scroll on the RecyclerView, so it runs after the
                        // change notifications issued above.
                        instance.recyclerView?.post(ScrollToPositionRunnable(instance, adapterPosition, curIndex))
                    }
            }
            else -> {
                    val str = o as String?
                val cardCVVFragment = fragment as CardCVVFragment
                // Null or empty titles are ignored, and the title is set only when the host
                // activity is a PaymentsBaseActivity.
                if (!TextUtils.isEmpty(str)) {
                    val callerActivity: PaymentsBaseActivity? =
                        if (cardCVVFragment.activity is PaymentsBaseActivity) cardCVVFragment.activity as PaymentsBaseActivity else null
                    callerActivity?.setTitle(str)
                }
            }
        }
    }
}
