/*
 * Verifies that SingleLiveEvent hands each set value to just one of its observers and does not
 * replay it to an observer that attaches later. A hand-built LifecycleOwner is moved straight to
 * RESUMED, so every observer is active as soon as it subscribes.
 */
package com.zomato.commons.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    /**
     * Backed by a LifecycleRegistry so the test can set the lifecycle state directly, without an
     * activity.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueIsHandedOutOnceAndNotReplayedToLateObservers() {
        // RESUMED before any observe call means LiveData treats the observers as active, so each
        // setValue below delivers synchronously.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(owner) { seen += "a:$it" }
        event.observe(owner) { seen += "b:$it" }

        event.setValue("open")
        // Only one of the two observers gets the value.
        assertEquals(1, seen.size)

        val late = mutableListOf<String>()
        event.observe(owner) { late += it }
        // A new observer (a screen re-created after rotation) is not handed the old value.
        assertEquals(emptyList<String>(), late)

        event.setValue("close")
        // The second value also reaches exactly one observer among the two early ones and the late
        // one, so the totals are 1 + 1 = 2.
        assertEquals(2, seen.size + late.size)
    }
}
