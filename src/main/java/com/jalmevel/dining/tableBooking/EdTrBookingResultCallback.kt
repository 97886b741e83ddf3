package com.jalmevel.dining.tableBooking

// The booking activity registers its login result callback under this name.
typealias EdTrBookingResultCallback = EdTrBookingActivityResultCallback
