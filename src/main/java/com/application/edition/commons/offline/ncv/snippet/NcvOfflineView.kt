/*
 * Hosts a NoContentViewWithOfflineContent inside a FrameLayout and drives it from bound data. The
 * view starts in its shimmer state, and setData then switches it to the state the item carries. A
 * tap on the primary action is forwarded to the optional ActionListener.
 */
package com.application.edition.commons.offline.ncv.snippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.offline.ncv.NoContentViewWithOfflineContent
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class NcvOfflineView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionListener? = null,
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<NCVWithOfflineContentData> {

    internal val ncvView = NoContentViewWithOfflineContent(context)

    init {
        addView(ncvView)
        // The secondary action is ignored, and with no listener the primary action does nothing.
        ncvView.showShimmerDefaults(listener = object : NoContentView.Listener {
            override fun onPrimaryAction() = interaction?.onAction() ?: Unit
            override fun onSecondaryAction() = Unit})}

    override fun setData(data: NCVWithOfflineContentData?) {
        if (data == null)
            return
        // A missing state hides the view, while null data leaves the current state untouched.
        val ncvState = data.ncvState ?: NoContentView.NCVState.Hidden
        ncvView.setState(ncvState)}

    fun interface ActionListener {
        fun onAction()} }
