package com.zomato.android.zcommons.baseinterface

import androidx.lifecycle.ViewModel

/** The view model base of commons kit screens; keeps the kit tag its requests and parsing use. */
open class BaseCommonsKitViewModel : ViewModel(), BaseCommonsViewModel {

    var commonsKitTag: String = ""
        private set

    override fun setCommonsKitTag(tag: String) {
        commonsKitTag = tag
    }
}
