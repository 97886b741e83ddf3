/*
 * Wraps each data source from the given factory in a SizeLimitedDataSource, and all of them share
 * one byte limit.
 */
package com.application.zomato.eduikit.videoutils

import androidx.media3.datasource.DataSource

class SizeLimitedDataSourceFactory(
    private val defaultDataSourceFactory: DataSource.Factory,
    private val maxSize: Long
) : DataSource.Factory {

    override fun createDataSource(): DataSource =
        SizeLimitedDataSource(maxSize, defaultDataSourceFactory.createDataSource())
}
