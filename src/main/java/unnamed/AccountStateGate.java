package unnamed;

/** The account as the home screen sees it: signed in (an AccountState) or not. */
public interface AccountStateGate {
    AccountStateGate SIGNED_OUT = new AccountStateGate() {
    };
}
