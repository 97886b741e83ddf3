package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ActionItemListener
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM

/**
 * A tap on a paragraph row hands the row's click action, as bound at tap time, to the page.
 */
class ParagraphClickListener(
    private val viewModel: ParagraphItemVM,
    private val actionListener: ActionItemListener?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        actionListener?.onActionItemClick(viewModel.paragraphData?.clickAction)
    }
}
