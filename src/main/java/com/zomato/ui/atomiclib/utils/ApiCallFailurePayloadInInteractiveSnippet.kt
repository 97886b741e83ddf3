package com.zomato.ui.atomiclib.utils

/** Adapter payload telling an interactive snippet that its API call failed, so it resets its state. */
class ApiCallFailurePayloadInInteractiveSnippet
