/*
 * Supplies data sources that read through the shared ExoPlayer video cache and fetch anything not
 * cached from a default upstream source.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching

class CacheDataSourceFactory(context: Context) : DataSource.Factory {
    private val context: Context = context

    override fun createDataSource(): DataSource {
        val upstreamFactory = DefaultDataSource.Factory(context)
        // ExoPlayerVideoCaching.simpleCache must be set before the first data source is created;
        // if the cache is null, !! throws NullPointerException.
        return CacheDataSource.Factory()
            .setCache(ExoPlayerVideoCaching.simpleCache!!)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .createDataSource()
    }
}
