package payments.zomato.paymentkit.ui.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.district.R

/**
 * What a payment page shows in place of its content: a loader while it loads, or a message with a
 * retry button when loading failed or there is nothing to show.
 */
class PaymentsNoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { NONE, LOADING, ERROR, NO_CONTENT }

    private val loader = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val button = Button(context).apply { setText(R.string.retry_generic) }
    private val errorContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(message)
        addView(button)
    }
    private var retryListener: OnClickListener? = null

    init {
        addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.setOnClickListener { retryListener?.onClick(it) }
        // Until a state is set the view is a loading overlay, shown or hidden by its page.
        showChildren(State.LOADING)
    }

    /** Shows the state; an action given with it replaces what the retry button does. */
    fun setState(state: State, action: (() -> Unit)? = null) {
        action?.let { setActionClickListener(it) }
        showState(state)
    }

    // The wallet pages pass 1 when there is nothing to show and 0 when the network failed.
    fun setNoContentViewType(type: Int) {
        showState(if (type == 1) State.NO_CONTENT else State.ERROR)
    }

    fun setOnRefreshClickListener(listener: OnClickListener?) {
        retryListener = listener
    }

    fun setButtonClickListener(listener: OnClickListener?) = setOnRefreshClickListener(listener)

    fun setRetryListener(listener: OnClickListener?) = setOnRefreshClickListener(listener)

    fun setActionClickListener(action: () -> Unit) = setOnRefreshClickListener { action() }

    fun setOnRetryClickListener(action: () -> Unit) = setActionClickListener(action)

    fun setLoadingState() = showState(State.LOADING)

    fun showLoader() = setLoadingState()

    /** The failed-load state with its retry; the caller's live context says the page is still up. */
    fun setErrorState(context: Context) = showState(State.ERROR)

    private fun showState(state: State) {
        visibility = if (state == State.NONE) View.GONE else View.VISIBLE
        showChildren(state)
    }

    private fun showChildren(state: State) {
        loader.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        errorContainer.visibility = if (state == State.ERROR || state == State.NO_CONTENT) View.VISIBLE else View.GONE
        message.setText(if (state == State.NO_CONTENT) R.string.error_generic else R.string.no_internet_message)
        button.visibility = if (state == State.ERROR) View.VISIBLE else View.GONE
    }
}
