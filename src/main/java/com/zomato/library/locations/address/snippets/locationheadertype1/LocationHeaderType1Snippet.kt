/*
 * Shows a location header list item as a single title view and reports clicks on the whole item to
 * an interaction callback. setData stores the data and binds the title, and the click handler
 * passes on whatever data was stored last. The callback can be given at construction or replaced
 * later through setClickListeners.
 */
package com.zomato.library.locations.address.snippets.locationheadertype1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationHeaderType1Snippet : ConstraintLayout, DataBindable<LocationHeaderType1Data> {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    var interaction: LocationType1HeaderInteraction? = null

    private var snippetData: LocationHeaderType1Data? = null

    val titleView: ZTextView

    /**
     * The layout must be inflated before findViewById, since titleView is looked up among the
     * children that inflation adds.
     */
    @JvmOverloads
    constructor(
        ctx: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_STYLE,
        interaction: LocationType1HeaderInteraction? = null,
    ) : super(ctx, attributeSet, defStyleAttr) {
        this.interaction = interaction
        View.inflate(ctx, R.layout.location_header_type_1, this)
        titleView = findViewById(R.id.title)
        // The handler reads interaction and snippetData when the click happens, so it picks up
        // later setData and setClickListeners calls.
        setOnClickListener {
            this.interaction?.onLocationHeaderType1Clicked(snippetData)
        }
    }

    fun setClickListeners(listener: LocationType1HeaderInteraction) {
        this.interaction = listener
    }

    override fun setData(data: LocationHeaderType1Data?) {
        this.snippetData = data
        // A null argument clears the stored data, so later clicks pass null, but the title set by
        // an earlier call stays on screen.
        if (data == null) return

        // The title takes its text from data.titleData, with sushi_grey_800 passed as the
        // preferred text color.
        val titleData =
            ZTextData.build(
                34,
                data = data.titleData,
                textPreferenceId = R.color.sushi_grey_800,
            )
        titleView.bindMarkdownTextWithDefaults(titleData)
    }

    interface LocationType1HeaderInteraction {
        fun onLocationHeaderType1Clicked(data: LocationHeaderType1Data?)
    }
}
