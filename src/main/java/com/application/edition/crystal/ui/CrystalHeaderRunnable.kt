/*
 * Packages a header snippet update as a Runnable. When run, it pushes uiData into the layout along
 * with a fresh CrystalHeaderAnimationCallback that carries onComplete.
 */
package com.application.edition.crystal.ui

import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class CrystalHeaderRunnable(
    private val snippetLayout: SingleSnippetLayout,
    private val uiData: UniversalRvData?,
    private val fragment: CrystalFragment,
    private val onComplete: () -> Unit
) : Runnable {

    override fun run() {
        val callback = CrystalHeaderAnimationCallback(snippetLayout, fragment, onComplete)
        snippetLayout.updateData(uiData, callback)
    }
}
