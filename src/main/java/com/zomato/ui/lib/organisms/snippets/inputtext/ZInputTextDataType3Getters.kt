package com.zomato.ui.lib.organisms.snippets.inputtext

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun ZInputTextDataType3.setText(value: String?) {
    text = value
}
