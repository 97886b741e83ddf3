package com.jalmevel.dining.tableBooking;

/**
 * Empty: the table booking screens have no injected fields. The activity component implements it
 * so the booking activities can be given to the component like the other dining screens.
 */
public interface TableBookingActivityInjector {
}
