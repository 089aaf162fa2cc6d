/*
 * Keeps a question list and turns it into a PageUI with a completion listener. Each add call
 * replaces the list rather than appending to it, and build called before add passes null.
 */
package in.dortavel.calculator.controller;

import in.dortavel.calculator.listener.OnQuestionnaireComplete;
import in.dortavel.calculator.model.Question;
import in.dortavel.calculator.ui.PageUI;

import java.util.List;

public class PageBuilder {
    private List<Question> mQuestions;

    public PageBuilder add(List<Question> questions) {
        mQuestions = questions;
        return this;
    }

    public PageUI build(OnQuestionnaireComplete listener) {
        return new PageUI(mQuestions, listener);
    }
}
