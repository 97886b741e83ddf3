/*
 * Holds up to two buttons for the type7 bottom container, read from the "button1" and "button2"
 * JSON keys. Their setters are private, so code outside this class can only read them.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

class BottomContainerData : Serializable {
    @Expose
    @SerializedName("button1")
    var button1Data: ButtonData? = null
        private set
    @Expose
    @SerializedName("button2")
    var button2Data: ButtonData? = null
        private set
}
