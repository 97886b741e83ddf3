/*
 * Marks chat window list items, adding no members to UniversalRvData.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface ChatWindowData : UniversalRvData
