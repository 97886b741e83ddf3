package com.application.zomato.eduikit.fullPageAlert

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * Stretches the alert's window over the whole screen once it shows: an AlertDialog window only
 * takes its size after show(), and a full-page alert must cover the page behind it.
 */
class FullPageShowListener(private val alertRef: Ref.ObjectRef<AlertDialog>) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        alertRef.element?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
