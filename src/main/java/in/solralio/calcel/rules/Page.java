package in.solralio.calcel.rules;

import java.util.ArrayList;
import java.util.List;

/** The page a rule gives: its texts and its questions (a list the caller may sort). */
public class Page {
    private final String title;
    private final String subTitle;
    private final String prompt;
    private final List<Question> questions;

    public Page(Rule rule) {
        this.title = rule.getTitle();
        this.subTitle = rule.getSubTitle();
        this.prompt = rule.getHelpText();
        this.questions = rule.getQuestions() == null ? new ArrayList<>() : new ArrayList<>(rule.getQuestions());
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPrompt() {
        return prompt;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
