package com.zomato.chatsdk.baseClasses

// A bottom sheet whose input is sent when the user submits it
interface SubmitCallback {
    fun onSubmit()
}
