package com.zomato.sushi.compose.atoms.switch_

import androidx.compose.runtime.Composable

/** The switch as the samples place it: default modifier and label. */
@Composable
fun sushiSwitch(props: SwitchProps, onCheckedChange: (isChecked: Boolean) -> Unit) {
    SushiSwitch(props, onCheckedChange)
}
