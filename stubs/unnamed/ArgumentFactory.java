// Stand-in for Compose navigation's navArgument(name) { ... }.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArgumentFactory {
    private ArgumentFactory() {
    }

    public static NamedArgument argument(String name, Function1 builder) {
        NamedArgument argument = new NamedArgument(name);
        builder.invoke(argument);
        return argument;
    }
}
