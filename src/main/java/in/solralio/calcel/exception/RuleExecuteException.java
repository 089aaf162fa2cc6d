package in.solralio.calcel.exception;

/** A rule could not be evaluated, or there is no page to go back to. */
public class RuleExecuteException extends Exception {
    private static final long serialVersionUID = 1L;

    public RuleExecuteException(String message) {
        super(message);
    }
}
