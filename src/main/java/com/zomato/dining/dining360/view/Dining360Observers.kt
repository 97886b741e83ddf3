package com.zomato.dining.dining360.view

import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.data.Dining360BottomContainerData
import com.zomato.dining.dining360.data.Dining360HeaderData
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.dining360.viewmodel.Dining360ViewModelImpl
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.BlockerItemData

// What the 360° page does with each part of its view model's data.

/** The view model is the page's as soon as it is built, so listeners reached during creation see it. */
fun initializeViewModelCallback(activity: Dining360Activity): (Dining360ViewModelImpl) -> Unit = { viewModel ->
    activity.viewModel = viewModel
}

/** Loading, retry or no overlay over the page. */
fun overlayObserver(activity: Dining360Activity): (NitroOverlayData) -> Unit = { data ->
    activity.nitroOverlay?.setItem(data)
}

/**
 * The results fill the thumbnail row and the id lookups the hotspots use; the selected result
 * (the first when none is) opens at once.
 */
fun resultsObserver(activity: Dining360Activity): (List<Dining360ResultData>?) -> Unit = { results ->
    val items = results.orEmpty()
    items.forEach { result ->
        result.id?.let { activity.resultsById[it] = result }
        result.hotspots?.forEach { hotspot -> hotspot.id?.let { activity.hotspotsById[it] = hotspot } }
    }
    val selected = items.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: Dining360Activity.initialPosition
    val adapter = Dining360Adapter(items, activity).apply { selectedPosition = selected }
    activity.adapter = adapter
    activity.recyclerView?.adapter = adapter
    items.getOrNull(selected)?.let {
        activity.setLoaderVisible(true)
        activity.loadPanorama(it)
    }
}

/** The toolbar's title and its icons, each running its click action on this page. */
fun headerObserver(activity: Dining360Activity): (Dining360HeaderData?) -> Unit = { header ->
    activity.toolbarTitle?.text = header?.titleData?.text
    activity.llIcons?.let { icons ->
        icons.removeAllViews()
        header?.icons?.forEach { iconData ->
            val size = ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
            val iconView = ZIconFontTextView(icons.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                gravity = Gravity.CENTER
                ViewUtils2.setIconData(this, iconData)
                setOnClickListener(DiningClickListener(0, iconData, activity))
            }
            icons.addView(iconView)
        }
    }
}

/** Blockers of type "click_action" run their action as soon as the page has them. */
fun blockerObserver(activity: Dining360Activity): (List<BlockerItemData>?) -> Unit = { items ->
    items?.forEach { item ->
        if (item.blockerConfig?.type == "click_action") {
            (item.blockerData as? ActionItemData)?.let { activity.viewModel?.handleDining360ClickActions(it, activity) }
        }
    }
}

/** One button a row under the view, each running its click action on this page. */
fun bottomContainerObserver(activity: Dining360Activity): (Dining360BottomContainerData?) -> Unit = { data ->
    activity.buttonContainer?.let { container ->
        container.removeAllViews()
        data?.buttons?.forEach { buttonData ->
            val button = ZButton(container.context).apply {
                setButtonData(buttonData)
                setOnClickListener { activity.viewModel?.handleDining360ClickActions(buttonData.clickAction, activity) }
            }
            container.addView(button)
        }
    }
}
