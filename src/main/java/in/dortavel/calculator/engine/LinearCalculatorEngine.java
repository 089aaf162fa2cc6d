/*
 * Serves the response's categories one at a time, taking the next index on each buildCategory call
 * and stepping back one index on load. currentIndex starts at -1, so getCount reports how many
 * categories have been served so far. The answers passed in do not affect which category comes
 * next.
 */
package in.dortavel.calculator.engine;

import in.dortavel.calculator.api.response.CalculatorResponse;
import in.dortavel.calculator.exception.ModelException;
import in.dortavel.calculator.model.Category2;
import in.dortavel.calculator.model.CalculatorQuestion;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves the categories of the response one after another in index order.
 */
public final class LinearCalculatorEngine extends CalculatorBuilder {

    private int currentIndex = -1;

    public LinearCalculatorEngine(@NotNull CalculatorResponse data, boolean loose) throws ModelException {
        super(data, loose);
    }

    @Override
    public int getCount() {
        // For example, after two buildCategory calls currentIndex is 1 and the count is 2.
        return currentIndex + 1;
    }

    @Override
    @NotNull
    public Category2 buildCategory(@NotNull List<Integer> answers) throws ModelException {
        int nextIndex = currentIndex + 1;
        Category2 category2 = getData().getCategory(nextIndex);
        List<CalculatorQuestion> questions = getData().getQuestions(category2.getParamIds());
        category2.setQuestions(questions);
        // Setting up the choices of each question
        for (CalculatorQuestion question : questions) {
            question.setChoices(getData().getChoices(question.getIds(), question.isMultiple()));
        }
        // The index moves only after the category, its questions and their choices have all
        // loaded, so a ModelException thrown above leaves the position unchanged.
        currentIndex = nextIndex;
        return category2;
    }

    @Override
    public void load() throws ModelException {
        if (currentIndex < 0) return;
        // After two builds this drops the index from 1 to 0, so the next buildCategory returns
        // category 1 again; at -1 it does nothing.
        currentIndex--;
    }
}
