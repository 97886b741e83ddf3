/*
 * Checks the recent-searches DAO on an in-memory Room database. Saving Jazz, Comedy and Jazz in
 * that order lists Jazz first, only once, and then Comedy.
 */
package com.zomato.android.zcommons.search.db

import android.os.SystemClock
import androidx.room.Room
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentSearchesDaoTest {

    @Test
    fun aSearchMadeAgainMovesToTheTop() {
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RecentSearchesDB::class.java).build().recentSearchesDao()
        // Runs on a pool thread rather than the test thread, so a query that never returns can be
        // given up on by the timeout below.
        val titles = CompletableFuture.supplyAsync {
            runBlocking {
                listOf("Jazz", "Comedy", "Jazz").forEach {
                    // Moves the clock forward 1 s before each save, so each save is stamped later
                    // than the one before.
                    SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000)
                    dao.addSuggestion(it, "edition://search?q=$it", 1, 1, "", "", "")
                }
                // Reads back with the same two numbers the saves used, keeping only the titles.
                dao.getAllSuggestions(1, 1).map { it?.TITLE }
            }
        }
        // Waited for with a limit: a search whose lookup waits on the connection its own
        // transaction holds never returns.
        assertEquals(listOf("Jazz", "Comedy"), titles.get(30, TimeUnit.SECONDS))
    }
}
