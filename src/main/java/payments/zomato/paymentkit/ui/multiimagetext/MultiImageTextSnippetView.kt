/*
 * Lays the snippet out vertically: the title on top, then a centred horizontal row with one column
 * per item. Each column is a square image over its caption. setData rebuilds the whole row with
 * new views on each call. Null data or a null item list leaves the row empty while the title is
 * still bound with data?.title.
 */
package payments.zomato.paymentkit.ui.multiimagetext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** Shows a [MultiImageTextSnippetData]: its title, then one image with its caption per item. */
class MultiImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = ZTextView(context)
    private val itemsContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(titleView)
        addView(itemsContainer)
    }

    fun setData(data: MultiImageTextSnippetData?) {
        ViewUtils2.setTextData(titleView, data?.title)
        // The row is rebuilt on every bind, so a shorter list leaves no stale items.
        itemsContainer.removeAllViews()
        // Both sizes are read from dimension resources on each bind. Images are square at size_32.
        val imageSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
        val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        data?.items?.forEach { item ->
            val column = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                // Half the base spacing on the left and right gives neighbouring columns a full
                // base spacing between them. There is no bottom padding.
                setPadding(spacing / 2, spacing / 2, spacing / 2, 0)
            }
            val image = ZRoundedImageView(context)
            // The image is added with explicit square layout params before it is bound.
            column.addView(image, LayoutParams(imageSize, imageSize))
            ViewUtils.bindImageOrHide(image, item.image)
            val caption = ZTextView(context)
            column.addView(caption)
            // The caption is bound after being added, under its image in the same column.
            ViewUtils2.setTextData(caption, item.title)
            itemsContainer.addView(column)
        }
    }
}
