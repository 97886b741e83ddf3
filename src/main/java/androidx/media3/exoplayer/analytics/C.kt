/*
 * Holds two untyped values and reads them in one of two ways. As a listener event, it reports a
 * player error to an analytics listener. As a click action, it asks a location view model to load
 * a page.
 */
package androidx.media3.exoplayer.analytics

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.impl.NewUserLocationViewModelImpl
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class C(
    val viewModel: Any,
    val pageLoadData: Any
) : ListenerSet.Event<Any>, ActionListener {
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onPlayerError(viewModel as AnalyticsListener.EventTime, pageLoadData as PlaybackException)
    }

    /**
     * Each path casts both held values to its own pair of types, so a value built for the other
     * path throws ClassCastException here.
     */
    override fun onClick(v: View?) {
        (viewModel as NewUserLocationViewModelImpl).loadPage(pageLoadData as NewUserLocationViewModel.PageLoadData)
    }
}
