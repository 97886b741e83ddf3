/*
 * Builds a header row from a layout with a left image, a title, a right icon and a separator, and
 * fills it from DTNavigationHeaderSnippetDataType2. The constructor inflates the layout, gathers
 * the child views into a binding, and installs a SnippetClickListener with DEFAULT_INDEX that
 * points back at this view. setData stores the item in the public data field, which the listener
 * reads on each tap. A click therefore reports the clickAction of the last bound item.
 */
package com.application.zomato.eduikit.navigation.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.Type2SnippetBinding
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DTNavHeaderSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    onActionClickListener: OnActionClickListener? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr),
    DataBindable<DTNavigationHeaderSnippetDataType2> {

    private val binding: Type2SnippetBinding

    companion object {
        /**
         * Type code that makes SnippetClickListener take the header branch and call
         * onActionClick6.
         */
        const val DEFAULT_INDEX = 0
    }

    interface OnActionClickListener {
        fun onActionClick6(actionItemData: ActionItemData?)
    }

    /**
     * Read by SnippetClickListener at click time; stays null until setData runs, and setData(null)
     * sets it back to null.
     */
    @JvmField
    var data: DTNavigationHeaderSnippetDataType2? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.dt_navigation_header_snippet_type_2, this)

        // Checks each required child in turn, and missingId always names the one being checked.
        // The thrown message therefore names the first absent view, for example the title when all
        // the others exist.
        binding = run {
            var missingId = R.id.leftImage
            val imageView = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.leftImage)
            if (imageView != null) {
                missingId = R.id.rightIcon
                val iconView = ViewBindings.findChildViewById<StaticIconView>(this, R.id.rightIcon)
                if (iconView != null) {
                    missingId = R.id.separator
                    val separatorView = ViewBindings.findChildViewById<View>(this, R.id.separator)
                    if (separatorView != null) {
                        missingId = R.id.space
                        // The space only has to exist; the binding does not keep it.
                        if (ViewBindings.findChildViewById<Space>(this, R.id.space) != null) {
                            missingId = R.id.title
                            val titleView = ViewBindings.findChildViewById<StaticTextView>(this, R.id.title)
                            if (titleView != null) {
                                return@run Type2SnippetBinding(this, imageView, iconView, separatorView, titleView)
                            }
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Set after the binding, so a layout without the required children throws before any
        // listener is attached.
        this.setOnClickListener(
            SnippetClickListener(
                type = DEFAULT_INDEX,
                listener = onActionClickListener,
                target = this
            )
        )
    }

    override fun setData(data: DTNavigationHeaderSnippetDataType2?) {
        this.data = data

        // A null item resets data but leaves the previous title, image and icon on screen.
        if (data == null)
            return

        val binding = binding

        binding.titleView.bindStaticTextView(data.titleData)
        // Width and height both use size24, so the left image is bound as a square.
        binding.imageView.bindRoundedImage(
            data.leftImageData,
            width = context.resources.getDimensionPixelSize(R.dimen.size24),
            height = context.resources.getDimensionPixelSize(R.dimen.size24)
        )
        binding.iconView.setIconData(data.rightIcon)
    }

}
