/*
 * Reacts to observed values by updating a target, with the integer type naming what kind of target
 * it is. Type 0 ignores the value. For an attached SaveAddressFragment, it hides the keyboard and
 * tells the fragment's communicator the address was saved. Type 1 forwards button data to the
 * secondary-button holder on the search host's presenter. Any other type treats the target as an
 * AudioFab and the value as its state, then restyles the fab's icon, label and rounded background.
 * The target is typed Any? and cast inside each branch, so it must match the type.
 */
package com.zomato.library.locations.address.v2.views

import android.util.TypedValue
import android.view.View
import com.application.edition.commons.filters.SnippetClickListener
import com.application.zomato.district.R
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.AudioFab

class FragmentUpdateObserver(val target: Any?, val type: Int) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val target = target as SaveAddressFragment
                if (target.isAdded) {
                    // Runs only while attached, because hideKeyboard receives the fragment's
                    // activity, which is null once the fragment is detached.
                    ActivityUtils2.hideKeyboard(target.activity)
                    target.communicator.onAddressSaved()
                }
            }
            1 -> {
                val data: ButtonData? = t as ButtonData?
                val target = target as LocationSearchFragment
                // A null ButtonData is forwarded unchanged, not skipped. If the host or presenter
                // is missing, nothing is set.
                target.host?.get()?.addressPresenter?.secondaryButtonLiveData?.setValue(data)

            }
            else -> {
                val fab = target as AudioFab
                // The cast is to non-null Int, so a null value throws here.
                val state = t as Int

                fab.apply {
                    this.state = state
                    // A new click listener is set on every state change, replacing the previous
                    // one.
                    viewHolder?.containerView?.setOnClickListener(SnippetClickListener(this, 1))

                    viewHolder?.iconFont?.apply {
                        visibility = View.VISIBLE
                        // State 1 shows the pause glyph, and every other state shows the play
                        // glyph.
                        text = context.getString(
                            if (state == 1) {
                                R.string.icon_font_mer_pause
                            } else {
                                R.string.icon_font_play
                            }
                        )
                        setTextSize(
                            ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
                        )
                        setTextColor(context.resources.getColor(R.color.sushi_blue_500))
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            iconTextSize
                        )
                    }

                    // The label size is applied in sp units from labelTextSize.
                    viewHolder?.textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize)

                    // States -1 and 99 hide the label with GONE. Every other state, including 1,
                    // shows it.
                    if (state == -1 || state == 99) {
                        viewHolder?.textView?.visibility = View.GONE
                    } else {
                        viewHolder?.textView?.visibility = View.VISIBLE
                    }

                    // The background is drawn only when the view holder and its container both
                    // exist.
                    viewHolder?.containerView?.let {
                        val bgColor = it.context.resources.getColor(R.color.sushi_white)
                        val bgRadius = ViewUtils2.getDimensionPixelSize(
                            R.dimen.sushi_large_capsule_tag_corner_radius,
                            context
                        ).toFloat()
                        val strokeColor = it.context.resources.getColor(R.color.sushi_blue_500)
                        val strokeWidth = it.context?.let { ctx ->
                            ViewUtils2.getDimensionPixelSize(
                                R.dimen.dimen_point_five,
                                ctx
                            )
                        } ?: 0
                        // The white rounded background with a blue stroke is applied to the fab
                        // itself, while the container only supplies the context for the colors.
                        ViewUtils2.setRoundedRectBackground(
                            this, bgColor, bgRadius, strokeColor,
                            strokeWidth
                        )
                    }
                }
            }
        }
    }
}
