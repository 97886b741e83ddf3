/*
 * Renders a share card with a title and optional start icon, a subtitle, a code beside a copy
 * label, three bottom lines and a share button, and reports copy and share taps to an optional
 * listener. The four-argument constructor inflates the layout, looks up the child views and paints
 * the rounded backgrounds. setData then binds a ZShareSnippetDataType1 into those views and stores
 * it in currentData. The click listeners read currentData when a tap happens, so they report the
 * data that was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShareSnippetType1View : LinearLayout, DataBindable<ZShareSnippetDataType1> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callbacks for the two tappable parts. Both receive the currently bound data, and the
     * listeners call them only when that data is non-null.
     */
    interface Interaction {
        fun onCopyTapped(data: ZShareSnippetDataType1?)
        fun onShareButtonTapped(data: ZShareSnippetDataType1?)
    }

    private val bottomSubtitle1: ZTextView
    private val bottomSubtitle2: ZTextView
    private val bottomSubtitle3: ZTextView
    private val copy: ZTextView
    private val shareButton: ZButton
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val titleStartIcon: ZIconFontTextView
    /**
     * Holds the last value given to setData. While it is null, which is the case before the first
     * bind, both click listeners do nothing.
     */
    var currentData: ZShareSnippetDataType1? = null
    /**
     * Fixed at construction. Every constructor except the four-argument one passes null, so views
     * built from XML or through the shorter constructors never report taps.
     */
    val interaction: Interaction?

    constructor(context: Context) : this(context, null, 0, null)

    constructor(context: Context, attributeset: AttributeSet?) : this(context, attributeset, 0, null)

    constructor(context: Context, attributeset: AttributeSet?, i: Int) : this(context, attributeset, i, null)

    override fun setData(data: ZShareSnippetDataType1?) {
        currentData = data
        ViewUtils.setTextData(title, data?.title)
        ViewUtils.setIconData(titleStartIcon, data?.titleIconStart)
        ViewUtils.setTextData(subtitle, data?.subTitle)
        ViewUtils.setTextData(subtitle2, data?.code)
        ViewUtils.setTextData(copy, data?.copy)
        ViewUtils.setTextData(bottomSubtitle1, data?.bottomSubtitle1)
        ViewUtils.setTextData(bottomSubtitle2, data?.bottomSubtitle2)
        ViewUtils.setTextData(bottomSubtitle3, data?.bottomSubtitle3)
        ZButton.bindButtonData(shareButton, data?.buttonData)
        // subtitle2 is centered only when the copy text exists and is empty. For example, copy
        // text "" gives CENTER. A null copy, a null text or a non-empty label all keep START.
        val copyText = data?.copy?.text
        subtitle2.gravity = if (copyText != null && copyText.isEmpty()) {
            Gravity.CENTER
        } else {
            Gravity.START
        }

        // bottomSubtitle2 depends on bottomSubtitle1's text in the same way. An empty string
        // centers it, while null or non-empty text aligns it to END.
        val bottomText = data?.bottomSubtitle1?.text
        bottomSubtitle2.gravity = if (bottomText != null && bottomText.isEmpty()) {
            Gravity.CENTER
        } else {
            Gravity.END
        }
    }

    constructor(
        context: Context,
        attributeset: AttributeSet?,
        i: Int,
        interaction: Interaction?
    ) : super(context, attributeset, i) {
        this.interaction = interaction
        orientation = VERTICAL
        // Inflating with this view as the parent adds the layout's views as its children, so this
        // call has to run before the findViewById calls below.
        View.inflate(context, R.layout.layout_share_snippet_type_1, this)
        bottomSubtitle1 = findViewById(R.id.bottomSubtitle1)
        bottomSubtitle2 = findViewById(R.id.bottomSubtitle2)
        bottomSubtitle3 = findViewById(R.id.bottomSubtitle3)
        copy = findViewById(R.id.copyTV)

        shareButton = findViewById(R.id.shareButton)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        titleStartIcon = findViewById(R.id.titleStartIcon)
        ViewUtils.setPaddingFromDimens(this, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)

        // cornerRadius is shared by both backgrounds. strokeWidth is passed only as the last two
        // arguments of the inner group's background.
        val cornerRadius =
            resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
        val strokeWidth =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        // The outer card gets a white fill with a pink border whose width comes from
        // border_stroke_width.
        ViewUtils.setRoundedBackground(this, resources.getColor(R.color.sushi_white), cornerRadius, resources.getColor(R.color.sushi_pink_400), resources.getDimensionPixelOffset(R.dimen.border_stroke_width), null)
        // The code-and-copy group uses colors resolved from the theme, so its look follows the
        // current theme instead of fixed colors.
        ViewUtils.setRoundedBackground(findViewById<LinearLayout>(R.id.subtitle2CopyGroup), ThemeUtils.resolveThemeColor(R.attr.themeColor050, context), cornerRadius, ThemeUtils.resolveThemeColor(R.attr.themeColor300, context), resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), strokeWidth, strokeWidth)
        shareButton.setOnClickListener {
            currentData?.let { currentData ->
                interaction?.onShareButtonTapped(currentData)
            }
        }
        copy.setOnClickListener {
            currentData?.let { currentData ->
                interaction?.onCopyTapped(currentData)
            }
        }
    }
}
