package com.application.zomato.gooutandroid.editShortcuts

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import java.lang.ref.WeakReference

/**
 * Receives the host activity only through a WeakReference (EditShortcutsFragment passes its
 * activity).
 */
class EditShortcutsWeakHandler(weakReference: WeakReference<out FragmentActivity?>): BaseInteractionHandler(weakReference)
