package com.application.zomato.eduikit.histogram.type1

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.aerobar.AeroBarCloseView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.chatsdk.activities.fragments.ParticipantInfoFragment
import com.zomato.ui.atomiclib.init.atomicProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7View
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
                (target as AeroBarCloseView).aeroBarInteraction?.onCloseClicked(null)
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
                (target as V2ImageTextSnippetType30View).apply {
                    this.interaction?.onV2ImageTextSnippetType30Clicked(this.data)
                }
                return
            }

            6 -> {
                (target as V3ImageTextSnippetType16).let { it.listener?.onV3ImageTextSnippetType16ButtonClick(it.data) }
                return
            }

            7 -> {
                (target as ZV4ImageTextSnippetType6).let { v -> v.data?.let { d -> v.interaction?.onZV4ImageTextSnippetType6ButtonClicked(d) } }
                return
            }

            8 -> {
                (target as MultilineTextSnippetType7View).apply {
                    this.data?.bottomContainerData?.button2Data?.let {
                        // button2Data is tracked as a tap only when atomicProvider is set. The
                        // click still reaches interaction either way.
                        if (atomicProvider != null) {
                            UIKitDataTrackerProviderImpl.trackingListener.trackEventWithDefaults(it, "tap")
                        }
                    }
                    // This is called even when data or button2Data is null, so the listener must
                    // accept null.
                    this.interaction?.onMultilineTextSnippetType7Button2Click(data)
                }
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
