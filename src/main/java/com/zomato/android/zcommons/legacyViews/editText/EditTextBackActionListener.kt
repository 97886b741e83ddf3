package com.zomato.android.zcommons.legacyViews.editText

/** The edit text's back-press forwarder, named as [ZEditTextFinal] installs it. */
typealias EditTextBackActionListener = BackActionListener
