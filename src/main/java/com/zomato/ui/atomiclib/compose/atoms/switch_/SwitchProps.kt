package com.zomato.ui.atomiclib.compose.atoms.switch_

/** The Zomato switch's props under the short name the switch atom uses. */
typealias SwitchProps = ZSwitchProps
