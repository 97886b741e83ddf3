package com.application.edition.commons.bottomsheet.form

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

// The action a form sheet's button runs when tapped.
val ButtonData.cta: ActionItemData?
    get() = clickAction
