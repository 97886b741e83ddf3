/*
 * Declares the callback contract that chat screens use for loading, error, retry and header UI,
 * and a helper object that drives that UI through those callbacks. Most interface members have
 * default bodies that forward to one another, so each chain ends either in an empty hook or in the
 * helper. The helper turns an error code into no-internet, forbidden, blocker or
 * something-went-wrong content. It shows or hides the no-content view and toggles the loader,
 * tracking a ChatTracker event when a visibility changes. The no-content view is the shared state:
 * its data, visibility and progress bar are all set through these calls.
 */
package com.zomato.chatsdk.baseClasses

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.NoContentViewDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Only four members have no body: getRetryCount, getAppBarLayout, getScreenName and
 * getNoContentView. With just those implemented, loader and refresh calls reach empty hooks, and
 * error calls reach the no-content view.
 */
interface BaseChatCallbacks {
    // A screen without its own refresh retries as its retry button does
    fun refreshContent() = onRetryClicked()

    // getters
    // Screens without a full-screen loader of their own report none
    fun isLoaderVisible(): Boolean = isProgressBarVisible()
    /**
     * handleError treats retries as exhausted only when this count is strictly above
     * ChatConstants.MAX_RETRY_COUNT.
     */
    fun getRetryCount(): Int
    /**
     * Sent as the page source with each loader tracking event; it is empty when the screen name is
     * null.
     */
    fun getPageSource(): String = getScreenName().orEmpty()
    fun getAppBarLayout(): AppBarLayout?
    fun getScreenName(): String?
    fun getNoContentView(): ChatSDKNoContentView?

    // mutators
    fun setLoaderVisible(visible: Boolean) = setNoContentProgress(visible)
    // The defaults serve screens whose only error UI is their no-content view (the chat
    // fragments); the activity base overrides each with its own app bar and header handling.
    // showRetry is whether the retries ran out: the blocker screen then, else something-went-wrong.
    fun setErrorState(showRetry: Boolean, isFullScreen: Boolean) {
        // Shown after the blocker state is filled in, since that first resets the screen.
        BaseChatFragmentHelper.updateBlockerState(this, showRetry, showRetry)
        BaseChatFragmentHelper.setErrorStateVisible(this, true)
    }
    // Screens without a header of their own ignore header data
    fun setHeader(data: ChatHeaderData) = showHeader(data)
    // Only the error view has a progress bar
    fun setProgressVisible(isErrorView: Boolean, isProgress: Boolean) {
        // handleError calls this with (true, false) on every path, so the loader ends hidden after
        // any error.
        if (isErrorView) setLoaderVisible(isProgress)
    }
    fun showNoContent(data: ChatSDKNoContentViewData) = setNoContentData(data)
    /**
     * Hides the no-content view through updateRetryScreen, which tracks RETRY_SCREEN_GONE only
     * when the view was showing or its state could not be read.
     */
    fun clearErrorState() = BaseChatFragmentHelper.setErrorStateVisible(this, false)
    /**
     * By default a reset only hides the no-content view; updateBlockerState calls this before it
     * fills in the downtime blocker.
     */
    fun resetScreen() = clearErrorState()

    // The chat screens implement the contract under these names too; each maps onto the one above
    fun getLogTag(): String = getScreenName().orEmpty()

    fun getTrackingName(): String = getScreenName().orEmpty()

    /**
     * With the defaults this reaches onRetryClicked, which does nothing, so the helper's
     * refreshContent calls have an effect only in screens that override one of these.
     */
    fun requestRefresh() = refreshContent()

    fun setHeaderData(headerData: ChatHeaderData) = setHeader(headerData)

    fun setRetryLayoutData(retryLayoutData: ChatSDKNoContentViewData) = showNoContent(retryLayoutData)

    fun hideErrorState() = clearErrorState()

    fun getAppBar(): AppBarLayout? = getAppBarLayout()

    fun getNoContentLayout(): ChatSDKNoContentView? = getNoContentView()

