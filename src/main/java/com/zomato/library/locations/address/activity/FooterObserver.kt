/*
 * Forwards an observed value by kind. Kinds 0 to 2 call the target as a one-argument function. Any
 * other kind renders a LocationMapFooter into the footer views of the target LocationMapFragment.
 */
package com.zomato.library.locations.address.activity

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.lifecycle.Observer
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class FooterObserver(val target: Any?,
                     val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> (target as Function1<Any?, Unit>)(data)
            1 -> (target as Function1<Any?, Unit>)(data)
            2 -> (target as Function1<Any?, Unit>)(data)
            else -> {
                // Shows the map footer with its texts, or hides it when there is none
                val footer = data as LocationMapFooter?
                val fragment = target as LocationMapFragment
                // A non-null footer makes the container visible again before its texts are set.
                // Without that, a footer hidden by an earlier null would stay hidden.
                if (footer != null) {
                    fragment.binding.footerContainer.visibility = View.VISIBLE
                    // Title and subtitle both use white text but pass different first arguments to
                    // create, 24 and 21, so they are styled differently.
                    ViewUtils2.setTextData(
                        fragment.binding.footerTitle,
                        ZTextData.Companion.create(24, footer.title, textColorRes = R.color.sushi_white)
                    )
                    ViewUtils2.setTextData(
                        fragment.binding.footerSubtitle,
                        ZTextData.Companion.create(21, footer.subtitle, textColorRes = R.color.sushi_white)
                    )
                } else {
                    // GONE removes the container from layout entirely. The title and subtitle
                    // views keep whatever text they last had.
                    fragment.binding.footerContainer.visibility = View.GONE
                }
            }
        }
    }
}
