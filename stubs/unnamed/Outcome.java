// Stand-in for androidx.core's font request result: the result code (0 is success).
package unnamed;

public final class Outcome {
    public final int result;

    public Outcome(int result) {
        this.result = result;
    }
}
