package com.zomato.chatsdk.baseClasses

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.BubbleDataFactory
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Holds header, retry and error state shared by chat screens and implements BaseChatCallbacks on
 * top of it.
 */
abstract class BaseChatSDKActivity : BaseAppCompactActivity(), ChatHeaderViewHolder.ViewHolderActionListener, BaseChatCallbacks {
    @JvmField var retryCount = 0
    var headerVisible: Boolean = false
    var toolbar: Toolbar? = null
    @get:JvmName("appBarLayoutValue") // getAppBarLayout() is the callbacks' override
    var appBarLayout: AppBarLayout? = null
    @get:JvmName("noContentViewValue") // getNoContentView() is the callbacks' override
    var noContentView: ChatSDKNoContentView? = null
    var refreshRequested = false

    abstract fun reloadContent()

    // Both the base activity and the screen callbacks name the tracking name; the activity's wins
    override fun getTrackingName(): String = super<BaseAppCompactActivity>.getTrackingName()
    abstract fun isHeaderEnabled(): Boolean
    override fun getScreenName(): String? = null

    /**
     * Inflated into the toolbar on first use, so toolbar should be set before any header binding.
     */
    protected val headerHolder: ChatHeaderViewHolder by lazy {
        val inflate = LayoutInflater.from(this@BaseChatSDKActivity).inflate(R.layout.layout_header_type1, toolbar, true)
        ChatHeaderViewHolder(inflate, this@BaseChatSDKActivity)
    }

    fun bindChatHeader(chatHeaderData: ChatHeaderData) {
        headerHolder.bind(BubbleDataFactory.fromChatHeaderData(chatHeaderData))
    }

    final override fun getLogTag() = "BaseChatSDKActivity"

    final override fun requestRefresh() {
        refreshRequested = true
    }

    // The downtime form is titled with the error page's title the user is looking at.
    fun getDowntimeFormData(): String = noContentView?.data?.title?.text.orEmpty()

    override fun handleHeaderAction(data: Any?, reference: WeakReference<View>?) {}

    final override fun setHeaderData(headerData: ChatHeaderData) {
        headerHolder.bind(BubbleDataFactory.fromChatHeaderData(headerData))
    }

    final override fun setRetryLayoutData(retryLayoutData: ChatSDKNoContentViewData) {
        noContentView?.apply {
            data = retryLayoutData
        }
    }

    final override fun hideErrorState() {
        BaseChatCallbacks.BaseChatFragmentHelper.setErrorStateVisible(this, false)
    }

    final override fun incrementRetryCount() {
        retryCount++
    }

    /**
     * Tracks the change before storing the new value, because trackHeaderVisibility compares
     * against the old one.
     */
    fun updateHeaderVisibility(headerVisible: Boolean) {
        trackHeaderVisibility(
                isVisible = headerVisible,
                wasVisible = this.headerVisible,
                headerView = appBarLayout,
                shownEventName = "ACTIVITY_HEADER_VISIBLE",
                hiddenEventName = "ACTIVITY_HEADER_GONE",
                map = hashMapOf(
                        Pair("screen_name", getTrackingScreenName())
                )
        )
        this.headerVisible = headerVisible
    }

    // A failed load's result code: offline, forbidden or the retry screen, as the helper decides
    fun handleResultCode(resultCode: Int) {
        BaseChatCallbacks.BaseChatFragmentHelper.handleError(this, resultCode)
    }

    /**
     * Leaves the error state for the content; the no-content progress shows only while
     * isProgressVisible. The new flow keeps the app bar as the screen set it.
     */
    fun showContentState(isNewFlow: Boolean, isProgressVisible: Boolean) {
        hideErrorState()
        setNoContentProgressVisible(isProgressVisible)
        if (!isNewFlow) appBarLayout?.visibility = View.VISIBLE
    }

    /**
     * Error state shows the no-content view and hides the app bar.
     */
    open fun showErrorState() {
        noContentView?.visibility = View.VISIBLE
        appBarLayout?.visibility = View.GONE
        BaseChatCallbacks.BaseChatFragmentHelper.setErrorStateVisible(this, true)
    }

    /**
     * An event fires only when visibility actually changes; the view is hidden regardless of
     * isVisible while the header is disabled.
     */
    fun trackHeaderVisibility(
            isVisible: Boolean,
            wasVisible: Boolean,
            headerView: View?,
            shownEventName: String,
            hiddenEventName: String,
            map: HashMap<String, String>?
    ) {
        if (wasVisible != isVisible) {
            ChatTracker.trackEvent(
                    if (isVisible) shownEventName else hiddenEventName,
                    map
            )
        }
        headerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isHeaderEnabled()) {
            headerView?.visibility = View.GONE
        }
    }

    final override fun getAppBar() = appBarLayout

    final override fun getNoContentLayout() = noContentView

    final override fun getRetryCount() = retryCount

    final override fun setNoContentProgressVisible(shouldShow: Boolean) {
        noContentView?.setProgressBarVisibility(shouldShow)
    }

    final override fun isNoContentProgressVisible() = noContentView?.getProgressBarVisibility() ?: false

    final override fun updatePaginationState(isProgressBarVisible: Boolean, isMoreDataAvailable: Boolean) {
        BaseChatCallbacks.BaseChatFragmentHelper.updatePaginationState(this, isProgressBarVisible, isMoreDataAvailable)
    }

    final override fun updateProgressState(isProgressBarVisible: Boolean, isMoreDataAvailable: Boolean) {
        BaseChatCallbacks.BaseChatFragmentHelper.updateProgressState(this,isProgressBarVisible,isMoreDataAvailable)
    }

    // The callbacks' own names, mapped onto the members above for the helper's calls
    override fun refreshContent() = requestRefresh()

    // The screen name sent with the header's tracking events
    fun getTrackingScreenName(): String = getScreenName().orEmpty()

    override fun isLoaderVisible(): Boolean = isNoContentProgressVisible()

    override fun getPageSource(): String = getScreenSource()

    // Where the screen's events say they come from; the screen name unless a screen names itself
    open fun getScreenSource(): String = getScreenName().orEmpty()

    // Form data a screen's snippet hands up with its view; screens that show forms take it
    open fun handleFormData(formData: Any?, weakReference: WeakReference<View>?) {}

    override fun getAppBarLayout(): AppBarLayout? = appBarLayout

    override fun getNoContentView(): ChatSDKNoContentView? = noContentView

    override fun setLoaderVisible(visible: Boolean) = setNoContentProgressVisible(visible)

    /**
     * The helper passes whether the retries ran out: then the blocker screen shows, otherwise the
     * retryable something-went-wrong screen.
     */
    override fun setErrorState(showRetry: Boolean, isFullScreen: Boolean) {
        showErrorState()
        BaseChatCallbacks.BaseChatFragmentHelper.updateBlockerState(this, showRetry, showRetry)
    }

    override fun setHeader(data: ChatHeaderData) = setHeaderData(data)

    // Only the error view has a progress bar here
    override fun setProgressVisible(isErrorView: Boolean, isProgress: Boolean) {
        if (isErrorView) setNoContentProgressVisible(isProgress)
    }

    override fun showNoContent(data: ChatSDKNoContentViewData) = setRetryLayoutData(data)

    override fun clearErrorState() = hideErrorState()

    override fun resetScreen() = hideErrorState()
}
