package com.application.zomato.eduikit.imagetext.type8

// No-op action used when the view holder is created.
internal object EdImageTextSnippetType8VRCreateViewHolderAction : Function0<Unit> {
    /**
     * Does nothing; creating the view holder needs no extra step.
     */
    override fun invoke() {}
}
