package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.rescards.BottomImageSubtitleProvider

/**
 * Default bottom strip of a res card: a [CircularViewSwitcherViewImpl] put into the card's
 * container of id [containerId] (view_switcher), hidden while the card has no bottom items.
 */
open class ViewSwitcherResBottomContainerVHImpl(
    view: View,
    containerId: Int = R.id.view_switcher,
) : ViewSwitcherHelper {

    private val container: ViewGroup? = view.findViewById<View?>(containerId) as? ViewGroup

    val switcherView: CircularViewSwitcherViewImpl? = container?.let { parent ->
        CircularViewSwitcherViewImpl(parent.context).also { parent.addView(it) }
    }

    // Window attach and detach resume and pause the cycling under their own key.
    private val windowAware = object : ViewRenderer {
        override fun onAttachToWindow() {
            switcherView?.removePauser(WINDOW_PAUSER_KEY)
        }

        override fun onDetachFromWindow() {
            switcherView?.addPauser(WINDOW_PAUSER_KEY)
        }
    }

    override fun bindData(provider: BottomImageSubtitleProvider?) {
        val items = provider?.bottomImageSubtitle
            ?.filter { it.imageData != null || it.titleData != null }
            .orEmpty()
        container?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        if (items.isEmpty()) return
        switcherView?.bindData(ViewSwitcherAnimContainer(resDataList = items))
    }

    override fun getAnimationPauserListener(): AnimationPauserListener? = switcherView

    override fun getWindowAwareVHImpl(): ViewRenderer = windowAware

    // The same hooks under the names the image-text cards built on the res card helper use.
    fun getAnimationPauser(): AnimationPauserListener? = switcherView

    fun getWindowAwareViewHolder(): ViewRenderer = windowAware

    companion object {
        const val WINDOW_PAUSER_KEY = "animation_pauser_window"
    }
}
