/*
 * Produces an input connection on request for a text field. The constructor stores everything a
 * session needs. On each request the stored values build a new session, the editor info is filled
 * from the field's current text and selection, and a stateless connection over that session is
 * returned.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.ui.platform.h1;

import kotlin.jvm.functions.Function1;

public final class a_2 implements androidx.compose.ui.platform.u0 {
    /**
     * These fields are set once in the constructor and shared by every connection this object
     * creates.
     */
    public final Function1 e;
    public final D f;
    public final ReceiveContentConfiguration c;
    public final n d;
    public final TransformedTextFieldState a;
    public final androidx.compose.ui.text.input.k_2 b;
    public final TextLayoutState g;
    public final h1 h;

    public a_2(TransformedTextFieldState textFieldState, androidx.compose.ui.text.input.k_2 textInputService, ReceiveContentConfiguration receiveContentConfiguration, n sessionFactory, Function1 imeActionListener, D imeEventHandler, TextLayoutState textLayoutState, h1 viewConfiguration) {
        this.a = textFieldState;
        this.b = textInputService;
        this.c = receiveContentConfiguration;
        this.d = sessionFactory;
        this.e = imeActionListener;
        this.f = imeEventHandler;
        this.g = textLayoutState;
        this.h = viewConfiguration;
    }

    @Override // androidx.compose.ui.platform.u0
    public final InputConnection a(EditorInfo editorInfo) {
        TransformedTextFieldState textFieldState = this.a;
        new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$1(textFieldState);
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$a session = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$a(this.a, this.d, this.e, this.c, this.f, this.g, this.h);
        // The field's current value is read twice: once whole, once for its packed selection, and
        // both are passed on for the editor info.
        androidx.compose.foundation.text.input.f_2 currentValue = textFieldState.c();
        long selection = textFieldState.c().b;
        // Without a content configuration the last argument is null; with one, a fixed shared
        // value is passed instead.
        S.a(editorInfo, currentValue, selection, this.b, this.c != null ? c_2.a : null);
        // Each call yields a new connection tied to the new session and to the same editor info
        // the caller supplied.
        return new StatelessInputConnection(session, editorInfo);
    }
}
