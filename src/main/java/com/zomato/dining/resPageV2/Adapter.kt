/*
 * Passes the item list and diff-support flag unchanged to UniversalAdapter and adds no behaviour
 * of its own.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class Adapter(items: List<UniversalRvData>, isDiffSupported: Boolean) :
    UniversalAdapter(items, isDiffSupported)
