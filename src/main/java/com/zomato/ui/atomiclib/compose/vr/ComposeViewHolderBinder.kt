/*
 * Renders a UniversalRvData item in a ComposeView through the supplied renderer. It calls
 * setContent only on the first bind; later binds just swap the item held in Compose state, so the
 * same composition recomposes. Each bind also bumps a version counter, and payloads go out through
 * a shared flow, both handed to the rendered content as composition locals.
 */
package com.zomato.ui.atomiclib.compose.vr

import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.zomato.ui.atomiclib.compose.foundation.Theme
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ComposeViewHolderBinder(
    private val composeView: ComposeView,
    private val renderer: ComposeRenderer<UniversalRvData, Any?>,
    private val parent: ViewGroup,
) : ViewHolderBinder {

    private val dataState = mutableStateOf<UniversalRvData?>(null)
    private val payloadFlow = MutableSharedFlow<List<Any?>>()
    private val version = MutableStateFlow<Long>(0)
    private var contentSet = false

    override fun setData(data: Any?) {
        (data as UniversalRvData?)?.let {
            dataState.value = it
            if (!contentSet) {
                composeView.setContent {
                    Theme {
                        CompositionLocalProvider(
                            PayloadFlowLocal provides payloadFlow,
                            VersionLocal provides version,
                        ) {
                            dataState.value?.let { composeData ->
                                renderer.renderFunction(
                                    composeData,
                                    renderer.extra,
                                    parent,
                                )
                            }
                        }
                    }
                }
                contentSet = true
            }
            // This is bumped on every bind, even when the data is equal, so the first bind moves
            // it from 0 to 1.
            version.update { it + 1 }
        }
    }

    override fun handlePayload(payloads: List<Any?>) {
        val copiedPayloads = payloads.toList()
        // emit suspends, so it runs in a coroutine. With no replay and no collector, the payloads
        // are dropped.
        GlobalScope.launch(Dispatchers.Main) {
            payloadFlow.emit(copiedPayloads)
        }
    }
}
