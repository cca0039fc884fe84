// Stand-in for Compose animation's shared default transition spec lambda (a spring).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    public static final Function1 defaultSpecSelector = AnimationSpecs.DEFAULT;
    // A popup's semantics properties; the stand-in's views carry no semantics
    public static final Function1 NODE_PROPERTIES = receiver -> kotlin.Unit.INSTANCE;
}
