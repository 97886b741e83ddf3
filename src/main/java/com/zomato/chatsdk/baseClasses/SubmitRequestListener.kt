package com.zomato.chatsdk.baseClasses

// A bottom sheet that sends its input when its submit button asks for it
interface SubmitRequestListener {
    fun onSubmitRequested()
}
