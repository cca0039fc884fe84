// Stand-in for Compose ui-graphics' platform transfer function wrapper (kind 0 OETF, 1 EOTF).
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunction implements DoubleUnaryOperator {
    public final int kind;
    public final DoubleUnaryOperator function;

    public TransferFunction(int kind, DoubleUnaryOperator function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public double applyAsDouble(double x) {
        return function.applyAsDouble(x);
    }
}
