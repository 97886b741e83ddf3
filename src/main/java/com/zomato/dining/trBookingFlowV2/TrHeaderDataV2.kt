package com.zomato.dining.trBookingFlowV2

import java.io.Serializable

/**
 * The "header_data_v2" block of the table booking response. No screen reads it (the page draws
 * its header from header_data and header_data_v3), so it is kept only as the response's type and
 * carries no fields of its own.
 */
class TrHeaderDataV2 : Serializable
