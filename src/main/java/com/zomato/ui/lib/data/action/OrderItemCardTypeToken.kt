package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken

/**
 * The payload of an auto-scroll to an order item card: nothing reads its fields yet, so it is kept as the
 * section's JSON fields by name.
 */
class OrderItemCardTypeToken : TypeToken<HashMap<String, Any?>>()
