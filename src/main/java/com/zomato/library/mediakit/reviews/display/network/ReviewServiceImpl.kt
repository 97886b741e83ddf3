/*
 * Holds one shared network service for snippet calls, built once through a lazily loaded holder
 * class. The first read of instanceLazy loads InstanceHolder, which runs the private constructor.
 * The constructor counts how many times it has run and creates the service through
 * EditionServices. A second construction throws instead of making another service.
 */
package com.zomato.library.mediakit.reviews.display.network

import com.library.zomato.commonskit.EditionServices
import com.zomato.ui.android.snippets.network.SnippetNetworkData

class ReviewServiceImpl private constructor() {
    val networkService: SnippetNetworkData
    init {
        // The counter is shared and never reset, so any constructor run after the first fails at
        // the next line.
        ++instanceCount
        if (instanceCount > 1) throw RuntimeException(instanceLazy.value::class.java.name + " already initialized")
        this.networkService = EditionServices.createService<SnippetNetworkData>(SnippetNetworkData::class.java)
    }
    companion object {
        /**
         * Reading value loads InstanceHolder, and loading that class constructs the instance
         * exactly once.
         */
        val instanceLazy: kotlin.Lazy<ReviewServiceImpl> = lazy { InstanceHolder.instance }
        var instanceCount: Int = 0
    }
    class InstanceHolder {
        companion object { val instance: ReviewServiceImpl = ReviewServiceImpl() }
    }
}
