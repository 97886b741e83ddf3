package com.application.zomato.gooutandroid.editShortcuts

import com.application.edition.commons.base.BaseInteractionHandler
import java.lang.ref.WeakReference

/**
 * Receives the fragment only through a WeakReference.
 */
class EditShortcutsWeakHandler(weakReference: WeakReference<EditShortcutsFragment>): BaseInteractionHandler<EditShortcutsFragment>(weakReference)
