package in.solralio.calcel.rules;

import java.util.List;

/**
 * One page of the questionnaire and when it is asked: its expression over the option ids
 * answered so far (see RuleEngine), its priority among the rules that hold (lower first), and
 * the page's questions and texts. consumed is -1 until the rule's page is shown, then the index
 * of that page.
 */
public class Rule {
    private final String expression;
    private final int priority;
    private final List<Question> questions;
    private String title;
    private String subTitle;
    private String helpText;
    private String image;
    private int consumed = -1;

    public Rule(String expression, int priority, List<Question> questions) {
        this.expression = expression;
        this.priority = priority;
        this.questions = questions;
    }

    public String getExpression() {
        return expression;
    }

    public int getPriority() {
        return priority;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getConsumed() {
        return consumed;
    }

    public void setConsumed(int consumed) {
        this.consumed = consumed;
    }
}
