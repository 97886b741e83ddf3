/*
 * Captures the full List<RefreshPagesData?> type, so Gson parses each element as RefreshPagesData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.RefreshPagesData

class RefreshPagesDataListTypeToken : TypeToken<List<RefreshPagesData?>>()
