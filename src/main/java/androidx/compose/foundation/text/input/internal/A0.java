/*
 * When a CancellationSignal fires, resets parts of the wrapped text field's edit buffer, then
 * commits the field's state through the field's transformation.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public final class A0 implements CancellationSignal.OnCancelListener {

    public final TransformedTextFieldState a;

    public A0(TransformedTextFieldState transformedTextFieldState) {
        this.a = transformedTextFieldState;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // The underlying field state and its transformation are read anew on every cancel, so
        // later changes to the wrapper are seen.
        TransformedTextFieldState textFieldState = this.a;
        androidx.compose.foundation.text.input.h_2 state = textFieldState.a;
        androidx.compose.foundation.text.input.b_2 transformation = textFieldState.b;
        TextFieldEditUndoBehavior behavior = TextFieldEditUndoBehavior.MergeIfPossible;
        // Reset part of the buffer, then commit with MergeIfPossible undo behavior
        state.b.b.e();
        state.b.e = null;
        androidx.compose.foundation.text.input.h_2.a(state, transformation, true, behavior);
    }
}
