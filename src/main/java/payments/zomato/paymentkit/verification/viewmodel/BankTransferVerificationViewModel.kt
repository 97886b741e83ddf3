package payments.zomato.paymentkit.verification.viewmodel

import android.content.res.Resources
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentVerificationRepository

/** The verification page of a bank transfer or a UPI approval, polling its repository's status. */
class BankTransferVerificationViewModel(
    repository: PaymentVerificationRepository,
    initModel: InitModel,
    resources: Resources,
) : PaymentVerificationViewModel(repository, initModel, resources)
