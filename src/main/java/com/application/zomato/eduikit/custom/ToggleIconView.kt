/*
 * Toggle control that shows a static icon, a progress spinner or a one-shot Lottie animation (like
 * or remind-me), driven by EdToggleIconData. setData binds the data, picks the animation and
 * background, then calls updateState in manual mode. updateState switches the icon between
 * selected and unselected art and plays the animation only for non-manual selection. dispatchClick
 * can show the loader and forwards the current state's click action to the listener given to
 * setInteraction; showIcon ends loading. The loading flag lives in data.isLoading, which all of
 * these read or write.
 */
package com.application.zomato.eduikit.custom

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.quavaren.snippetregistrykt.protos.ToggleIconType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.applySushiIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ToggleIconView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, interaction: SnippetInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<EdToggleIconData> {

    /**
     * Nullable because findViewById returns null if the inflated layout lacks the id; every use
     * goes through safe calls.
     */
    private val iconView: StaticIconView?

    private val lottieView: ZLottieAnimationView?

    private val progressBar: ProgressBar?

    private var data: EdToggleIconData? = null

    private var listener:ToggleActionListener? = null

    var interaction: SnippetInteraction? = interaction

    init {
        LayoutInflater.from(ctx).inflate(R.layout.toggle_icon_view, this, true)
        iconView = findViewById(R.id.icon)
        lottieView = findViewById(R.id.lottie)
        progressBar = findViewById(R.id.progressBar)
        clipToPadding = false
        // repeatCount 0 plays the animation once, and the end callback hides it, so the Lottie
        // view only overlays the icon during playback.
        lottieView?.apply {
            repeatCount = 0
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                 }

                override fun onAnimationEnd(animation: Animator) {
                    lottieView?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
    }

    /**
     * Like toggles use red for the selected icon; every other type uses white.
     */
    private fun getSelectedStateColor() =
        if (data?.iconType == ToggleIconType.TOGGLE_ICON_TYPE_LIKE)
            resources.getColor(R.color.sushi_red_500)
        else
            resources.getColor(R.color.sushi_white)

    /**
     * Clears the loading flag and swaps the spinner back to the icon.
     */
    fun showIcon() {
        data?.isLoading = false
        progressBar?.visibility = View.GONE
        iconView?.visibility = View.VISIBLE
    }

    /**
     * The state is not changed here; the action sent is the one for the state at click time. For
     * example, when currentState is SELECTED, stateSelected.clickAction is sent. State changes
     * come later through updateState.
     */
    fun dispatchClick() {
        lottieView?.visibility = View.GONE
        // With shouldShowLoader, the icon stays hidden behind the spinner until showIcon or a
        // non-manual updateState runs.
        if (data?.shouldShowLoader == true) {
            lottieView?.visibility = View.GONE
            iconView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            data?.isLoading = true
        } else {
            progressBar?.visibility = View.GONE
            data?.isLoading = false
        }
        if (data?.currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
            listener?.onActionSelected(data?.stateSelected?.clickAction)
        } else {
            listener?.onActionSelected(data?.stateUnselected?.clickAction)
        }
    }

    /**
     * isManual true restores from data: no animation, and visibility follows isLoading. isManual
     * false is a live change: a selected state plays the animation and showIcon ends loading.
     */
    fun updateState(state: ToggleIconState?, isManual: Boolean) {
        data?.currentState = state
        if (state == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
            if (!isManual) {
                lottieView?.visibility = View.VISIBLE
                lottieView?.playAnimation()
            }
            iconView?.apply {
                applySushiIconData(data?.stateSelected,
                    getSelectedStateColor(),
                    resources.getDimensionPixelSize(R.dimen.sushi_iconsize_300))
            }
        } else {
            // The unselected path does not hide the Lottie view; it relies on the end callback or
            // on setData to hide it.
            lottieView?.apply {
                clearAnimation()
            }
            iconView?.apply {
                applySushiIconData(data?.stateUnselected, selectedColor = null,
                    resources.getDimensionPixelSize(R.dimen.sushi_iconsize_300))
            }
        }
        // The manual branch keeps a loader shown after rebinding while a request is pending.
        if (isManual) {
            if (data?.isLoading == true) {
                progressBar?.visibility = View.VISIBLE
                iconView?.visibility = View.GONE
            } else {
                iconView?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
            }
        } else {
            showIcon()
        }
    }


    /**
     * Binding a null data hides the whole view. Non-null data always rebinds in manual mode, so
     * recycling never replays the animation.
     */
    override fun setData(data: EdToggleIconData?) {
        this.data = data
        if(data?.iconType == ToggleIconType.TOGGLE_ICON_TYPE_REMIND_ME){
            lottieView?.setAnimation(R.raw.remind_me_tick)
        } else{
            lottieView?.setAnimation(R.raw.like_lottie)
        }
        // let runs even when data is null, passing null to getColorFromData; a null colour falls
        // back to transparent.
        val bgColor = data?.bgColor.let { ViewUtils2.getColorFromData(context, it) }
        ViewUtils2.setRoundedRectBackground(this, bgColor ?: resources.getColor(R.color.color_transparent),
            ResourceUtils.getDimension(R.dimen.size_8), ViewUtils2.getColorFromData(context, data?.borderColor)
                ?: resources.getColor(R.color.color_transparent), ResourceUtils.getDimensionPixelSize(R.dimen.corner_stroke_one))
        data?.apply {
            visibility = View.VISIBLE
            lottieView?.visibility = View.GONE
            // Reads the field just assigned, so this is the currentState of the data being bound.
            val state = this@ToggleIconView.data?.currentState
            updateState(state, true)
        } ?: run {
            visibility = View.GONE
        }
    }

    fun setInteraction(listener: ToggleActionListener?) {
        this.listener = listener
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
