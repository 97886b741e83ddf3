/*
 * Touch listener that routes events by type. For TYPE_SINGLE_SNIPPET, on ACTION_UP it tracks the
 * SingleSnippetLayout's currentData and calls the touched view's click listener, if one is set.
 * Any other type hands every event to InstructionsSnippetV4.handleTouch.
 */
package com.application.zomato.eduikit.custom

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsSnippetV4

class TouchClickListener(private val target: ViewGroup, private val type: Int = TYPE_SINGLE_SNIPPET) : View.OnTouchListener{
    override fun onTouch(view: View, event: MotionEvent): Boolean {
       when(type){
           TYPE_SINGLE_SNIPPET -> {
               // The cast throws ClassCastException if the target does not match the type.
               val singleSnippetLayout = target as SingleSnippetLayout
               if(event.action == MotionEvent.ACTION_UP){
                   if(view.hasOnClickListeners()){
                       val eventHandler = atomicProvider?.dataTrackerProvider
                       eventHandler?.let {
                           it.trackViewWithDefaults(singleSnippetLayout.currentData as? BaseTrackingData)
                       }
                       view.callOnClick()
                   }
                   // ACTION_UP is consumed even without a click listener, so the view's own
                   // onTouchEvent does not run for it; other events return false and pass through.
                   return true
               }
           }
           else -> {
               // For non-single types every event returns false, so the view still handles it
               // normally after handleTouch.
               val instructionV4Snippet = target as InstructionsSnippetV4
               instructionV4Snippet.handleTouch()

           }
       }
        return false
    }
    companion object{
        const val TYPE_SINGLE_SNIPPET = 0
    }
}
