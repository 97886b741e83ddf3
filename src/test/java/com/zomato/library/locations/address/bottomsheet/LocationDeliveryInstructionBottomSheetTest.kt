/*
 * Uses a java.lang.reflect.Proxy as the sheet's listener, recording the name of every listener
 * method invoked. Tracking an impression must call nothing, while tracking a click must call the
 * bottom button callback exactly once.
 */
package com.zomato.library.locations.address.bottomsheet

import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LocationDeliveryInstructionBottomSheetTest {

    @Test
    fun onlyATapReachesTheBottomButtonCallback() {
        val calls = mutableListOf<String>()
        val sheet = LocationDeliveryInstructionBottomSheet()
        // Every listener call lands in the handler, so any unexpected method shows up in calls;
        // returning null suits methods that return Unit.
        sheet.listener = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(LocationDeliveryInstructionBottomSheetListener::class.java)
        ) { _, method, _ -> calls.add(method.name); null } as LocationDeliveryInstructionBottomSheetListener
        val button = ButtonData()

        sheet.trackButtonImpression(button)
        assertEquals(emptyList<String>(), calls)

        sheet.trackButtonClick(button)
        // Exactly one entry: the click reaches only the bottom button callback, and the earlier
        // impression added none.
        assertEquals(listOf("onLocationDeliveryInstructionBottomSheetBottomButtonClicked"), calls)
    }
}
