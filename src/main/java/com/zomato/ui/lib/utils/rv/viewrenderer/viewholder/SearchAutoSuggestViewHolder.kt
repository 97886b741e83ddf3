/*
 * Shows one search auto-suggest row: the keyword with its leading typed part emphasised, and an
 * icon. Layout, padding and rounding are set once in init, then setData styles the text and icon
 * on each bind. Any exception raised while styling is caught and reported instead of reaching the
 * caller.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztextview.MenuSearchAutoSuggestData

class SearchAutoSuggestViewHolder(itemView: View, listener: Listener? = null) :
    RecyclerView.ViewHolder(itemView), DataBindable<Any?> {
    val title: ZTextView
    val icon: ZIconFontTextView

    init {
        val root = itemView.findViewById<LinearLayout>(R.id.root)
        title = itemView.findViewById(R.id.title)
        icon = itemView.findViewById(R.id.icon)

        val hPadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_extra, AtomicLibInit.context)
        val vPadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, AtomicLibInit.context)
        // Taps on the padded root are passed to itemView, so a click listener set on the item view
        // also fires for them.
        root.setOnClickListener {
            itemView.performClick()
        }

        AtomicLibInit.context.resources.getDimensionPixelSize(R.dimen.size_20).also {
            // Rounds all corners (ALL_CORNERS = 0) of the root by the size_20 dimension.
            ViewUtils2.setRoundedOutline(it, 0, root)
        }
        root.setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    companion object {
        const val NO_VALUE: Int = 0
    }

    override fun setData(data: Any?) {
        // Null data returns early and leaves the views showing whatever was bound before.
        val castedData = data as MenuSearchAutoSuggestData?
        if(castedData == null) {
            return
        }

        try {
            SpannableStringBuilder(castedData.keyword).apply {
                // Bold and the default text colour cover the first query-length characters, so
                // keyword "pizza hut" with query "piz" styles "piz", and a null query gives an
                // empty span. A query longer than the keyword makes setSpan throw, which lands in
                // the catch below.
                setSpan(StyleSpan(Typeface.BOLD), 0, castedData.query?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ViewUtils2.getColorFromToken(itemView.context, ColorToken.COLOR_TEXT_DEFAULT)),
                    0,
                    castedData.query?.length ?: 0,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                title.text = this
            }
            ViewUtils2.setIconData(icon, castedData.icon)
        } catch (e: Exception) {
            // The message, or an empty string, is tracked under SPAN_EXCEPTION; this tracking and
            // the crash log each run only when v.a is non-null.
            e.message.orEmpty().run {
                v.a?.trackEvent("SPAN_EXCEPTION", arrayListOf("ZSearchAutoSuggestViewHolder", this))
            }
            if (v.a != null) {
                CrashLogger.log(e)
            }
        }
    }

    interface Listener {
    }
}