    // The listing screen's names: the no-content view's progress bar is its loader, and its
    // header and no-content data are set directly.
    fun isProgressBarVisible(): Boolean = false

    /**
     * The loader chain ends here: setNoContentProgressVisible and setLoaderVisible both land in
     * this hook, and by default nothing changes on screen.
     */
    fun setNoContentProgress(state: Boolean) {}

    fun showHeader(headerData: ChatHeaderData) {}

    fun setNoContentData(data: ChatSDKNoContentViewData) {
        // Does nothing when the screen has no no-content view.
        getNoContentView()?.setData(data)
    }

    // The retry screen and the loader, shown or hidden (isEnabled is not read).
    fun updateRefreshState(isRefreshVisible: Boolean, isEnabled: Boolean) =
        BaseChatFragmentHelper.updateRetryScreen(this, isRefreshVisible, false)

    /**
     * Goes through updateLoader, so nothing is set or tracked when the loader already has the
     * requested state.
     */
    fun updateLoadingState(isLoadingVisible: Boolean, isEnabled: Boolean) =
        BaseChatFragmentHelper.updateLoader(this, isLoadingVisible)

    /**
     * Entry point for failed loads; BaseChatFragmentHelper.handleError decides which content each
     * code gets.
     */
    fun handleErrorCode(errorCode: Int) = BaseChatFragmentHelper.handleError(this, errorCode)

    // A screen whose content goes stale while hidden marks it to reload on its return
    fun markRefreshNeeded() {}

    // The tag a screen logs under
    val DERIVED_LOG_TAG: String get() = getLogTag()

    fun setNoContentProgressVisible(shouldShow: Boolean) = setLoaderVisible(shouldShow)

    fun isNoContentProgressVisible(): Boolean = isLoaderVisible()

    /**
     * Both flags are ignored: the loader is requested at once, with no delay or animation choice.
     */
    fun showLoading(shouldDelay: Boolean, shouldShowChatLoadingAnimation: Boolean) =
        BaseChatFragmentHelper.updateLoader(this, true)

    fun hideLoading() = BaseChatFragmentHelper.updateLoader(this, false)

    /**
     * The helper ignores both flags and always shows something-went-wrong content, with the view
     * made visible.
     */
    fun showError(shouldShowErrorMessage: Boolean, shouldShowErrorImage: Boolean) =
        BaseChatFragmentHelper.showError(this, shouldShowErrorMessage, shouldShowErrorImage)

    // Screens that count retries, paginate or show a toolbar override these
    fun incrementRetryCount() {}

    /**
     * Unlike the helper's functions of the same names, these two defaults do not touch the loader.
     */
    fun updatePaginationState(isProgressBarVisible: Boolean, isMoreDataAvailable: Boolean) {}

    fun updateProgressState(isProgressBarVisible: Boolean, isMoreDataAvailable: Boolean) {}

    fun isToolbarHidden(): Boolean = false

    fun shouldShowRetry(): Boolean = true

    // Screen events a screen may react to; empty by default
    fun onRetryClicked() {}

    fun onEmptyStateRetry() {}

    fun onNoContentRetry(data: ChatSDKNoContentViewData) {}

    fun onFooterToggled(isShow: Boolean) {}

    fun onHeaderDataLoaded(headerData: ChatHeaderData) {}

    fun onHeaderReceived(headerData: ChatHeaderData) {}

    fun onPageResumed() {}

    object BaseChatFragmentHelper {

