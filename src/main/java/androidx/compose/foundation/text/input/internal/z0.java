/*
 * When a CancellationSignal fires, applies the constant C.c to the selection manager's legacy
 * field state through two calls, e first and then f.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.C;

public final class z0 implements CancellationSignal.OnCancelListener {

    public final TextFieldSelectionManager a;

    public z0(TextFieldSelectionManager textFieldSelectionManager) {
        this.a = textFieldSelectionManager;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        TextFieldSelectionManager textFieldSelectionManager = this.a;
        // A null manager turns cancellation into a no-op.
        if (textFieldSelectionManager != null) {
            LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
            // A null state only skips the first call; the second still checks the state as read
            // again.
            if (legacyTextFieldState != null) {
                legacyTextFieldState.e(C.c);
            }
            // Read again, since the first update may have replaced the state
            LegacyTextFieldState refreshedState = textFieldSelectionManager.d;
            if (refreshedState != null) {
                refreshedState.f(C.c);
            }
        }
    }
}
