/*
 * A billboard cell with an image, title, subtitle and button, inflated through AsyncCell. It can
 * be bound in two ways. setData sets every view at once. applyRvData swaps only the two texts with
 * a fade-out and fade-in. The view fields stay null until onViewInflated runs, so setData called
 * before inflation stores the data but changes no view. The button reads the data field at click
 * time, so whichever bind ran last decides the action sent to NcvInteraction.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.ProgressListener
import com.application.zomato.eduikit.base.RvDataAction
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.PositionListener
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.fadeIn
import com.application.zomato.eduikit.utils.fadeOut
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdNCVBillBoardSnippet @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: NcvInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdNCVBillBoardSnippetData>, PositionListener, ProgressListener, RvDataAction {

    /**
     * Both setData and applyRvData write this field, and the button's click listener reads it.
     */
    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: EdNCVBillBoardSnippetData? = null
    private var button: ZButton? = null
    private var image: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var root: ConstraintLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.ncv_billboard_snippet
    }

    /**
     * Data of any other type is ignored, and endAction is not called. Each text fades out over
     * 200, is rebound inside the fade-out callback, then fades back in. endAction runs only after
     * the subtitle's fade-in, so it never fires if subtitle is null. The image and button are not
     * rebound here. The button's click action still follows the new buttonData, because data is
     * replaced.
     */
    override fun applyRvData(data: UniversalRvData?, endAction: (() -> Unit)?) {
        val rvData = data as? EdNCVBillBoardSnippetData ?: return
        this.data = rvData
        title?.fadeOut(200) {
            title?.let {
                AtomicViewBinder.bindStaticTextView(it, rvData.titleData, false, 62)
            }
            title?.fadeIn(200, null)
        }
        subtitle?.fadeOut(200) {
            subtitle?.let {
                AtomicViewBinder.bindStaticTextView(it, rvData.subtitleData, false, 62)
            }
            subtitle?.fadeIn(200) {
                endAction?.invoke()
            }
        }
    }

    /**
     * Empty: progress changes have no effect on this cell.
     */
    override fun onProgressChanged(startValue: Float) {

    }

    /**
     * Top padding becomes position plus the base spacing. For example, position 40 with a spacing
     * of 16 gives 56. Left, right and bottom padding are kept.
     */
    override fun onPositionSelected(position: Int) {
        val bottomMargin =
            com.zomato.ui.atomiclib.init.getDimensionOffset(R.dimen.sushi_spacing_base)
        root?.setPadding(
            root?.paddingLeft ?: 0,
            position + bottomMargin,
            root?.paddingRight ?: 0,
            root?.paddingBottom ?: 0
        )
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        root = view.findViewById(R.id.root)
        button = view.findViewById(R.id.button)
        // The listener is attached once per inflation. The trailing lambda supplies buttonData at
        // the time of the tracked click.
        button?.let {
            TrackingUtils.setTrackingClickListener(View.OnClickListener {
                interaction?.onActionItemClicked(data?.buttonData?.clickAction)
            }, it) { data?.buttonData }
        }
    }

    /**
     * A null argument is ignored, and the previous data and views are kept.
     */
    override fun setData(data: EdNCVBillBoardSnippetData?) {
        data ?: return
        this.data = data
        image?.setImageResource(data.imageRes)
        title?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData, false, 62)
        }
        subtitle?.let {
            AtomicViewBinder.bindStaticTextView(it, data.subtitleData, false, 62)
        }
        button?.let {
            AtomicViewBinder.bindButton(it, data.buttonData)
        }
    }

    /**
     * Receives the button's click action, which is null when data or its buttonData is missing.
     */
    interface NcvInteraction {
        fun onActionItemClicked(actionItemData: ActionItemData?)
    }
}
