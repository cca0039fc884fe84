// Stand-in for Compose navigation's NamedNavArgument: an argument's name, type and default.
package unnamed;

public final class NamedArgument {
    public final String name;
    // "string", "int" or "bool"
    public String type = "string";
    public Object defaultValue;
    public boolean nullable;

    public NamedArgument(String name) {
        this.name = name;
    }
}
