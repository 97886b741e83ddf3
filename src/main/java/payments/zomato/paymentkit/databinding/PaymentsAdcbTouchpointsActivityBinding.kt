package payments.zomato.paymentkit.databinding

// The touch points screen names its binding after its layout, payments_adcb_touchpoints_activity.
typealias PaymentsAdcbTouchpointsActivityBinding = AdcbTouchPointsBindingBase
