package payments.zomato.paymentkit.ui.sexyadapter

/**
 * The wallet pages' list rows: the shared view-typed row, so they go into the same SexyAdapter.
 */
open class CustomRecyclerViewData(
    type: Int = 0
) : com.zomato.ui.atomiclib.data.CustomRecyclerViewData(type)
