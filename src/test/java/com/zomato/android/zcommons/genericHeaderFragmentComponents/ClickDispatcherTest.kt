/*
 * Checks that ClickDispatcher passes a disabled selection checkbox's click action to the
 * CartLocationVH's action listener. The holder is built on the bottom_sticky_snippet layout and
 * given data whose checkbox is disabled but carries an action. The listener records each action it
 * receives, so the assertion can compare it with the one that was set.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClickDispatcherTest {

    @Test
    fun aTapOnADisabledSelectionCheckboxSendsItsActionToTheListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated without a parent, since the holder only needs the views.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sticky_snippet, null)
        val sent = mutableListOf<ActionItemData?>()
        val vh = CartLocationVH(view, object : CartLocationVH.CartLocationActionListener {
            override fun onActionClick(data: ActionItemData?) { sent.add(data) }
            override fun logAndPrintException(e: Exception) {}
        })
        val action = ActionItemData()
        // The data is set after construction, so the dispatcher reads the disabled checkbox and
        // its action from the holder at click time.
        vh.cartLocationData = CartLocationData(
            infoSelectionContainer = BottomStickySnippetData.InfoSelectionContainer(
                checkBoxData = CheckBoxData(isDisabled = true, clickActionData = action)
            )
        )

        ClickDispatcher(vh, 1).onClick(vh.infoSelectionCheckBox)
        // sent must hold that same action object, once.
        assertEquals(listOf(action), sent)
    }
}
