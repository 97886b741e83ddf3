package com.zomato.sushi.compose.atoms.radio

/** The radio atom's props under the short name its own file and previews use. */
typealias RadioButtonProps = SushiRadioButtonProps
