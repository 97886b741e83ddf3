/*
 * Renders the bottom row of the type 11 snippet: an image on the left, a title, and an icon and
 * tag on the right. It is an AsyncCell that uses image_text_snippet_type_11. Once the layout is
 * inflated, onViewInflated caches the row's child views, and setData later binds each one from
 * EdImageTextSnippetDataType11. A view that has not been found stays null and is skipped by
 * setData, so binding before inflation binds nothing. The top container data and the gradient held
 * by the data class are not bound here.
 */
package com.application.zomato.eduikit.imagetext.type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType11View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageTextSnippetType11Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType11> {

    override fun getLayoutId() = R.layout.image_text_snippet_type_11

    /**
     * These references are filled in onViewInflated and stay null until then.
     */
    private var bottomContainer: ViewGroup? = null
    private var leftImage: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var rightIcon: StaticIconView? = null
    private var rightTag: ZTag? = null

    /**
     * Holds the last non-null data passed to setData; a null argument leaves it unchanged.
     */
    private var data: EdImageTextSnippetDataType11? = null

    interface EdImageTextSnippetType11Interaction

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        bottomContainer = view.findViewById(R.id.bottom_container)
        // The separator is looked up but not bound to any data
        view.findViewById<ZSeparator>(R.id.seperator)
        // The four child views are looked up inside bottomContainer, so if that container is
        // missing from the layout, all of them stay null.
        leftImage = bottomContainer?.findViewById(R.id.leftImage)
        title = bottomContainer?.findViewById(R.id.title)
        rightTag = bottomContainer?.findViewById(R.id.rightTag)
        rightIcon = bottomContainer?.findViewById(R.id.rightIcon)
    }

    override fun setData(data: EdImageTextSnippetDataType11?) {
        // A null argument returns early and keeps whatever was bound before.
        if(data == null) return
        this.data = data
        leftImage?.let {
            SnippetDataConverter.bindImage(
                imageView = it,
                imageData = data.bottomContainerLeftImage
            )
        }

        title?.let {
            AtomicViewBinder.bindStaticTextView(it, data.bottomContainerTitleData)
        }

        rightIcon?.let {
            StaticTextViewUtils.bindIcon(
                view = it,
                iconData = data.bottomContainerRightIcon
            )
        }

        // The corner radius is written into the data object that was passed in, not into a copy,
        // before binding. getDimension gives dimen_12 in pixels as a float. A tag without gradient
        // data gets no radius.
        data.bottomContainerRightTag?.gradientColorData?.cornerRadius = resources.getDimension(R.dimen.dimen_12)
        rightTag?.let {
            SnippetDataConverter.bindTag(
                it,
                data.bottomContainerRightTag,
                null
            )
        }
    }
}
