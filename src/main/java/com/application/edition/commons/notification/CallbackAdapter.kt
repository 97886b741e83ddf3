/*
 * One adapter object serves three callback interfaces, and each entry point casts wrappedCallback
 * to the type it needs: a TaskCompletionSource in then, an ADCBTouchPointsViewModel in apply, and
 * in onApplyWindowInsets a NotificationBlockerFragment when methodType is 0 or an
 * EdResPageFragment for any other value. methodType matters only on the insets path. A wrapped
 * object of the wrong type makes the matching call fail with a ClassCastException, so each
 * instance fits only where its wrapped object matches the interface it is registered as.
 */
package com.application.edition.commons.notification

import com.zomato.dining.databinding.CollapsingToolbarBinding
import android.view.View
import java.util.concurrent.CancellationException
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.zomato.commons.network.Resource
import com.jalmevel.dining.respage.EdResPageFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.ADCBTouchPointsViewModel
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils
import payments.zomato.paymentkit.tracking.PaymentTracker

class CallbackAdapter(
        val wrappedCallback: Any,
        val methodType: Int
    ) : Continuation<Any?, Any?>, OnApplyWindowInsetsListener, Function<Any?, Any?> {

        // Forwards the finished task's result or exception to the wrapped completion source.
        override fun then(task: Task<Any?>): Any? {
            // Task.getResult throws when the task did not succeed, so success is checked before
            // the result is read.
            val isSuccessful = task.isSuccessful
            val source = wrappedCallback as TaskCompletionSource<Any?>
            // On failure, the source is completed with the task's exception, or with a cancellation
            // exception when the task carries none.
            if (isSuccessful) {
                // The trySet calls return false instead of throwing when the source is already
                // complete, so a second completion is ignored.
                source.trySetResult(task.result)
            } else {
                source.trySetException(task.exception ?: CancellationException())
            }
            // The continuation's own value is always null; the outcome reaches callers only
            // through the completion source's task.
            return null
        }

        // Pads the bottom of the screen content by the system bars inset.
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Both branches return the insets unchanged, so none are consumed here; setPadding
            // also resets left, top and right padding to 0.
            return when (methodType) {
                0 -> {
                    val fragment = wrappedCallback as NotificationBlockerFragment
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // binding and container are read null-safely, so insets that arrive while the
                    // binding is null change nothing.
                    fragment.binding?.container?.setPadding(0, 0, 0, systemBars.bottom)
                    insets
                }
                else -> {
                    val fragment: ResPageV2Fragment = wrappedCallback as EdResPageFragment
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // The page's layout is inflated lazily; before that there is nothing to pad.
                    fragment.getBinding<CollapsingToolbarBinding>()?.root?.setPadding(0, 0, 0, systemBars.bottom)
                    insets
                }
            }
        }

        // Returns false once the touch points data has loaded successfully, true otherwise.
        override fun apply(input: Any?): Any {
            val result = input as Resource<*>
            return (wrappedCallback as ADCBTouchPointsViewModel).run {
                var isNotSuccessful = true
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        val pageData = result.data as TouchPointData
                        // Each nullable field updates its source only when present, so an absent
                        // field leaves that source with its previous value.
                        touchPointPageData = pageData
                        pageData.title?.let { balanceSource.setValue(it) }
                        pageData.subtitle?.let { creditsSource.setValue(it) }
                        pageData.displayBalance?.let { payableSource.setValue(it) }
                        pageData.touchPointsSectionMessage?.let { pointsSource.setValue(it) }
                        pageData.cardSectionMessage?.let { sliderSource.setValue(it) }
                        pageData.minLimitMessage?.let { errorSource.setValue(it) }
                        pageData.termsMessage?.let { maxPointsSource.setValue(it) }
                        isNotSuccessful = false

                        // The selection and savings below are set only when balance is present;
                        // without it both sources keep their earlier values.
                        val balance = pageData.balance
                        if (balance != null) {
                            val userBalance = ParamUtils.parseFloat(balance)
                            val amountToPayRemaining =
                                ParamUtils.parseFloat(paymentRequest.amount) - ParamUtils.parseFloat(paymentRequest.credits)
                            // The smaller of the remaining amount and the balance is truncated to
                            // Int, then divided by 5 with integer division: amount 500, credits
                            // 100 and balance 250 give min(400, 250) = 250 and 250 / 5 = 50; a
                            // balance of 249.9 gives 249 / 5 = 49.
                            selectedPointsSource.setValue(
                                (if (amountToPayRemaining < userBalance) amountToPayRemaining else userBalance).toInt() / 5
                            )

                            // toIntOrNull yields null for a missing value or for text that isn't a
                            // whole number, such as "12.5", and savedProgress then becomes 0.
                            val savings =
                                pageData.initialChargeToTouchPoints?.toIntOrNull()
                                    ?: 0
                            savedProgress.setValue(savings)
                        }
                    }
                    Resource.Status.ERROR -> {
                        PaymentTracker.trackEvent("SDKADCBErrorInTouchPointsAPI")
                        // An error is always tracked; a recache card then emits a submit event,
                        // any other card resets the ratio to 0, and apply returns true either way.
                        if (card.isRecache()) {
                            submitEventSource.setValue(Event(Unit))
                        } else {
                            ratioSource.setValue(0.0f)
                        }
                    }
                    // Loading changes no source, and apply still returns true.
                    Resource.Status.LOADING -> Unit
                }
                isNotSuccessful
            }
        }
    }
