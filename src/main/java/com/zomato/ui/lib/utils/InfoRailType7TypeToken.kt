/*
 * Subclassing Gson's TypeToken hands Gson the InfoRailType7Data type through this class's generic
 * superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data

class InfoRailType7TypeToken : TypeToken<InfoRailType7Data>()
