/*
 * A FrameLayout that inflates its layout in init, so its views exist as soon as it is constructed.
 * It shows top texts, a title and subtitle, an optional left container and a right button, all
 * from ImageTextSnippetDatatype17. Only the right button gets a click listener here: it reads the
 * bound data at click time and forwards the button's clickAction to the interaction. Because
 * interaction is a var, it can be assigned after construction. The left container's background is
 * styled once in init, and setData only shows or hides it.
 */
package com.application.zomato.eduikit.imagetext.type17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.setTextAndResetColor
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DImageTextSnippetType17 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_INT,
    var interaction: ImageTextSnippetInteraction? = null,
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<ImageTextSnippetDatatype17> {

    interface ImageTextSnippetInteraction {
        fun onAction(actionData: ActionItemData?)
    }

    companion object{
        const val DEFAULT_INT = 0
    }
    /**
     * The value is stored before the null check, so setData(null) clears it. Later button clicks
     * then send nothing, while the texts keep their old values.
     */
    private var data: ImageTextSnippetDatatype17? = null

    // The bound data, read by the right button's shared click listener.
    val snippetData: ImageTextSnippetDatatype17? get() = data

    private val topTitle: StaticTextView?
    private val topSubtitle: StaticTextView?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val leftContainer: ViewGroup?
    private val leftContainerTitle: StaticTextView?
    private val leftContainerSubtitle: StaticTextView?
    private val rightButton: ZButton?
    fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_17
    }

    /**
     * Inflation must come before the lookups, and each view val gets its only assignment here
     * because none has an initializer.
     */
    init {
        inflate(context, getLayoutId(), this)
        topTitle = findViewById(R.id.topTitle)
        topSubtitle = findViewById(R.id.topSubtitle)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        leftContainer = findViewById(R.id.leftContainer)
        leftContainerTitle = findViewById(R.id.leftContainerTitle)
        leftContainerSubtitle = findViewById(R.id.leftContainerSubtitle)
        rightButton = findViewById(R.id.button)

        // The button data itself serves as the tracking data for the click
        rightButton?.let {
            setTrackingClickListener({
                // The listener returns without calling the interaction when there is no data, no
                // button data or no clickAction.
                val actionData = this.data?.rightButton?.clickAction ?: return@setTrackingClickListener
                interaction?.onAction(actionData)

            }, it) {
                data?.rightButton
            }
        }
        val backgroundColor = ContextCompat.getColor(context, R.color.sushi_grey_800)
        // The !! throws during construction if the layout has no leftContainer view, while every
        // other view lookup tolerates null. The background uses a fixed grey color, a float from
        // the macro spacing resource, a theme border color and the pico spacing resource.
        leftContainer!!.setRoundedStrokedBackgroundDefault(
            backgroundColor,
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat(),
            ThemeUtils.getColorFromAttr(R.attr.color_border_subtle, context),
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )
    }

    override fun setData(data: ImageTextSnippetDatatype17?) {
        this.data = data
        data ?: return
        topTitle.setTextAndResetColor(data.topTitle)
        topSubtitle.setTextAndResetColor(data.topSubtitle)
        title.setTextAndResetColor(data.title)
        subtitle.setTextAndResetColor(data.subtitle)
        // The elvis branch runs only when the left container data is null, because apply returns
        // its non-null receiver. In that case the container is hidden.
        data.leftContainer?.apply {
            leftContainer?.visibility = View.VISIBLE
            // Here this.title and this.subtitle belong to the left container data, not to the
            // snippet's own title and subtitle.
            leftContainerTitle.setTextAndResetColor(this.title)
            leftContainerSubtitle.setTextAndResetColor(this.subtitle)
        } ?: kotlin.run {
            leftContainer?.visibility = View.GONE
        }
        // The button data may be null; it is passed to bindButton unchanged.
        this.rightButton?.bindButton(data.rightButton)
    }
}
