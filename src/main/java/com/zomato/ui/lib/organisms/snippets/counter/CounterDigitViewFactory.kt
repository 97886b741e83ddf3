/*
 * Builds each digit cell shown by the counter's TextSwitchers. makeView reads the host view's
 * current counterData and styles a new ZTextView from it: size, centred text, layout config, text
 * colour, and either a gradient or a rounded solid background. Every value has a fallback
 * resource, so a null counterData still yields a 40-size white-on-grey cell. The data is read only
 * when the view is made, so the host must hold its data before setFactory runs.
 */
package com.zomato.ui.lib.organisms.snippets.counter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils

class CounterDigitViewFactory(
    private val context: Context,
    private val counterSnippetView: CounterSnippetView,
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {

        val view = ZTextView(context)

        // Read at creation time. ViewSwitcher.setFactory calls makeView right away for both of its
        // children, so later data changes do not restyle cells that already exist.
        val data = counterSnippetView.mData?.counterData

        data.run {

            val db = context.resources.getDimensionPixelSize(R.dimen.size_40)

            view.layoutParams = FrameLayout.LayoutParams(
                data?.counterTextWidth ?: db,
                data?.counterTextHeight ?: db
            )

            view.gravity = Gravity.CENTER

            ViewUtils.setLayoutConfig(view, data?.titleLayoutConfigData)

            val digitTextColor = ViewUtils.resolveColor(context, data?.digitTextColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white)

            view.setTextColor(digitTextColor)

            view.setTextViewType(38)

            // A gradient takes precedence. bgColor is only consulted when there is no gradient,
            // and it falls back to sushi_grey_900.
            if (data?.gradientColor != null) {
                ViewUtils.setGradientBackground(view, data?.gradientColor!!)
            } else {
                var textColor = ViewUtils.resolveBgColor(context, data?.bgColor)

                if (textColor == null) {
                    textColor = ContextCompat.getColor(context, R.color.sushi_grey_900)
                }

                ViewUtils.setRoundedBackground(
                    context.resources.getDimensionPixelSize(R.dimen.corner_radius_base),
                    textColor,
                    view
                )

            }

        }

        return view

    }

}
