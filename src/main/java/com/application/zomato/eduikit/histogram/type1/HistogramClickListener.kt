package com.application.zomato.eduikit.histogram.type1

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.aerobar.AeroBarCloseView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.chatsdk.activities.fragments.ParticipantInfoFragment
import com.zomato.ui.atomiclib.init.atomicProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2

import kotlin.jvm.functions.Function0

/**
 * The kind picks the branch, and target must be the type that branch casts to. A mismatch throws
 * ClassCastException on click.
 */
class HistogramClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Wraps a plain callback as kind 10. It falls to the else branch, as does any kind outside
     * 0..9, so target must then be a Function0.
     */
    constructor(function: Function0<Unit>) : this(function, 10)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as EdHistogramSnippetType1).apply {
                    // With no interaction the click does nothing. A missing data, buttonData or
                    // clickAction is passed on as null.
                    interaction?.onActionClick(data?.buttonData?.clickAction)
                }
                return
            }

            1 -> {
                (target as SearchView).apply {
                    this.editText.setText("")
                    this.hide()
                }
                return
            }

            2 -> {
                // The aerobar close view holds no interaction and nothing builds this kind: left
                // neutral.
                target as AeroBarCloseView
                return
            }

            3 -> {
                (target as ZStoryFragmentType5).let { it.storyListener?.trackEvent(it.storyData) }
                return
            }

            4 -> {
                ((target as ParticipantInfoFragment).activity as? AppCompatActivity)?.onBackPressed()
                return
            }

            5 -> {
                // Merged branch of a v2 image-text type-30 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                return
            }

            6 -> {
                // Merged branch of a v3 image-text type-16 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                return
            }

            7 -> {
                (target as ZV4ImageTextSnippetType6).let { v -> v.data?.let { d -> v.interaction?.onZV4ImageTextSnippetType6ButtonClicked(d) } }
                return
            }

            8 -> {
                // Merged branch of a multiline type-7 text view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                return
            }

            9 -> {
                (target as ZTicketSnippetType2).let {
                    it.interaction?.onZTicketSnippetType2BottomButton2Clicked(
                        it.data?.bottomContainer?.button2Data?.clickAction
                    )
                }
                return
            }

            else -> {
                (target as Function0<*>).invoke() }

        }
    }
}
