/*
 * Lets one object serve two callers: as an extractor factory it wraps the held ExtractorsFactory
 * in a BundledExtractorsAdapter, and as an insets listener it pads the search fragment's top
 * container.
 */
package androidx.media3.exoplayer.source

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.extractor.ExtractorsFactory
import com.application.zomato.gooutandroid.home.search.SearchListFragment

class InsetsListener(val target: Any?) : ProgressiveMediaExtractor.Factory, OnApplyWindowInsetsListener {
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val searchListFragment = target as SearchListFragment
        val systemInsets = insets.getInsets(7)
        // With no binding the padding is skipped, and the insets are still returned unconsumed.
        searchListFragment.binding?.let {
            it.topContainer.setPadding(0, systemInsets.top, 0, 0)
        }
        return insets
    }

}
