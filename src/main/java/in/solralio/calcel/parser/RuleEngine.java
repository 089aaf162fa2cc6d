package in.solralio.calcel.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import in.solralio.calcel.exception.RuleExecuteException;
import in.solralio.calcel.rules.Page;
import in.solralio.calcel.rules.Rule;

/**
 * Picks the questionnaire's next page from the answers given so far.
 *
 * A rule's expression is a condition over the option ids answered: an id holds when it is among
 * the answers; "&&" (or "and"), "||" ("or"), "!" ("not"), parentheses, "true" and "false" combine
 * them; an empty expression always holds. findNext shows the page of the unshown rule that holds
 * with the lowest priority (the first in list order on a tie); goBack takes the last shown page
 * back, so the next findNext may show it again. A malformed expression throws, or, when the engine
 * was started loose, counts as not holding.
 */
public class RuleEngine {

    private final List<Rule> rules = new ArrayList<>();
    private final List<Rule> shown = new ArrayList<>();
    private boolean loose;

    public void init(int productLineId, int brandId, int productId, boolean loose, List<Rule> rules) {
        this.loose = loose;
        this.rules.clear();
        this.shown.clear();
        if (rules != null) {
            this.rules.addAll(rules);
        }
    }

    /** The number of pages shown so far. */
    public int getCurrentPage() {
        return shown.size();
    }

    /** The next page for these answers, or null when no unshown rule holds. */
    public Page findNext(Collection<Integer> answers) throws RuleExecuteException {
        Rule next = null;
        for (Rule rule : rules) {
            if (rule.getConsumed() != -1) {
                continue;
            }
            boolean holds;
            try {
                holds = new Expression(rule.getExpression(), answers).evaluate();
            } catch (RuleExecuteException e) {
                if (!loose) {
                    throw e;
                }
                holds = false;
            }
            if (holds && (next == null || rule.getPriority() < next.getPriority())) {
                next = rule;
            }
        }
        if (next == null) {
            return null;
        }
        next.setConsumed(shown.size());
        shown.add(next);
        return new Page(next);
    }

    /** Takes back the last page shown. */
    public void goBack() throws RuleExecuteException {
        if (shown.isEmpty()) {
            throw new RuleExecuteException("No page to go back to");
        }
        shown.remove(shown.size() - 1).setConsumed(-1);
    }

    /** A recursive-descent reading of one expression. */
    private static final class Expression {
        private final List<String> tokens = new ArrayList<>();
        private final Collection<Integer> answers;
        private int pos;

        Expression(String text, Collection<Integer> answers) throws RuleExecuteException {
            this.answers = answers;
            String s = text == null ? "" : text;
            int i = 0;
            while (i < s.length()) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '(' || c == ')' || c == '!') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if (c == '&' || c == '|') {
                    int j = i;
                    while (j < s.length() && s.charAt(j) == c) {
                        j++;
                    }
                    tokens.add(c == '&' ? "&&" : "||");
                    i = j;
                } else if (Character.isLetterOrDigit(c)) {
                    int j = i;
                    while (j < s.length() && Character.isLetterOrDigit(s.charAt(j))) {
                        j++;
                    }
                    String word = s.substring(i, j).toLowerCase();
                    tokens.add(word.equals("and") ? "&&" : word.equals("or") ? "||" : word.equals("not") ? "!" : word);
                    i = j;
                } else {
                    throw new RuleExecuteException("Unexpected '" + c + "' in rule " + text);
                }
            }
        }

        boolean evaluate() throws RuleExecuteException {
            if (tokens.isEmpty()) {
                return true;
            }
            boolean value = or();
            if (pos != tokens.size()) {
                throw new RuleExecuteException("Unexpected " + tokens.get(pos));
            }
            return value;
        }

        private boolean or() throws RuleExecuteException {
            boolean value = and();
            while (pos < tokens.size() && tokens.get(pos).equals("||")) {
                pos++;
                value = and() | value;
            }
            return value;
        }

        private boolean and() throws RuleExecuteException {
            boolean value = unary();
            while (pos < tokens.size() && tokens.get(pos).equals("&&")) {
                pos++;
                value = unary() & value;
            }
            return value;
        }

        private boolean unary() throws RuleExecuteException {
            if (pos >= tokens.size()) {
                throw new RuleExecuteException("Rule ends too early");
            }
            String t = tokens.get(pos++);
            if (t.equals("!")) {
                return !unary();
            }
            if (t.equals("(")) {
                boolean value = or();
                if (pos >= tokens.size() || !tokens.get(pos++).equals(")")) {
                    throw new RuleExecuteException("Missing )");
                }
                return value;
            }
            if (t.equals("true")) {
                return true;
            }
            if (t.equals("false")) {
                return false;
            }
            try {
                return answers != null && answers.contains(Integer.parseInt(t));
            } catch (NumberFormatException e) {
                throw new RuleExecuteException("Unknown term " + t);
            }
        }
    }
}
