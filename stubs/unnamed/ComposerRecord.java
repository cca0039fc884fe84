// Static-helper holder (outlined steps of generated toString and hashCode methods, an enum's ordinal
// and name).
package unnamed;

public final class ComposerRecord {
    public static String appendWith(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a generated hashCode over a float: (hash + value's hash) * prime. */
    public static int combineHash(int hash, int prime, float value) {
        return (hash + Float.hashCode(value)) * prime;
    }

    public static int ordinal(Object state) {
        return ((Enum) state).ordinal();
    }

    public static String stateName(Object state) {
        return String.valueOf(state);
    }
}
