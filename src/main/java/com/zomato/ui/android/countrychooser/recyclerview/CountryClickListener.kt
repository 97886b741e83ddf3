package com.zomato.ui.android.countrychooser.recyclerview

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zomato.commons.helpers.ActivityUtils2

/** A tap on a country row: the chooser closes and hands the chosen country back to its caller. */
class CountryClickListener(
    private val holder: CountryViewHolder,
    private val country: CountryItemData,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = holder.itemView.context as? Activity ?: return
        ActivityUtils2.hideKeyboardFromActivity(activity)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_COUNTRY, country))
        activity.finish()
    }

    companion object {
        /** The chosen [CountryItemData] in the chooser's result. */
        const val EXTRA_COUNTRY = "country_item"
    }
}