        /**
         * A -1 code first checks connectivity. Only when offline does it show no-internet content
         * and return. An online -1, and any code other than 403, take the generic path: it hides
         * the error view, decides whether retries are exhausted and calls setErrorState. Both the
         * offline path and the final line hide the loader through setProgressVisible(true, false).
         */
        fun handleError(callbacks: BaseChatCallbacks, errorCode: Int) {
            if (errorCode == -1) {
                var isConnected = false
                try {
                    // Any failure here is recorded and leaves isConnected false, so the error is
                    // then shown as no internet.
                    val cm = ChatSdk.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
                    isConnected = activeNetwork != null && activeNetwork.isConnected
                } catch (e: Exception) {
                    ChatTracker.recordException(e, true)
                }

                if (!isConnected) {
                    val data = ChatSDKNoContentViewData(
                        message = TextData(ChatSdk.getContext().getResources().getString(ChatSdk.getConfig().getErrorText(ChatSdkErrorStates.NO_INTERNET_STATE))),
                        centerImageRes = ChatSdk.getConfig().getErrorDrawable(ChatSdkErrorStates.NO_INTERNET_STATE),
                        centerButtonData = ButtonData().apply {
                            text = ChatSdk.getContext().getResources().getString(R.string.chat_sdk_try_again)
                            color = ChatUiKit.getAccentColorData()
                        }
                    )
                    callbacks.showNoContent(data)
                    callbacks.refreshContent()
                    callbacks.setProgressVisible(true, false)
                    return
                }
            }

            // A 403 fills in forbidden-page content but does not call setErrorStateVisible, so the
            // view keeps whatever visibility it already had.
            if (errorCode == 403) {
                val data = ChatSDKNoContentViewData(
                    message = TextData(ChatSdk.getContext().getResources().getString(ChatSdk.getConfig().getErrorText(ChatSdkErrorStates.FORBIDDEN_PAGE))),
                    centerImageRes = ChatSdk.getConfig().getErrorDrawable(ChatSdkErrorStates.FORBIDDEN_PAGE)
                )
                callbacks.showNoContent(data)
                callbacks.refreshContent()
            } else {
                // Hides the error view before setErrorState builds the new content and shows the
                // view again.
                callbacks.clearErrorState()
                var exceededMaxRetry = false
                // The comparison is strict. If MAX_RETRY_COUNT were 3, a count of 3 would still
                // give something-went-wrong content and a count of 4 the downtime blocker.
                if (callbacks.getRetryCount() > ChatConstants.MAX_RETRY_COUNT) {
                    exceededMaxRetry = true
                }
                if (errorCode in 500..599) {
                    ChatSdk.getConfig()
                }
                // With the default setErrorState, true gives the downtime blocker and false gives
                // the something-went-wrong content.
                callbacks.setErrorState(exceededMaxRetry, false)
            }

            callbacks.setProgressVisible(true, false)
        }


        // The screens show and hide the loader, the error and the retry screen through these
        fun showLoading(callbacks: BaseChatCallbacks, shouldDelay: Boolean, shouldShowChatLoadingAnimation: Boolean) =
            updateLoader(callbacks, true)

        fun hideLoading(callbacks: BaseChatCallbacks, shouldDelay: Boolean) = updateLoader(callbacks, false)

        /**
         * Sets the content first, then shows the view. RETRY_SCREEN_VISIBLE is tracked only if the
         * view was not already visible or its state could not be read.
         */
        fun showError(callbacks: BaseChatCallbacks, shouldShowErrorMessage: Boolean, shouldShowErrorImage: Boolean) {
            callbacks.showNoContent(NoContentViewDataFactory.somethingWentWrongContent())
            updateRetryScreen(callbacks, true, false)
        }

        fun setErrorStateVisible(callbacks: BaseChatCallbacks, isVisible: Boolean) =
            updateRetryScreen(callbacks, isVisible, false)

        // A page load (or a next page) is under way while its progress bar shows
        fun updatePaginationState(callbacks: BaseChatCallbacks, isProgressBarVisible: Boolean, isMoreDataAvailable: Boolean) =
            updateLoader(callbacks, isProgressBarVisible)

        fun updateProgressState(callbacks: BaseChatCallbacks, isProgressBarVisible: Boolean, isMoreDataAvailable: Boolean) =
            updateLoader(callbacks, isProgressBarVisible)

