/*
 * A list cell that shows a profile image with an icon and a progress loader over it, inflating its
 * layout through AsyncCell. onViewInflated finds the child views and wires the icon click, and
 * setData then fills them from the bound item. The data field is shared: setData stores it, the
 * icon click reads it, and the renderer's payload handling changes it.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageSnippetProfileView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = defaultInt,
    val interaction: ProfileInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageSnippetDataTypeProfile> {

    companion object {
        const val defaultInt = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.image_snippet_type_profile
    }

    /**
     * These stay null until onViewInflated finds them in the layout.
     */
    var imageView: ZVariableCornersImageView? = null
    var iconView: StaticIconView? = null

    var progressBar: ProgressBar? = null

    fun interface ProfileInteraction {
        fun onItemAction(actionItemData: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        iconView = view.findViewById(R.id.icon)

        progressBar = view.findViewById(R.id.progress)

        // Rounded grey background behind the icon and the loader
        iconView?.let {
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.size_100),
                resources.getColor(R.color.sushi_grey_700),
                it
            )
        }
        progressBar?.let {
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.size_100),
                resources.getColor(R.color.sushi_grey_700),
                it
            )
        }

        // The listener reads data at click time, so it acts on the latest bound item and does
        // nothing when there is no icon data.
        iconView?.setOnClickListener {
            data?.iconData?.let { item ->
                interaction?.onItemAction(item.clickAction)
            }
        }

    }

    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: EdImageSnippetDataTypeProfile? = null

    override fun setData(item: EdImageSnippetDataTypeProfile?) {
        // A null item leaves the previous data and views untouched.
        item ?: return
        data = item
        // A locally uploaded URI takes precedence over the remote image data, which is loaded into
        // a size_120 square with no corner radius.
        if (item.uploadedUri != null) {
            imageView?.setImageURI(data?.uploadedUri)
        } else {
            SnippetDataConverter.loadImage(
                view = imageView,
                imageData = item.imageData,
                cornerRadius = 0F,
                width = resources.getDimensionPixelSize(R.dimen.size_120),
                height = resources.getDimensionPixelSize(R.dimen.size_120)
            )
        }

        StaticTextViewUtils.setIconData(iconView, item.iconData)

        // Loader visibility follows the stored flag, so a rebind restores the state last set by a
        // loader payload.
        if(data?.showingLoader == true) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }
}
