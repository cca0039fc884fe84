/*
 * Sets up navigation arguments or resolves a graph's start destination, depending on kind. Kinds
 * 1, 2 and 3 set an argument's type name and, for 1 and 3, a default value; only kind 2 leaves the
 * default unset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation graph's small lambdas, by kind: the arguments' types and defaults (1 the tour's page,
 * 2 the model link, 3 the recent flag) and (24) the step from a graph to its start destination.
 */
public final class NavGraphLambda implements Function1 {
    public final int kind;

    public NavGraphLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                NamedArgument argument = (NamedArgument) arg;
                argument.type = "int";
                argument.defaultValue = 0;
                return Unit.INSTANCE;
            }
            case 2:
                ((NamedArgument) arg).type = "string";
                return Unit.INSTANCE;
            case 3: {
                NamedArgument argument = (NamedArgument) arg;
                argument.type = "bool";
                argument.defaultValue = false;
                return Unit.INSTANCE;
            }
            // Every kind not matched above, not only 24, lands here, and an argument that is not a
            // DestinationGraph yields null instead of throwing.
            default:
                return arg instanceof DestinationGraph ? ((DestinationGraph) arg).startDestination() : null;
        }
    }
}
