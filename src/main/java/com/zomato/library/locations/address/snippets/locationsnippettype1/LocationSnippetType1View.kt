/*
 * Renders a LocationSnippetType1Data as a full-width row with a title and two icons, and forwards
 * taps to an Interaction listener. The init block inflates the layout and wires the click
 * listeners once, and setData stores the data and fills the views. The listeners read the stored
 * data and the current interaction only at tap time, so data and listener can be set in either
 * order.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype1

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.ViewUtils2

class LocationSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    var interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs,defStyleAttr), DataBindable<LocationSnippetType1Data> {

    private val leftIcon: ZIconFontTextView
    private val rightIcon: ZIconFontTextView
    private val title: ZTextView
    var snippetData: LocationSnippetType1Data? = null

    init {
        // Inflation must come before the findViewById calls, which look up children of the
        // inflated layout.
        inflate(ctx, R.layout.location_snippet_type_1, this)
        leftIcon = findViewById(R.id.left_icon)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rightIcon = findViewById(R.id.right_icon)
        title = findViewById(R.id.title)
        setOnClickListener {
            // Passes snippetData even when it is null, that is, before any setData call or after
            // setData(null).
            interaction?.onLocationSnippetType1ContainerClicked(snippetData)
        }
        rightIcon.setOnClickListener {
            // Returns without calling the listener when there is no data or no clickAction, so the
            // listener only ever receives a non-null action.
            interaction?.onLocationSnippetType1RightIconClicked(snippetData?.clickAction ?: return@setOnClickListener)
        }
    }

    interface Interaction {
        fun onLocationSnippetType1ContainerClicked(snippetData: LocationSnippetType1Data?)
        fun onLocationSnippetType1RightIconClicked(clickAction: ActionItemData?)
    }

    fun setInteractionListeners(listener: Interaction){
        interaction = listener
    }

    override fun setData(data: LocationSnippetType1Data?) {
        snippetData = data
        // snippetData is updated before this check, so a null bind clears what clicks report, but
        // the views keep their previous text and icons.
        data?:return
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData, colorRes = R.color.sushi_grey_900))
        ViewUtils2.setIconData(
            leftIcon,
            ZIconData.createWithDefaults(
                iconData = data.leftIcon,
                colorRes = R.color.sushi_grey_800
            )
        )
        ViewUtils2.setIconData(rightIcon, ZIconData.createWithDefaults(data.rightIcon, colorRes = R.color.sushi_grey_600))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
