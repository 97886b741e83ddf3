package payments.zomato.paymentkit.upicollect.viewmodel

// The UPI request page's name for its countdown.
typealias PollingCountDownTimer = VpaVerificationTimer