        /**
         * Returns early when the loader already has the requested state, so nothing is set or
         * tracked twice. With the interface defaults isLoaderVisible is always false. A hide
         * therefore returns at once, while every show sets the loader again and tracks
         * ACTIVITY_LOADER_VISIBLE.
         */
        fun updateLoader(callbacks: BaseChatCallbacks, isShow: Boolean) {
            if (isShow == callbacks.isLoaderVisible()) {
                return
            }

            callbacks.setLoaderVisible(isShow)

            ChatTracker.trackEvent(
                if (isShow)  "ACTIVITY_LOADER_VISIBLE" else  "ACTIVITY_LOADER_GONE",
                callbacks.getPageSource(),
                callbacks.getScreenName()
            )
        }


        /**
         * Picks one of three contents. Visible and exhausted gives the downtime blocker with its
         * own header and button. Visible alone gives retry-exceeded content, and not visible gives
         * something-went-wrong. The default setErrorState passes the same flag for both, so from
         * there only the first and last branches run. Every branch ends with refreshContent. Only
         * the blocker branch touches visibility, through resetScreen, which by default hides the
         * view.
         */
        fun updateBlockerState(callbacks: BaseChatCallbacks, isVisible: Boolean, isRetryExhausted: Boolean) {
            if (isVisible) {
                if (isRetryExhausted) {
                    callbacks.resetScreen()
                    // Screens without an app bar skip this step.
                    callbacks.getAppBarLayout()?.setVisibility(View.VISIBLE)
                    ChatSdk.getConfig()
                    callbacks.setHeader(
                        ChatHeaderData(
                            TextData(ChatSdk.getContext().getString(R.string.chat_sdk_os_downtime_header_title)),
                            null,
                            null,
                            null
                        )
                    )
                    val data = ChatSDKNoContentViewData(
                        message = TextData(ChatSdk.getContext().getResources().getString(ChatSdk.getConfig().getErrorText(ChatSdkErrorStates.OS_DOWNTIME))),
                        centerImageRes = ChatSdk.getConfig().getErrorDrawable(ChatSdkErrorStates.OS_DOWNTIME),
                        centerButtonData = ButtonData().apply {
                            text = ChatSdk.getContext().getResources().getString(R.string.chat_sdk_os_downtime)
                            color = ColorData(
                                "white", "500"
                            )
                            type = "solid"
                            size = "medium"
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_base
                            )

                        }
                    )
                    callbacks.showNoContent(data)
                    callbacks.refreshContent()
                } else {
                    val data = NoContentViewDataFactory.retryExceededContent()
                    callbacks.showNoContent(data)
                    callbacks.refreshContent()
                }
            } else {
                var data = NoContentViewDataFactory.somethingWentWrongContent()
                callbacks.showNoContent(data)
                callbacks.refreshContent()
            }
        }

        /**
         * Tracks only when the view's retry-screen visibility differs from the requested one, or
         * cannot be read because the screen has no no-content view; the visibility itself is set
         * on every call. Every call made in this file passes isRetryExhausted false, so those
         * calls track the retry-screen events rather than BLOCKER_SCREEN_VISIBLE.
         */
        fun updateRetryScreen(callbacks: BaseChatCallbacks, isVisible: Boolean, isRetryExhausted: Boolean) {
            // Log Analytics Event Start
            val noContentViewVisible = callbacks.getNoContentView()?.getRetryScreenVisibility()
            if (noContentViewVisible == null || noContentViewVisible != isVisible) {
                if (isRetryExhausted) {
                    ChatTracker.trackEvent("BLOCKER_SCREEN_VISIBLE")
                } else {
                    // retryButtonEnabled is sent as text, and it reads "null" when the screen has
                    // no no-content view.
                    ChatTracker.trackEventWithMetadata(if (isVisible) "RETRY_SCREEN_VISIBLE" else "RETRY_SCREEN_GONE",
                        hashMapOf(
                            Pair("screen_name", callbacks.getScreenName()),
                            Pair("retryButtonEnabled" , callbacks.getNoContentView()?.getRefreshButtonVisibility().toString())))
                }
            }
            // Log Analytics Event End

            callbacks.getNoContentView()?.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }

    }
}
