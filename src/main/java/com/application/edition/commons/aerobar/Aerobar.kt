package com.application.edition.commons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The strip of bars pinned over a screen's list (orders in progress, reminders ...). Its content
 * comes from AerobarViewModel; it slides away while the list is scrolled down and comes back on an
 * upward scroll. Several bars collapse to the first one until a bar is tapped.
 */
class Aerobar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AerobarBinding = AerobarBinding.inflate(this)

    val aerobarAdapter: UniversalAdapter = AerobarAdapterProvider(context, this).invoke()

    // The bar's slide and the exit button's fade; the end actions clear both.
    var currentAnimation: ViewPropertyAnimator? = null
    var nextAnimation: ViewPropertyAnimator? = null

    private var viewModel: AerobarViewModel? = null
    private var bars: List<UniversalRvData> = emptyList()
    private var isExpanded = false
    private var isBarShown = true

    init {
        binding.recyclerView.adapter = aerobarAdapter
        binding.exitButton.setOnClickListener { toggleExpansionWithReport(null) }
    }

    /**
     * Binds the bar to the fragment's AerobarViewModel and loads its first content without
     * animation.
     */
    fun setupAerobar(fragment: Fragment) {
        val model = ViewModelProvider(fragment)[AerobarViewModel::class.java]
        viewModel = model
        val owner = fragment.viewLifecycleOwner
        val onData = AerobarAddObserversLambda1(this)
        val onInvalidation = AerobarAddObserversLambda2(this)
        model.aerobarData.observe(owner) { onData(it) }
        model.invalidationAction.observe(owner) { action -> action?.let { onInvalidation(it) } }
        model.fetchAerobarContent(null, false)
    }

    fun attachRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(AerobarScrollListener(this))
    }

    /**
     * A refresh asked for by a click action; its delay is in seconds.
     */
    fun updateData(data: DTUpdateAerobarData?) {
        val delayMillis = ((data?.delay ?: 0.0) * 1000).toLong()
        viewModel?.scheduleUpdate(delayMillis, data)
    }

    fun setData(data: DTAerobarData) {
        bars = data.data.filterNotNull()
        isExpanded = false
        showBars()
        updateVisibility(bars.isNotEmpty())
    }

    /**
     * Tapping a bar of a stack opens or closes the stack; the tapped bar's action has already been
     * dispatched by the adapter's listener. A single bar has nothing to open.
     */
    fun toggleExpansionWithReport(data: DTAerobarType1Data?) {
        if (bars.size < 2 && !isExpanded) return
        isExpanded = !isExpanded
        showBars()
    }

    /**
     * Slides the bar in or out. It never shows without bars, and a repeated request for the
     * current state does nothing.
     */
    fun updateVisibility(show: Boolean) {
        val shouldShow = show && aerobarAdapter.items.isNotEmpty()
        if (shouldShow == isBarShown && currentAnimation == null) {
            if (!shouldShow) visibility = View.INVISIBLE
            return
        }
        isBarShown = shouldShow
        currentAnimation?.cancel()
        currentAnimation = if (shouldShow) {
            visibility = View.VISIBLE
            animate().translationY(0f).alpha(1f).setDuration(ANIMATION_DURATION)
                .withEndAction(FieldClearRunnable(this, 0))
        } else {
            animate().translationY(height.toFloat()).alpha(0f).setDuration(ANIMATION_DURATION)
                .withEndAction(ViewActionRunnable(this, 0))
        }
    }

    private fun showBars() {
        aerobarAdapter.setItems(if (isExpanded) bars else bars.take(1))
        if (isExpanded) {
            binding.exitButton.visibility = View.VISIBLE
            nextAnimation?.cancel()
            nextAnimation = binding.exitButton.animate().alpha(1f).setDuration(ANIMATION_DURATION)
        } else {
            post(AerobarHideRunnable(this))
        }
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
