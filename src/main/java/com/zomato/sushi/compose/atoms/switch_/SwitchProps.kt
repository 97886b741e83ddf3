package com.zomato.sushi.compose.atoms.switch_

/** The switch atom's props under the short name its own file and samples use. */
typealias SwitchProps = SushiSwitchProps
