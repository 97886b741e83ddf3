/*
 * Gson type token describing InstructionsV4Data for fromJson or adapter lookups.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data

class InstructionsV4Token : TypeToken<InstructionsV4Data>()
