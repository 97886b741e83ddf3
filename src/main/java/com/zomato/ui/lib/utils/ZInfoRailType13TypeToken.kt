/*
 * Subclassing Gson's TypeToken hands Gson the ZInfoRailType13Data type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data

class ZInfoRailType13TypeToken : TypeToken<ZInfoRailType13Data>()
