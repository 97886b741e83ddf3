/*
 * One observer class serves several unrelated screens, and kind picks what a change does to
 * target. Kind 0 forwards the value to a function, 1 finishes a location search screen, 3 closes a
 * money intro page with a result, and 4 toggles a payment sheet's loader. Kind 2 does nothing, and
 * any other kind styles a VPA verification description. Target must be the type its kind expects,
 * or the cast fails when a value arrives.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class FragmentObserver(private val target: Any, private val kind: Int) : Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                // This unchecked cast is not verified at runtime, so a wrong target only fails
                // when it is invoked.
                @Suppress("UNCHECKED_CAST") val function = target as (Any?) -> Unit
                function(obj)
            }
            // The observed value is ignored; any change finishes the activity.
            1 -> (target as LocationSearchActivity).finish()
            // Kind 2 (a feedback photo handed to FeedbackFragment's photo listener) is built nowhere
            // in the tree, and that fragment has no photo listener: nothing to do.
            2 -> Unit
            3 -> {
                val fragment = target as ZomatoMoneyIntroPageFragment
                val intent = Intent()
                // The result code -1 is Android's RESULT_OK, sent with an empty intent.
                fragment.activity?.setResult(-1, intent)
                fragment.activity?.finish()
            }
            4 -> {
                // A true value shows the loader and false hides it.
                val visible = obj as Boolean?
                val sheet = target as PaymentOptionsBottomSheet
                sheet.loaderView?.visibility = if (visible!!) View.VISIBLE else View.GONE
            }
            else -> {
                // Kinds 5 and up, and negative kinds, all reach this branch.
                val s = obj as String?
                val activity = target as VPAVerificationActivity
                // Null or empty text hides the description view.
                if (!TextUtils.isEmpty(s)) {
                    activity.descriptionView?.let { textView ->
                        val text = s!!
                        val color = ViewUtils2.getColorFromToken(activity, ColorToken.COLOR_TEXT_PRIMARY)
                        // Text before the <bold> tag, or the whole text when there is none
                        val boldTagIndex = text.indexOf("<bold>")
                        val prefix = if (boldTagIndex != -1) text.substring(0, boldTagIndex) else text
                        // Text between <bold> and </bold>
                        val boldStart = text.indexOf("<bold>")
                        val boldEnd = text.indexOf("</bold>")
                        val boldText = if (boldStart != -1 && boldEnd != -1) text.substring(boldStart + 6, boldEnd) else ""
                        // Text after the </bold> tag
                        val closeTagIndex = text.indexOf("</bold>")
                        val suffix = if (closeTagIndex != -1) text.substring(closeTagIndex + 7, text.length) else ""
                        // The tags are stripped, and only the part between them gets bold and the
                        // primary text color. For example, "Pay <bold>Rs 10</bold> now" gives
                        // prefix "Pay ", bold text "Rs 10" from index 10 to 15, and suffix " now"
                        // from index 22. The displayed string is "Pay Rs 10 now", styled from 4 to
                        // 9.
                        val spannable = SpannableString(prefix + boldText + suffix)
                        // With no bold text the span is empty and styles nothing.
                        spannable.setSpan(StyleSpan(Typeface.BOLD), prefix.length, boldText.length + prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(ForegroundColorSpan(color), prefix.length, boldText.length + prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        textView.text = spannable
                    }
                    // Non-empty text makes the view visible even when it has no description view
                    // to fill.
                    activity.descriptionView?.visibility = View.VISIBLE
                } else {
                    activity.descriptionView?.visibility = View.GONE
                }
            }
        }
    }
}
