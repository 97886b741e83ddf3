/*
 * Fetches the 360° page once per fetchData call and fans the answer out into five LiveData streams
 * that the page observes separately. Each call first shows the progress overlay. Then, on a
 * background dispatcher, it either shows the retry overlay or posts the header, bottom buttons,
 * results and blockers before clearing the overlay. Click actions flow the other way: animation
 * triggers reach the page's listener, and the rest go to the shared dining handler.
 */
package com.zomato.dining.dining360.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.dining360.data.Dining360BottomContainerData
import com.zomato.dining.dining360.data.Dining360HeaderData
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.dining360.network.Dining360RepoImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the 360° page and splits it into the parts the page shows; click actions that only this
 * page knows go back to it through [ViewModelListener].
 */
class Dining360ViewModelImpl(
    private val repo: Dining360RepoImpl,
    private val listener: ViewModelListener?
) : ViewModel(), DiningViewModel {

    /**
     * Lets the page play animations without the view model holding a view. When the listener is
     * null, trigger_animation actions are dropped.
     */
    interface ViewModelListener {
        fun onAnimationAction(data: ActionItemData?)
    }

    override val headerData = MutableLiveData<Dining360HeaderData?>()
    override val bottomContainerData = MutableLiveData<Dining360BottomContainerData?>()
    override val resultsData = MutableLiveData<List<Dining360ResultData>?>()
    override val blockerData = MutableLiveData<List<BlockerItemData>?>()
    override val overlayLD = MutableLiveData<NitroOverlayData>()

    // Failures show the retry overlay (see CoroutineErrorHandler).
    private val errorHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    override fun fetchData() {
        overlayLD.postValue(CommonsUtils.getProgressOverlayData())
        // This runs off the main thread, which is why every update below uses postValue rather
        // than setValue. Exceptions thrown during the fetch go to errorHandler.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val response = repo.fetch360Data()
            if (response == null) {
                // The retry overlay's action calls fetchData again, so each retry repeats the
                // whole cycle starting from the progress overlay.
                overlayLD.postValue(CommonsUtils.getRetryOverlayData(RetryAction(this@Dining360ViewModelImpl)))
                return@launch
            }
            headerData.postValue(response.headerDining360Response)
            bottomContainerData.postValue(response.bottomContainerData)
            // The server's selected id, when it names a result, decides which one opens first.
            val results = response.results?.map { result ->
                if (response.selectedId != null) result.copy(isSelected = result.id == response.selectedId) else result
            }
            // For example, with selectedId "b" and results a, b, c, the posted list has isSelected
            // false, true, false, whatever the server set. With no selectedId, each result keeps
            // its own flag, and null results are posted as null.
            resultsData.postValue(results)
            blockerData.postValue(response.blockerItems)
            // Cleared last, so the overlay stays up until every part has been posted.
            overlayLD.postValue(CommonsUtils.getEmptyOverlayData())
        }
    }

    /** Trigger animations play on this page; every other action goes to the dining handler. */
    override fun handleDining360ClickActions(data: ActionItemData?, activity: Activity?) {
        if (data?.actionType == "trigger_animation") {
            listener?.onAnimationAction(data)
        } else {
            DiningClickActionHandler.handleActionItem(data, activity)
        }
    }

    class ViewModelFactory(
        private val repo: Dining360RepoImpl,
        private val listener: ViewModelListener?,
        private val onCreated: ((Dining360ViewModelImpl) -> Unit)? = null
    ) : ViewModelProvider.Factory {
        /**
         * The requested class is not inspected: the factory always builds this view model and
         * passes it to onCreated before returning it to the provider.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Dining360ViewModelImpl(repo, listener).also { onCreated?.invoke(it) } as T
    }
}
