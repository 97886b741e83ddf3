package com.zomato.android.zcommons.baseClasses

import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.library.zomato.jumbo2.JCacheManager
import com.library.zomato.jumbo2.JumboEventManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBottomSheetProviderFragmentTest {

    class Sheet : BaseBottomSheetProviderFragment()

    @Test
    fun aSheetReportsTheCpuTimeFromItsAttachToItsDetach() {
        // The event cache is kept in a static across the suite; a fresh one holds this test's events alone.
        JCacheManager.instance = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = Sheet().apply { showsDialog = false }
        activity.supportFragmentManager.beginTransaction().add(sheet, "sheet").commitNow()
        SystemClock.sleep(40)
        activity.supportFragmentManager.beginTransaction().remove(sheet).commitNow()
        // The CPU event is sent only for a measured time above zero.
        waitFor {
            JumboEventManager.getInstance().cacheManager.fetchEntries(500).map { it.data?.json.toString() }
                .firstOrNull { "CPU_USAGE_REPORTING" in it }
        }
    }
}
