/*
 * Renders TextSnippetType2Data as an inflated row of up to six text fields, with a scale animation
 * when pressed. The holder looks up the text views once and styles them: the right title is struck
 * through and the left container gets a rounded grey background. Binding fills each field through
 * ZTextData.build with a per-field integer. The whole row becomes clickable only when the item
 * carries an action and a listener exists, and a tap forwards that action to
 * OnTextSnippetType2ClickListener.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.animation.AnimatorInflater
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setRoundedRectangleBackgroundDrawable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data

class TextSnippetType2ViewRenderer(val listener: OnTextSnippetType2ClickListener?) :
    BaseViewRenderer2<TextSnippetType2Data, TextSnippetType2ViewRenderer.TextSnippetType2ViewHolder>(
        TextSnippetType2Data::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_type2_snippet, parent, false)
        view.stateListAnimator = AnimatorInflater.loadStateListAnimator(view.context, R.animator.scale_animator);
        return TextSnippetType2ViewHolder(view, listener)
    }

    override fun onBindViewHolder(item: TextSnippetType2Data, holder: TextSnippetType2ViewHolder?) {
        super.onBindViewHolder(item, holder)

        holder?.apply {
            // The integer passed to ZTextData.build differs per field: 24 for most fields, 22 for
            // subtitle1 and 23 for the right title, which also uses sushi_grey_500.
            leftSubtitleView?.setData(
                ZTextData.build(
                    24,
                    item.leftSubtitle
                )
            )

            leftTitleView?.setData(
                ZTextData.build(
                    24,
                    item.leftTitle
                )
            )
            subtitle1View?.setData(
                ZTextData.build(
                    22,
                    item.subtitle1
                )
            )
            titleView?.setData(
                ZTextData.build(
                    24,
                    item.titleData
                )
            )
            rightTitleView?.setData(
                ZTextData.build(
                    23,
                    item.rightTitle,
                    textColorRes = R.color.sushi_grey_500
                )
            )
            rightSubtitleView?.setData(
                ZTextData.build(
                    24,
                    item.rightSubtitle
                )
            )

            // Holders are recycled and setOnClickListener also makes the view clickable. For that
            // reason every bind sets clickability, and the row is turned non-clickable when the
            // item has no action or there is no listener.
            item.actionItemData?.let { actionItemData ->
                rootView.run {
                    if (listener != null)
                        setOnClickListener { listener.onTextSnippetType2Clicked(actionItemData) }
                    else
                        isClickable = false
                }
            } ?: run {
                rootView.isClickable = false
            }
        }
    }

    /**
     * Holds the row view, the listener and the six text views found by id; each text view is null
     * if the layout lacks that id.
     */
    class TextSnippetType2ViewHolder(
        val rootView: View,
        val listener: OnTextSnippetType2ClickListener?
    ) : RecyclerView.ViewHolder(rootView) {

        val leftTitleView: ZTextView? = rootView.findViewById(R.id.leftTitle)
        val leftSubtitleView: ZTextView? = rootView.findViewById(R.id.leftSubtitle)
        val subtitle1View: ZTextView? = rootView.findViewById(R.id.subtitle1)
        val titleView: ZTextView? = rootView.findViewById(R.id.title)
        val rightTitleView: ZTextView? = rootView.findViewById(R.id.rightTitle)
        val rightSubtitleView: ZTextView? = rootView.findViewById(R.id.rightSubtitle)

        init {
            val leftContainer: LinearLayout? = rootView.findViewById(R.id.leftContainer)
            // Assigning the flag replaces all the paint flags instead of adding strike-through to
            // the existing ones.
            rightTitleView?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            leftContainer?.run {
                // The rounded background is applied once per holder in init, not on each bind.
                setRoundedRectangleBackgroundDrawable(this, ContextCompat.getColor(context, R.color.sushi_grey_100),
                    context.resources.getDimension(R.dimen.corner_radius_base), 0, 0)
            }

        }

        companion object {
            const val defaultFlags = 0
        }
    }

    /**
     * Receives the row's ActionItemData when a row that has an action is tapped.
     */
    interface OnTextSnippetType2ClickListener {
        fun onTextSnippetType2Clicked(actionItemData: ActionItemData)
    }
}
