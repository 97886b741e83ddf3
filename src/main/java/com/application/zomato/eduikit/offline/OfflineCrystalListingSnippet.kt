/*
 * Renders one offline listing row as an async-inflated cell. onViewInflated looks up the child
 * views and gives the background a rounded, stroked surface. setData then fills the image, title,
 * two subtitles and a chevron icon from OfflineCrystalListingData. The bound item is kept in a
 * field that the click listener reads at tap time, so a tap forwards the last bound clickAction to
 * the optional interaction. If setData runs before inflation, its safe calls skip every view.
 */
package com.application.zomato.eduikit.offline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.setImageData
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class OfflineCrystalListingSnippet @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: OfflineCrystalListingInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<OfflineCrystalListingData> {
    /**
     * setData overwrites this on each bind, including with null, and the click listener reads it
     * only when tapped.
     */
    @JvmField
    var data: OfflineCrystalListingData? = null

    /**
     * Null until onViewInflated assigns it, which is why each use goes through a safe call.
     */
    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null
    private var rightIconView: StaticIconView? = null
    private var backgroundView: View? = null

    override fun getLayoutId(): Int = R.layout.dt_offline_crystal_listing_snippet

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightIconView = view.findViewById(R.id.right_icon)
        backgroundView = view.findViewById(R.id.background)
        // The background is styled once per inflation, not per bind: a disabled-surface fill,
        // dimen_16 corners and a subtle border stroke.
        backgroundView?.let {
            ViewUtils2.setRoundedRectangleBackground(
                view = it,
                backgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_DISABLED),
                cornerRadius = getDimensionOffset(R.dimen.dimen_16).toFloat(),
                strokeColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE),
                strokeWidth = getDimensionSize(R.dimen.border_stroke_width)
            )
        }

        // The listener sits on the whole cell and reads data at tap time, so it follows rebinding.
        // A null data, clickAction or interaction makes the tap do nothing.
        setOnClickListener {
            data?.clickAction?.let {
                interaction?.onActionClicked(it)
            }
        }
    }

    override fun setData(data: OfflineCrystalListingData?) {
        // The item is stored before the null check, so a null bind clears the click target while
        // the child views keep their earlier content.
        this.data = data

        data ?: return

        // Width and height both come from size_64, which requests a square image.
        imageView?.setImageData(
            imageData = data.imageData,
            width = getDimensionOffset(R.dimen.size_64),
            height = getDimensionOffset(R.dimen.size_64)
        )
        titleView?.setTextData(
            data = data.titleData
        )
        subtitle1View?.setTextData(
            data = data.subtitleData
        )
        subtitle2View?.setTextData(
            data = data.subtitle2Data
        )
        // The chevron is a glyph drawn from an icon font: the string resource supplies the
        // character and the wasabicons typeface renders it. Color and size are reapplied on every
        // bind.
        rightIconView?.text = getString2(R.string.icon_font_chevron_right_large)
        rightIconView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY))
        rightIconView?.setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
        rightIconView?.textSize = getDimensionOffset(R.dimen.sushi_textsize_050).toFloat()
    }

    /**
     * The listener only calls this with a non-null clickAction, although the parameter allows
     * null.
     */
    interface OfflineCrystalListingInteraction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }
}
