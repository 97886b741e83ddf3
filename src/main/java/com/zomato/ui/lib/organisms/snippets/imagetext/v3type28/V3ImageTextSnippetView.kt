/*
 * Builds a card's view tree once in code and rebinds it on each setData call. A full-size
 * background image sits under a vertical column. That column's top row splits into a left text
 * column and a right text column, followed by a bottom strip. setData stores the item, so the
 * click dispatcher set up in init reads whatever was last bound. It then fills each text view and
 * the strip's background colour.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.LoginFragmentClickListener2
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v3 image text card type 28: texts over a background image, with a right container (title and
 * subtitle) and a bottom strip; a tap reports the card's click action. Built in code.
 */
class V3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Listener? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType28> {

    /**
     * Implemented by the host to receive the card's click action, which may be null.
     */
    interface Listener {
        fun onV3ImageTextSnippetType28Click(data: ActionItemData?)
    }

    /**
     * Only setData assigns it, a null bind included.
     */
    var data: V3ImageTextSnippetDataType28? = null
        private set

    /**
     * Created once per view and reused across binds, so every bind has to overwrite each of them.
     */
    private val bgImage = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val subtitle2 = ZTextView(ctx)
    private val rightTitle = ZTextView(ctx)
    private val rightSubtitle = ZTextView(ctx)
    private val bottomTitle = ZTextView(ctx)

    init {
        // Added first, so the FrameLayout draws it beneath the text column added last.
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val content = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val top = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        val left = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val right = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        listOf(title, subtitle, subtitle2).forEach { left.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        listOf(rightTitle, rightSubtitle).forEach { right.addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        // Zero width with weight 1 gives the left column whatever the wrapped right column leaves:
        // in a 360px row with an 80px right column, the left gets 280px.
        top.addView(left, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        top.addView(right, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        content.addView(top, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(bottomTitle, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Case 6 of the shared dispatcher reports the card's click action.
        setOnClickListener(LoginFragmentClickListener2(this, 6))
    }

    override fun setData(data: V3ImageTextSnippetDataType28?) {
        this.data = data
        // A null item returns before any view is touched, so the views keep the previous bind's
        // content.
        if (data == null) return
        ViewUtils2.bindImageOrHide(bgImage, data.bgImageData)
        ViewUtils2.setTextData(title, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        ViewUtils2.setTextData(subtitle2, ZTextData.build(12, data.subtitle2Data))
        // The safe calls pass null text data when a container is absent.
        ViewUtils2.setTextData(rightTitle, ZTextData.build(23, data.rightContainer?.titleData))
        ViewUtils2.setTextData(rightSubtitle, ZTextData.build(12, data.rightContainer?.subtitleData))
        ViewUtils2.setTextData(bottomTitle, ZTextData.build(13, data.bottomContainer?.titleData))
        val bottomBg = ViewUtils2.resolveColor(context, data.bottomContainer?.bgColor)
        // Cleared when no colour resolves, so a recycled view does not keep the previous card's
        // strip colour.
        if (bottomBg != null) bottomTitle.setBackgroundColor(bottomBg) else bottomTitle.background = null
    }
}
