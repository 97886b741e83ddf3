/*
 * A Function0 that, when invoked, calls reportFullyDrawn on the held activity and returns null;
 * the read of ComponentActivity.H does not affect the result.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {

    public final ComponentActivity a;

    public f_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.a;
        int i = ComponentActivity.H;
        componentActivity.reportFullyDrawn();
        return null;
    }
}
