/*
 * Collects the questions for one page and builds a QuestionsView from them together with the
 * activity listener that the view reports to.
 */
package in.dortavel.calculator.engine;

import in.dortavel.calculator.listener.CalculatorActivityListener;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.ui.QuestionsView;

import java.util.List;

public class CalculatorUiBuilder {

    private List<CalculatorQuestion> questions;

    public CalculatorUiBuilder setQuestions(List<CalculatorQuestion> questions) {
        this.questions = questions;
        return this;
    }

    /**
     * Uses whatever list setQuestions last stored, which is null if setQuestions was never called.
     */
    public QuestionsView build(CalculatorActivityListener listener) {
        return new QuestionsView(questions, listener);
    }
}
