// Stand-in for Ktor's ParametersBuilderImpl: a parameters builder with case-insensitive names.
package unnamed;

public class ParameterBuilder extends ParameterBuilderBase {
    public ParameterBuilder(int size) {
        super(true, size);
    }
}
