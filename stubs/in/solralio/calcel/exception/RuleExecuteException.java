// Stand-in for the calcel rule engine library (in.solralio.calcel), which no registry serves:
// the members the SDK's price questionnaire (calculator/engine/RuleEngineCalculator) calls.
package in.solralio.calcel.exception;

/** A rule could not be evaluated, or there is no page to go back to. */
public class RuleExecuteException extends Exception {
    private static final long serialVersionUID = 1L;

    public RuleExecuteException(String message) {
        super(message);
    }
}
