/*
 * Value type for a font weight from 1 to 1000, ordered and compared by the integer alone, so two
 * instances with the same weight are equal and hash alike. The static block creates the nine
 * weights 100 through 900 and exposes 400, 500, 600 and 700 under two names each. It also builds a
 * list of all nine in ascending order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Regular;
    public static final FontWeight MediumWeight;
    public static final FontWeight SemiBoldWeight;
    public static final FontWeight Bold;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight weight700 = new FontWeight(700);
        FontWeight weight800 = new FontWeight(800);
        FontWeight weight900 = new FontWeight(900);
        Regular = Normal;
        MediumWeight = Medium;
        SemiBoldWeight = SemiBold;
        Bold = weight700;
        weights[3] = Regular;
        weights[4] = MediumWeight;
        weights[5] = SemiBoldWeight;
        weights[6] = Bold;
        weights[7] = weight800;
        weights[8] = weight900;
        CollectionsKt.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Out-of-range values such as 0 or 1001 go to Preconditions.fail; the field is assigned
        // before the check.
        if (!(1 <= weight && weight < 1001)) {
            Preconditions.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    /**
     * Compares by weight alone, so 400 against 700 gives a negative result.
     */
    public final int compareWeight(FontWeight other) {
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with an object that is not a FontWeight throws ClassCastException at the cast.
        return this.compareWeight((FontWeight) other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FontWeight))
            return false;
        else {
            FontWeight other1 = (FontWeight) other;
            return this.weight == other1.weight;
        }
    }

    @Override
    public final int hashCode() {
        // The weight itself serves as the hash, consistent with equals.
        return this.weight;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendIntAndChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
