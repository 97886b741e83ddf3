package com.zomato.ui.android.footer.viewmodel

import androidx.databinding.BaseObservable

/** View model of the home footer; its binding rebinds when it changes. */
open class FooterViewModel : BaseObservable()
