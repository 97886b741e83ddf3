/*
 * Shows a PillSnippetDataType1 as a list cell. Inflation finds the title, subtitle, image and icon
 * views and registers the click listeners once. setData stores the item and binds each view.
 * Because every view reference starts null and is used through safe calls or nullable-receiver
 * binders, setData binds nothing until onViewInflated has run. Both listeners read the stored data
 * when a click happens, so they act on the most recently bound item.
 */
package com.application.zomato.eduikit.pillsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindImageData
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PillSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: PillSnippetActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<PillSnippetDataType1> {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var topImageView: ZRoundedImageView? = null
    private var imageView: ZRoundedImageView? = null
    private var rightIconView: ZIconFontTextView? = null
    /**
     * Read by the click listeners registered at inflation; setData replaces it on each bind.
     */
    internal var data: PillSnippetDataType1? = null


    override fun getLayoutId(): Int {
        return R.layout.box_snippet_type_1
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById<StaticTextView>(R.id.title)
        subtitleView = view.findViewById<StaticTextView>(R.id.subtitle)
        topImageView = view.findViewById<ZRoundedImageView>(R.id.top_image)
        imageView = view.findViewById<ZRoundedImageView>(R.id.image)
        rightIconView = view.findViewById<ZIconFontTextView>(R.id.rightIcon)
        // A tap on the icon reports the cell's clickAction as a secondary action. The trailing
        // lambda gives setClickListenerWithTracking the current item's rightIconData.
        rightIconView?.let { iconView ->
            setClickListenerWithTracking(
                { data?.clickAction?.let { interaction?.onSecondaryAction(it) } },
                iconView
            ) {
                data?.rightIconData
            }
        }
        // A tap anywhere else on the cell sends the same clickAction as a primary action; nothing
        // is sent when no data or action is set.
        setOnClickListener {
            data?.clickAction?.let { interaction?.onPrimaryAction(it) }
        }
    }

    override fun setData(data: PillSnippetDataType1?) {
        // A null item returns early, so the previous data and bound views stay in place rather
        // than being cleared.
        data ?: return
        this.data = data

        titleView?.bindStaticTextView(
            data = data.titleData
        )
        subtitleView?.bindStaticTextView(
            data = data.subtitleData,
        )
        // Both image views are nullable and are passed without a safe call, so bindImageData takes
        // a nullable receiver. Corner radius and stroke width both come from dimen_16.
        topImageView.bindImageData(
            data = data.topImageData,
            imageWidth = 0.0f,
            cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_16),
            strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_16),
        )
        imageView.bindImageData(
            data = data.imageData,
            imageWidth = 0.0f,
            cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_16),
            strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_16)
        )
        ViewUtils.bindIconData(iconData = data.rightIconData, iconView = rightIconView)
    }

    // Callbacks for the snippet's action items.
    interface PillSnippetActionListener {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }
}
