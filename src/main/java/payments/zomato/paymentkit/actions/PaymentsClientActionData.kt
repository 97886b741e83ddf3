package payments.zomato.paymentkit.actions

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Data of "delegate_action_to_client": the kit does not read it, it hands it whole to the host
 * app through PaymentKitConfig.clientInterface.
 */
class PaymentsClientActionData : ActionData
