package com.quavaren.snippetregistrykt.protos

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddRecentSearchRequestTest {

    @Test
    fun postBodyEntriesSurviveTheWireAndMergeAcrossRecords() {
        val request = AddRecentSearchRequest(post_body = mapOf("query" to "pizza", "city" to "1"))
        val bytes = AddRecentSearchRequest.ADAPTER.encode(request)
        assertEquals(request.post_body, AddRecentSearchRequest.ADAPTER.decode(bytes).post_body)

        // Two encoded messages back to back are one message whose map holds both records;
        // a repeated key keeps the value read last.
        val later = AddRecentSearchRequest.ADAPTER.encode(AddRecentSearchRequest(post_body = mapOf("city" to "2")))
        val merged = AddRecentSearchRequest.ADAPTER.decode(Buffer().write(bytes).write(later))
        assertEquals(mapOf("query" to "pizza", "city" to "2"), merged.post_body)
    }
}
