/*
 * Value object for an approval request holding an id, a name and the argument JSON; all three feed
 * equality, the hash and the PendingApproval(id=..., name=..., argsJson=...) text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingApproval {
    public final String approvalId;
    public final String approvalName;
    public final String argsJson;

    public PendingApproval(String approvalId, String approvalName, String argsJson) {
        // Rejects a null argsJson with a NullPointerException via getClass().
        argsJson.getClass();
        this.approvalId = approvalId;
        this.approvalName = approvalName;
        this.argsJson = argsJson;
    }

    @Override
    public String toString() {
        return Errors.concatString(Errors.format("PendingApproval(id=", this.approvalId, ", name=", this.approvalName, ", argsJson="), this.argsJson, ")");
    }

    @Override
    public int hashCode() {
        // The hash is argsJson's hash plus the id hash times 31, mixed with the name by
        // StringFormat.hashWith.
        return this.argsJson.hashCode() + StringFormat.hashWith(this.approvalId.hashCode() * 31, 31, this.approvalName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingApproval) {
            PendingApproval pendingApproval = (PendingApproval) obj;
            // Id and name are compared with equals, and argsJson through Intrinsics.areEqual.
            if (this.approvalId.equals(pendingApproval.approvalId) && this.approvalName.equals(pendingApproval.approvalName) && Intrinsics.areEqual(this.argsJson, pendingApproval.argsJson)) {
                return true;
            }
        }
        return false;
    }
}
