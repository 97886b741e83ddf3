/*
 * Attaches a bring-into-view requester to a modifier chain by appending an element that wraps it,
 * and creates new requesters.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public final class c_2 {
    @NotNull
    public static final Modifier b(@NotNull Modifier modifier, @NotNull BringIntoViewRequester bringIntoViewRequester) {
        return modifier.then(new BringIntoViewRequesterElement(bringIntoViewRequester));
    }

    @NotNull
    public static final BringIntoViewRequester a() {
        return new BringIntoViewRequesterImpl();
    }
}
