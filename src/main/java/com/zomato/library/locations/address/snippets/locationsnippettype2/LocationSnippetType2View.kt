/*
 * Lays out a full-width row whose only child is an icon pinned to its end. setData only stores the
 * data. The click listeners of the row and of the icon are set once, when the view is built, and
 * each is given this view.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.eduikit.navigation.type1.ActionClickListener
import com.application.zomato.eduikit.navigation.type1.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The address form's tappable location row with an icon at its end; both the row and the icon
 * report the bound data to the listener.
 */
class LocationSnippetType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var mInteractionListener: Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<LocationSnippetType2Data> {

    interface Interaction {
        fun onLocationSnippetType2Clicked(data: LocationSnippetType2Data?)

        fun onLocationSnippetType2RightIconClicked(data: LocationSnippetType2Data?)
    }

    /**
     * Written only by setData; a null bind stores null. Nothing in this view draws from it.
     */
    var snippetData: LocationSnippetType2Data? = null

    val rightIcon = ZIconFontTextView(ctx)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The icon sits at the end edge, centred vertically, and takes only its own size.
        addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // Set in init and never again, so these listeners stay the same across every rebind of a
        // reused row.
        setOnClickListener(ActionClickListener(this, 5))
        rightIcon.setOnClickListener(SwitchClickListener(this, 3))
    }

    override fun setData(t: LocationSnippetType2Data?) {
        snippetData = t
    }
}
