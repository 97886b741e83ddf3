package com.zomato.ui.atomiclib.compose.atoms.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.button.SushiButtonType
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.sushi.compose.shapes.squircle.CornerSmoothing

/**
 * Holds one composable lambda; the object has no state, so the lambda value is shared by every
 * caller.
 */
internal object ComposableSingletons {
    // Two squircle-shaped buttons stacked in a column, each with a rounded shadow
    val zButtonLambda: @Composable () -> Unit = {
        val f = 100.dp
        Column(modifier = Modifier.padding(10.dp)) {
            // The same radius f feeds both the squircle and the shadow outline, so the shadow
            // tracks the button's corners; false leaves the shadow unclipped.
            ZButton(ZButtonProps(text = "Tsogy", type = SushiButtonType.Solid, enabled = true, shape = SquircleShape(f, CornerSmoothing.Full), isLoading = false), {}, Modifier.padding(bottom = 10.dp).shadow(10.dp, RoundedCornerShape(f), false))
            // Differs from the first button only in CornerSmoothing.High and in having no bottom
            // padding, since it sits last in the column.
            ZButton(ZButtonProps(text = "Tsogy", type = SushiButtonType.Solid, enabled = true, shape = SquircleShape(f, CornerSmoothing.High), isLoading = false), {}, Modifier.shadow(10.dp, RoundedCornerShape(f), false))
        }
    }
}
