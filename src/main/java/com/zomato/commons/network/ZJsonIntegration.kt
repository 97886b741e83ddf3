package com.zomato.commons.network

/**
 * Base of the bridges between a JSON framework [F] (its adapters of type [A]) and the Wire
 * messages the app exchanges; [ZGsonJsonIntegration] is the Gson one.
 */
abstract class ZJsonIntegration<F, A>
