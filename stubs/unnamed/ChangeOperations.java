// Stand-in for Compose runtime's change-list operations the stand-in records.
package unnamed;

public enum ChangeOperations {
    DEACTIVATE
}
