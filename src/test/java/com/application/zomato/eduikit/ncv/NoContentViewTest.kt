/*
 * Drives NoContentView's shimmer state against a real UniversalAdapter and checks which rows the
 * adapter holds after showing the shimmer and after hiding it.
 */
package com.application.zomato.eduikit.ncv

import android.view.ContextThemeWrapper
import com.application.zomato.district.R
import com.application.zomato.eduikit.shimmer.search.EdSearchShimmerData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoContentViewTest {

    @Test
    fun shimmerRowsReplaceTheRowsFromTheirIndexAndGoWhenHidden() {
        // Four rows with heights 0 to 3, so no two rows are alike.
        val rows = List(4) { EmptySnippetData(height = it) }
        val shimmers = listOf(EdSearchShimmerData(), EdSearchShimmerData())
        val adapter = UniversalAdapter(emptyList<Any>()).apply { setItems(rows) }
        val ncv = NoContentView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        // A filter keeps the rows above it and shows shimmer rows in place of the ones below.
        ncv.setState(NoContentView.NCVState.TypeRVShimmer(shimmers, startIndex = 2), adapter)
        // With startIndex = 2, rows 0 and 1 stay and rows 2 and 3 give way to the two shimmers:
        // [row0, row1, shimmer, shimmer].
        assertEquals(rows.take(2) + shimmers, adapter.dataList)

        ncv.setState(NoContentView.NCVState.Hidden, adapter)
        // Hidden removes the shimmers but does not bring back rows 2 and 3, leaving [row0, row1].
        assertEquals(rows.take(2), adapter.dataList)
    }
}
