/*
 * Passes payment-kit tracking to the client through four entry points. Two getters hand back
 * Kotlin function objects: one for generic events, called with seven strings, and one for
 * exceptions. Two overloads of getTrackingMethod instead take typed fields, one per tracking
 * table. An implementation serializes with its host only if its own fields are serializable too.
 */
package payments.zomato.paymentkit.common;

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics;
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;

/**
 * The client's tracker handed to the kit. Java, because the kit reads the two callbacks as
 * properties (trackingMethod, exceptionTrackingMethod) while implementers override the getters.
 * Serializable so it survives in an activity's saved state.
 */
public interface PaymentsTracker extends Serializable {

    /** (eventName, var1..var4, serviceType, sdkVersion) for generic events. */
    Function7<String, String, String, String, String, String, String, Unit> getTrackingMethod();

    /** (exception, additionalInfo, serviceType, sdkVersion). */
    Function4<Exception, String, String, String, Unit> getExceptionTrackingMethod();

    /**
     * Reports one order-transaction metrics event. Its enums come from AppOrderTransactionMetrics,
     * and each boxed Boolean or Integer may be null when a value is unknown. Timings come in two
     * forms: wallet fetch, auth token and checkout-ready times as Integer, and the UPI Android
     * intent, PSP and package-query times as String.
     */
    void getTrackingMethod(
            AppOrderTransactionMetrics.EventName eventName,
            AppOrderTransactionMetrics.PaymentApiStatus paymentApiStatus,
            AppOrderTransactionMetrics.FlowState flowState,
            AppOrderTransactionMetrics.PaymentMethodType paymentMethodType,
            String orderId,
            String txnId,
            AppOrderTransactionMetrics.SuggestedFlowType suggestedFlowType,
            AppOrderTransactionMetrics.PaymentFlowType paymentFlowType,
            String upiFlow,
            String upiInstrumentName,
            String upiInterfaceType,
            String upiBalanceInterfaceType,
            String upiInstrumentQueryStatus,
            String upiActiveInstrumentsCount,
            String upiInActiveInstrumentsCount,
            Boolean isLoginPopupShownToUser,
            Integer fetchWalletsResponseTime,
            Integer userAuthTokenResponseTime,
            Integer checkoutReadyTime,
            String upiAndroidAppId,
            String upiAndroidGetIntentTime,
            String upiAndroidGetPspTime,
            String upiAndroidSuggestedPackagesQueryTime,
            String upiAndroidOtherInstalledPackagesQueryTime,
            Boolean plugfoxEnabled,
            Boolean isResumedFromAppKill,
            String addMoneyType,
            String addMoneyPGVariant,
            Boolean reservationModificationEnabled,
            Boolean eliteEnabled);

    /**
     * Reports one premium-checkout event, built from PremiumCheckoutTracking's event name and
     * animation state. Here upiInstrumentQueryStatus is a Boolean, though the transaction-metrics
     * overload takes it as a String. Amount is a nullable Double.
     */
    void getTrackingMethod(
            PremiumCheckoutTracking.EventName eventName,
            PremiumCheckoutTracking.AnimationStateStatus animationStateStatus,
            String orderId,
            String upiFlow,
            String upiInstrumentName,
            Boolean isLoginPopupShownToUser,
            String upiStatus,
            Double amount,
            String googleAccountStatus,
            String upiAdditionalCheckoutErrorCode,
            String upiAndroidAppId,
            Boolean upiInstrumentQueryStatus,
            String upiAndroidSelectedPackages,
            String upiAndroidGetPspTime);
}
