/*
 * Exposes an "offerWall" call to web content that opens the offer wall screen and suspends until a
 * result comes back. call casts the params and passes them to loadOfferWall. On the main thread,
 * loadOfferWall builds a GenericOfferWallInitModel, gets an intent from the fragment's
 * singleActivityHandler and starts it through the fragment's launcher. The waiting coroutine is
 * resumed only through the OfferWallDelegate stored on the fragment's viewModel before the launch.
 */
package com.quavaren.webkit.bridges.offerWall

import android.content.Intent
import androidx.fragment.app.Fragment
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class OfferWallBridge(val fragment: WeakReference<Fragment>) : WebBridge<WebBridgeParams> {

    override val name: String
        get() = "offerWall"

    override suspend fun call(params: WebBridgeParams?): JsonObject {
        // The cast is unchecked at compile time, so a non-null params object of another
        // WebBridgeParams type throws ClassCastException here. Null passes through, and every
        // model field then comes out null except url, which becomes an empty string.
        return loadOfferWall(params as OfferWallBridgeParams?)
    }

    private suspend fun loadOfferWall(
        params: OfferWallBridgeParams?
    ): JsonObject {
        // The main dispatcher is used because the block touches the fragment, its view model and
        // its activity launcher.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine{ continuation ->

                val activityRef = fragment.get() as? WebViewFragment
                activityRef?.also { activity ->
                    val delegate = OfferWallDelegate(continuation, this@OfferWallBridge)
                    // A fragment detached from its activity makes the block exit here, before the
                    // delegate is stored or anything is launched.
                    val baseActivity = activity.activity ?: return@also
                    val intent: Intent
                    activity.viewModel.offerWallDelegate = delegate
                    val data = params?.cartData
                    val paymentSdkData = params?.paymentSdkData
                    val appliedPromos = params?.appliedPromos
                    val postBody = params?.postBody
                    val paymentInstrument = activity.viewModel.paymentHelper?.paymentInstrument
                    val param = params?.offerWallType

                    val model = GenericOfferWallInitModel(
                        url = params?.url.orEmpty(),
                        cartData = data,
                        paymentSdkData = paymentSdkData,
                        appliedPromos = appliedPromos,
                        postBody = postBody,
                        currentPaymentInstrument = paymentInstrument,
                        offerWallType = param
                    )
                    intent = activity.singleActivityHandler.createOfferWallIntent(baseActivity, model)
                    activity.launcher.launch(intent)
                }
            }
        }
    }

    companion object{
        const val defaultFlag = 0
    }
}
