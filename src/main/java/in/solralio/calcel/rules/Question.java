package in.solralio.calcel.rules;

import java.util.List;

/**
 * A question a rule's page asks: the calculator question's id, its place on the page (lower
 * first), the option variations it offers (null: the question's own options) and whether its
 * options are extra parameters (1) or parts (0).
 */
public class Question implements Comparable<Question> {
    private final int questionId;
    private final int priority;
    private final List<Integer> variations;
    private final int eparam;

    public Question(int questionId, int priority, List<Integer> variations, int eparam) {
        this.questionId = questionId;
        this.priority = priority;
        this.variations = variations;
        this.eparam = eparam;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getPriority() {
        return priority;
    }

    public List<Integer> getVariations() {
        return variations;
    }

    public boolean isEparam() {
        return eparam == 1;
    }

    @Override
    public int compareTo(Question other) {
        return Integer.compare(priority, other.priority);
    }
}
