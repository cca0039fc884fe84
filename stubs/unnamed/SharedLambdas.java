// Stand-in for Compose animation's shared default transition spec lambda (a spring).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    public static final Function1 defaultSpecSelector = AnimationSpecs.DEFAULT;
}
