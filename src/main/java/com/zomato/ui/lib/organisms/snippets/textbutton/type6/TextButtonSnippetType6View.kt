/*
 * Builds the text button type 6 card as a view tree in code and binds server data into it. The
 * constructor creates the children, lays them out and attaches the click listeners once. After
 * that, setData only pushes new values into those same children, so a recycled view is rebound
 * rather than rebuilt. The right button's listener reads data when the button is tapped, so it
 * reports the action of whatever data was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.commons.bottomsheet.form.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The text button snippet type 6: a left image, a title (its suffix icon tappable) and a subtitle,
 * a right tag, and a bottom row of a left and a right button. Each tap reports its own action.
 * Built in code, so it needs no layout file.
 */
class TextButtonSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextButtonSnippetType6Data> {

    /**
     * Implemented by the host screen and passed in through the constructor; each method gets the
     * tapped part's action, which is null when the server sent none.
     */
    interface Interaction {
        fun onZTextButtonSnippetType6TitleClicked(rightButtonAction: ActionItemData?)
        fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?)
        fun onZTextButtonSnippetType6RightButtonClicked(rightButtonAction: ActionItemData?)
    }

    /**
     * Set even when setData gets null; the children then keep the previous binding, but a
     * right-button tap reports a null action.
     */
    var data: TextButtonSnippetType6Data? = null
        private set

    /**
     * Created once per view and reused by every setData call, so binding never adds or removes
     * children.
     */
    private val leftImage = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val rightTag = ZTag(ctx)
    private val leftButton = ZButton(ctx)
    private val rightButton = ZButton(ctx)

    init {
        orientation = VERTICAL
        val top = LinearLayout(ctx).apply { orientation = HORIZONTAL }
        val texts = LinearLayout(ctx).apply { orientation = VERTICAL }
        texts.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        top.addView(leftImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The image and the tag keep their natural width, and the text column, with width 0 and
        // weight 1, takes whatever width is left between them.
        top.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        top.addView(rightTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val bottom = LinearLayout(ctx).apply { orientation = HORIZONTAL }
        // Both buttons have width 0 and weight 1, so they split the row evenly; a 320 px row gives
        // each button 160 px.
        bottom.addView(leftButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bottom.addView(rightButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(top, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The form sheet's shared dispatchers: kind 9 for the title, the last kind for the left button.
        title.setOnClickListener(FormClickListener(this, 9))
        leftButton.setOnClickListener(SnippetClickListener(this, LEFT_BUTTON_CLICK))
        // The action is looked up at tap time, not at bind time, so a rebind changes what is
        // reported without resetting the listener; with no interaction the tap does nothing.
        rightButton.setOnClickListener { interaction?.onZTextButtonSnippetType6RightButtonClicked(data?.bottomContainer?.rightButtonData?.clickAction) }
    }

    override fun setData(data: TextButtonSnippetType6Data?) {
        this.data = data
        // A null bind returns before touching any child, so the previous texts, image and buttons
        // stay on screen.
        if (data == null) return
        ViewUtils2.bindImageOrHide(leftImage, data.leftImageData)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        rightTag.setTagData(data.rightTagData)
        leftButton.bindButtonData(data.bottomContainer?.leftButtonData)
        rightButton.bindButtonData(data.bottomContainer?.rightButtonData)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Removing the background when the colour does not resolve keeps a recycled view from
        // showing an earlier item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val LEFT_BUTTON_CLICK = 99
    }
}
