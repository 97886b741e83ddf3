/*
 * Subclassing Gson's TypeToken hands Gson the InfoRailType5Data type through this class's generic
 * superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data

class InfoRailType5TypeToken : TypeToken<InfoRailType5Data>()
