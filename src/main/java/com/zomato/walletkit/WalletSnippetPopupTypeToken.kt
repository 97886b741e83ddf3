package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData

/**
 * The data of "show_snippet_popup": a dialog of snippets, for Gson.
 */
class WalletSnippetPopupTypeToken : TypeToken<GenericDialogData?>()
