/*
 * Holds the fallback text type used for switch labels.
 */
package com.zomato.ui.atomiclib.compose.atoms.switch_

import com.zomato.sushi.compose.atoms.text.SushiTextType

public object SwitchDefaults {

    public val defaultTextType: SushiTextType = SushiTextType.Regular300

}
