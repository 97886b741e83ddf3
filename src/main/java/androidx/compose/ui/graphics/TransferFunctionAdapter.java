/*
 * Wraps a Kotlin one-argument function as a DoubleUnaryOperator, the type of
 * RgbColorSpaceCurveFactory's oetf parameter.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class TransferFunctionAdapter implements DoubleUnaryOperator {
    public final Function1 transferFunction;

    public TransferFunctionAdapter(Function1 transferFunction) {
        this.transferFunction = transferFunction;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // The double is boxed on the way in, and a non-Number result throws ClassCastException.
        return ((Number) transferFunction.invoke(operand)).doubleValue();
    }
}
