/*
 * Wraps a single prompt message, and derives equality, hash code and text form from that message
 * alone.
 */
package unnamed;

public final class BudgetPrompt {
    public final String message;

    public BudgetPrompt(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Null or any other type compares unequal.
            return !(obj instanceof BudgetPrompt) ? false : this.message.equals(((BudgetPrompt)obj).message);
        }
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.concat("BudgetPrompt(message=", message, ")");
    }
}
