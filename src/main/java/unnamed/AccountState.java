package unnamed;

import java.util.List;

/** A signed-in account with its studio projects. */
public final class AccountState implements AccountStateGate {
    public final List designs;

    public AccountState(List designs) {
        this.designs = designs;
    }
}
