package com.jalmevel.dining.tableBooking

// The Ed booking page's window-insets listener is the insets branch of the shared callback adapter
// (it casts its target to EdTrBookingFragment there).
typealias EdTrBookingInsetsListener = TrBookingCallbackAdapter
