package com.zomato.ui.android.nitro.textViewNew

/** The view model of the newer text-with-image views; their bindings read it as a NitroTextViewModel. */
interface TextViewNewViewModel : NitroTextViewModel
