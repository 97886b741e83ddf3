package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Pushes each non-null list into the sheet's adapter; a null emission leaves the current items in
 * place.
 */
class BottomSheetListObserver(private val bottomSheet: PaymentOptionsBottomSheet) : Observer2<Any?> {
    override fun onChanged(list: Any?) {
        if (list != null) {
            // Unchecked cast: any non-list value throws here.
            bottomSheet.adapter?.replaceItems(list as List<UniversalRvData>)
            val recyclerView = bottomSheet.recyclerView
            recyclerView?.let {
                // Waits for the next layout so the new items are laid out, then plays the list's
                // entry animation (set up when the sheet's view is created) over them.
                ViewUtils2.runAfterLayout(recyclerView) { it.scheduleLayoutAnimation() }
            }
        }
    }
}
