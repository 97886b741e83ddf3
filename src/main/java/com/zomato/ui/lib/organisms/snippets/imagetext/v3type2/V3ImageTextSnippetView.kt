/*
 * A card view that inflates a fixed layout and binds one V3ImageTextSnippetDataType2 into an image
 * and four text views. setData stores the item before it styles the card, and the click listener
 * set up in init reads that stored item. Card colours, radius and border are applied only when
 * shouldShowMargin is true. Otherwise the background is cleared. Elevation is chosen separately
 * from shouldNotShowElevation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type2

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.application.zomato.district.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import androidx.core.content.ContextCompat

class V3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : MaterialCardView(
    ctx,
    set,
    defStyleAttr
), DataBindable<V3ImageTextSnippetDataType2> {

    /**
     * This is null until setData runs. It is replaced on every bind, so a click always reports the
     * item that was bound last.
     */
    internal var data: V3ImageTextSnippetDataType2? = null

    private val leftImageView: ImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val rightTitleView: ZTextView
    private val rightSubtitleView: ZTextView

    companion object {
        const val UNSET_VALUE = 0
    }

    init {
        inflate(
            context,
            R.layout.layout_v3_image_text_snippet_type_2,
            this
        )
        // These lookups must come after inflate, because inflate is what adds the layout's
        // children to this card.
        leftImageView = findViewById(R.id.leftImage)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        rightSubtitleView = findViewById(R.id.right_subtitle)
        // Clicks are dropped while no item is bound, so this listener never passes null to the
        // interaction, even though the parameter allows it.
        setOnClickListener {
            data?.let { data ->
                interaction?.onItemClicked(data)
            }
        }
        // The outline shadow colour setters exist only from API 28 (P) on, so older devices skip
        // them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        }
    }

    interface Interaction {
        fun onItemClicked(item: V3ImageTextSnippetDataType2?)
    }

    override fun setData(type: V3ImageTextSnippetDataType2?) {
        data = type

        // Each style value falls back when it is absent. A missing or unresolvable bg colour
        // becomes white. A missing cornerRadius uses size_8. A border with no first colour uses
        // grey_200, and a missing border width uses dimen_point_five.
        if(type != null && type.shouldShowMargin) {
            ViewUtils2.setCardStyle(
                this@V3ImageTextSnippetView,
                ViewUtils2.resolveColor(context, type.snippetBg)
                    ?: ContextCompat.getColor(context, R.color.sushi_white),
                type.cornerRadius?.let { ViewUtils2.toPixels(it) }?.toFloat()
                    ?: context.resources.getDimensionPixelOffset(R.dimen.size_8).toFloat(),
                ViewUtils2.resolveColor(
                    context,
                    type.border?.let {
                        it.colors?.firstOrNull()
                    }
                )
                    ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_grey_200
                    ),
                type.border?.width?.let { border -> ViewUtils2.toPixels(border) }
                    ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } else {
            // A recycled view can still carry a background from an earlier bind, so clearing it
            // here keeps that old style from showing.
            this@V3ImageTextSnippetView.background = null
        }

        // Only an explicit true gives zero elevation. A null item makes the comparison false, so
        // the card gets size_6 elevation.
        val elevationValue = if(type?.shouldNotShowElevation == true) {
            resources.getDimensionPixelSize(R.dimen.dimen_0)
        } else {
            resources.getDimensionPixelSize(R.dimen.size_6)
        }
        this@V3ImageTextSnippetView.elevation = elevationValue.toFloat()

        ViewUtils2.setImage(
            leftImageView,
            type?.leftImage,
            null
        )
        ViewUtils2.setTextData(titleView, ZTextData.build(13, type?.titleData))
        ViewUtils2.setTextData(subtitleView, ZTextData.build(13, type?.subtitleData))
        ViewUtils2.setTextData(rightTitleView, ZTextData.build(26, type?.rightTitle))
        ViewUtils2.setTextData(
            rightSubtitleView,
            ZTextData.build(24, type?.rightSubtitle)
        )
    }
}
