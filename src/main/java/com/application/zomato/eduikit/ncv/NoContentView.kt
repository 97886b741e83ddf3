/*
 * Shows a placeholder over a screen's content: a progress loader, an inflated shimmer layout, or
 * an error with image, title, subtitle and retry button. Callers drive it through setState with an
 * NCVState. Loading, Shimmer2 and TypeError switch child visibility inside this view. The two list
 * states hide the view and write placeholder rows into a given UniversalAdapter, remembering their
 * start index so a later Hidden can remove those rows. Retry taps reach the Listener installed by
 * setListener or the shimmer setup methods, and the view starts in the loading layout.
 */
package com.application.zomato.eduikit.ncv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.ConcatBuilder
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.getResourceString
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Open so subclasses can override showError, while onClick is final so retry taps always pass
 * through the visibility check.
 */
open class NoContentView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * The view itself only calls onTryAgain and onErrorShown. For example, overriding
     * onRetryClicked catches onTryAgain through onRetry, and onActionClicked and onPrimaryAction
     * are then not reached unless the override calls them.
     */
    interface Listener {
        fun onTryAgain() = onRetry()
        fun onErrorShown() = onShown()

        // Screens name the same two callbacks in several ways; each falls through to the next,
        // so a listener overrides whichever name it uses.
        fun onRetry() = onRetryClicked()
        fun onRetryClicked() = onActionClicked()
        fun onActionClicked() = onPrimaryAction()
        fun onPrimaryAction() {}
        fun onShown() = onViewShown()
        fun onViewShown() = onNcvShown()
        fun onNcvShown() = onNoContentViewShown()
        fun onNoContentViewShown() {}

        // Hooks the view itself never raises: a second action and the empty-state button.
        fun onSecondaryAction() {}
        fun onButtonClicked() {}
    }

    /**
     * Loading, Shimmer2 and TypeError are drawn by this view. TypeRVShimmer and TypeRVError hide
     * it and edit the adapter instead. Hidden, and any state no branch matches, hides it and
     * removes earlier rows.
     */
    sealed class NCVState {
        object Loading : NCVState()
        /**
         * Null message or subtitle become generic strings in showError, and when offline all three
         * values are replaced by the no-internet text and image.
         */
        data class TypeError(val message: String? = null, val subtitle: String? = null, @DrawableRes val errorImage: Int = R.drawable.ed_ncv_something_went_wrong) : NCVState()
        object Shimmer2 : NCVState()
        /**
         * startIndex 0 replaces the whole list, and any other value replaces the rows from that
         * index to the end.
         */
        data class TypeRVShimmer(val items: List<UniversalRvData>, val startIndex: Int = 0) : NCVState()
        data class TypeRVError(val items: List<UniversalRvData>, val startIndex: Int = 0) : NCVState()
        object Hidden : NCVState()

        // The names other screens build these states by: rows of shimmer or of an error that
        // replace the list from startIndex on, and the plain shimmer.
        companion object {
            @Suppress("FunctionName")
            fun ShimmerItems(shimmerItems: List<UniversalRvData>, replaceFromIndex: Int = 0): NCVState = TypeRVShimmer(shimmerItems, replaceFromIndex)

            @Suppress("FunctionName")
            fun ShimmersItems(items: List<UniversalRvData>, startIndex: Int = 0): NCVState = TypeRVShimmer(items, startIndex)

            @Suppress("FunctionName")
            fun Shimmer(items: List<UniversalRvData>, startIndex: Int = 0): NCVState = TypeRVShimmer(items, startIndex)

            @Suppress("FunctionName")
            fun ErrorItems(items: List<UniversalRvData>, startIndex: Int = 0): NCVState = TypeRVError(items, startIndex)

            /**
             * NCVState.Shimmer without parentheses yields the in-view shimmer, while
             * Shimmer(items) yields list rows.
             */
            val Shimmer: NCVState get() = Shimmer2
        }
    }

    private val errorText: ZTextView?
    private val errorSubtitle: ZTextView?
    var tvTryAgain: ZButton? = null
    private val progressBar: ZProgressLoader?
    var ivNoContentView: ImageView? = null
    private val root: ViewGroup?

    private val shimmerContainer: FrameLayout?

    private var startIndex: Int? = null

    private var listener: Listener? = null
    /**
     * The last state passed to setState, including list states that leave this view hidden; direct
     * calls to showLoading or showError do not change it.
     */
    var currentNCVState: NCVState? = null
        private set
    var recyclerView: DTVideoRecyclerView? = null

    /**
     * The layout is inflated into this view, so every child below is looked up by id inside it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.ed_no_content_view, this, true)
        errorText = findViewById(R.id.tv_error_text)
        errorSubtitle = findViewById(R.id.tv_error_subtitle)
        tvTryAgain = findViewById(R.id.tv_try_again)
        progressBar = findViewById(R.id.progress_bar_2)
        ivNoContentView = findViewById(R.id.iv_no_content_view)
        root = findViewById(R.id.root)
        shimmerContainer = findViewById(R.id.shimmerContainer)


        tvTryAgain?.setOnClickListener(this)
        recyclerView = findViewById(R.id.ncv_recycler_view)

        val colorBackground: Int? = if (context!=null){
            ThemeUtils.getThemeColor(android.R.attr.colorBackground, context!!)
        } else{
            ContextCompat.getColor(context, R.color.ed_black)
        }

        // A background colour is set so the placeholder covers the content laid out behind it.
        setBackgroundColor(colorBackground!!)

        // Default is loading
        showLoading()
    }

    /**
     * A known shimmerType wins over fragmentId, for example "SHIMMER_TYPE_2" with any fragmentId
     * inflates the events layout, and an unknown type with a null id leaves the container empty.
     * Visibility is not changed here, so the shimmer shows only after setState(Shimmer2). The
     * listener is replaced every time, even by null.
     */
    fun showShimmer(fragmentId: Int? = null, listener: Listener? = null, shimmerType: String? = null) {
        var shimmerView: View? = null

        val localId = when (shimmerType) {
            "SHIMMER_TYPE_1" -> R.layout.shimmer_type_movies
            "SHIMMER_TYPE_2" -> R.layout.shimmer_type_events
            else -> null
        }

        val shimmerId = localId ?: fragmentId

        if (shimmerId != null) {
            // Inflating without a parent drops the layout's own root params, which is why
            // full-size params are set on the next step.
            shimmerView = LayoutInflater.from(context).inflate(shimmerId, null, false)
        }

        shimmerView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        // Earlier shimmers are cleared first so repeated calls do not stack layouts.
        shimmerContainer?.removeAllViews()

        if (shimmerView != null && shimmerContainer != null) {
            shimmerContainer.addView(shimmerView)
        }
        this.listener = listener
    }

    // The shimmer and retry listener a screen installs when it is created, under the name the
    // screens call.
    fun showShimmerDefaults(shimmerLayoutRes: Int? = null, listener: Listener? = null, shimmerType: String? = null) =
        showShimmer(shimmerLayoutRes, listener, shimmerType)

    // The same with only the listener, named as the support page passes it.
    fun showShimmerDefaults(retryAction: Listener?) {
        // With no layout id this clears the shimmer container and only installs the listener.
        showShimmerDefaults(null, retryAction)
    }

    // The shimmer with a retry action, as the home list installs it.
    fun setupShimmer(shimmerLayoutRes: Int, onRetry: () -> Unit) =
        showShimmer(shimmerLayoutRes, object : Listener {
            // Reached on a retry tap by way of onTryAgain and onRetry.
            override fun onRetryClicked() = onRetry()
        })

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * These pass no adapter, so a list state only hides the view and records its startIndex.
     */
    fun setNcvViewState(state: NCVState) = setState(state)

    fun setGenericError(state: NCVState) = setState(state)

    // The generic error view, for content that carries no state of its own.
    fun showDefault() = setState(NCVState.TypeError())

    /**
     * The loader and shimmer are hidden and the error parts shown, but this view's own alpha and
     * visibility are left to setState.
     */
    open fun showError(errorImage: Int, message: String?, subtitle: String?) {
        progressBar?.visibility = View.GONE
        root?.visibility = View.VISIBLE

        errorText?.visibility = View.VISIBLE
        errorSubtitle?.visibility = View.VISIBLE
        tvTryAgain?.visibility = View.VISIBLE
        ivNoContentView?.visibility = View.VISIBLE

        shimmerContainer?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE

        val localMessage: String = message
                ?: context.resources.getString(R.string.something_went_wrong_generic)
        val localSubtitle: String = subtitle
                ?: context.resources.getString(R.string.try_again_in_sometime)

        // Connectivity is checked on every call, so an offline device always sees the no-internet
        // texts and image whatever the caller passed.
        val (finalMessage, finalSubtitle, finalImage) = if (NetworkUtils.isConnectedToNetwork()) {
            Triple(localMessage, localSubtitle, errorImage)
        } else {
            val title = getResourceString(R.string.no_internet_connection)
            val subTitle = getResourceString(R.string.no_internet_message)
            val noInternetImage = R.drawable.ed_ncv_no_internet

            Triple(title, subTitle, noInternetImage)
        }

        errorText?.text = finalMessage
        errorSubtitle?.text = finalSubtitle
        ivNoContentView?.setImageResource(finalImage)
    }

    /**
     * Only child visibility changes here; after a Hidden state, setState(Loading) is needed to
     * make the view itself visible again.
     */
    fun showLoading() {
        root?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE

        errorText?.visibility = View.GONE
        tvTryAgain?.visibility = View.GONE
        ivNoContentView?.visibility = View.GONE

        shimmerContainer?.visibility = View.GONE

        errorSubtitle?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
    }

    final override fun onClick(view: View?) {
        // Taps that arrive while the retry button is hidden are ignored.
        if (tvTryAgain?.visibility == View.VISIBLE) {
            listener?.onTryAgain()
        }
    }

    /**
     * Every branch records the state first; visible branches reset alpha to 1 and visibility,
     * since a fade from Hidden may have left them at 0 or GONE.
     */
    fun setState(
        state: NCVState,
        adapter: UniversalAdapter? = null,
        animate: Boolean = false
    ) {
        currentNCVState = state
        // A fade started by an earlier Hidden is stopped so it does not keep lowering alpha while
        // a new state is shown.
        animate().cancel()
        when (state) {
            is NCVState.Loading -> {
                alpha = 1f
                visibility = View.VISIBLE
                showLoading()
            }
            is NCVState.Shimmer2 -> {
                alpha = 1f
                visibility = View.VISIBLE
                root?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                errorText?.visibility = View.GONE
                errorSubtitle?.visibility = View.GONE
                tvTryAgain?.visibility = View.GONE
                ivNoContentView?.visibility = View.GONE
                shimmerContainer?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            }
            is NCVState.TypeError -> {
                // Report the error with the current activity and the topmost visible fragment
                val errorEvent = ConcatBuilder.newEventBuilder("NCV_ERROR", "eventName")
                errorEvent.eventName = "NCV_ERROR"
                errorEvent.putMetadata("message", state.message.toString())
                errorEvent.putMetadata("activity", (SnippetDataConverter.findActivity(context))?.javaClass?.canonicalName ?: "")
                // Picks the last visible fragment in the activity's manager, skipping the one
                // tagged SupportLifecycleFragmentImpl, and sends an empty name when no activity or
                // fragment is found.
                errorEvent.putMetadata("fragment", SnippetDataConverter.findActivity(context)?.supportFragmentManager?.fragments?.findLast { it?.tag != "SupportLifecycleFragmentImpl" && it?.isVisible == true }?.javaClass?.canonicalName ?: "")
                errorEvent.build().send()

                alpha = 1f
                visibility = View.VISIBLE
                showError(state.errorImage, state.message, state.subtitle)
                // Raised after the texts and image are set, so the listener sees the finished
                // error view.
                listener?.onErrorShown()
            }
            is NCVState.TypeRVShimmer -> {
                // Placeholder rows live inside the list here, so the overlay itself is hidden.
                visibility = View.GONE
                startIndex = state.startIndex
                when (state.startIndex) {
                    0 -> {
                        adapter?.setItems(state.items)
                    }
                    else -> {
                        // Example: with 10 items and startIndex 6, rows 6 to 9 are removed and
                        // the new items are appended from row 6 on.
                        adapter?.removeItems(state.startIndex, adapter.itemCount - state.startIndex)
                        adapter?.addItems(state.items)
                    }
                }
            }
            is NCVState.TypeRVError -> {
                visibility = View.GONE
                startIndex = state.startIndex
                when (state.startIndex) {
                    0 -> {
                        adapter?.setItems(state.items)
                    }
                    else -> {
                        if (adapter != null) {
                            // With a null adapter and a nonzero index only startIndex is recorded.
                            SnippetDataConverter.insertItems(adapter, state.items, state.startIndex)
                        }
                    }
                }
            }
            else -> {
                // Hidden fades alpha to 0 over 300 ms and only then sets GONE, or sets GONE at
                // once without animation.
                if (animate) {
                    animate().alpha(0f).setDuration(300).withEndAction {
                        visibility = View.GONE
                    }.start()
                } else {
                    visibility = View.GONE
                }

                // Removes every row from the recorded index to the end. For example, startIndex 6
                // with 9 rows removes 3, and startIndex 0 clears the list.
                startIndex?.let {
                    adapter?.removeItems(it, adapter.itemCount - it)
                }
                // Cleared so a second Hidden does not remove rows again.
                startIndex = null
            }
        }
    }

    companion object
}
