/*
 * Drives the questionnaire through a rule engine, converting between the response's own models and
 * the engine's Rule, Question and Page types. The constructor turns the response rules into engine
 * rules and initialises the engine with the product identifiers and the loose flag. buildCategory
 * passes the collected answers to the engine, which chooses the next Page, and converts that page
 * into a Category2 whose questions and choices are looked up in the response data. load asks the
 * engine to go back one page, and getCount reports the engine's current page. Engine failures are
 * logged and rethrown as ModelException, and the end of the flow is signalled by a ModelException
 * flagged as page-finished.
 */
package in.dortavel.calculator.engine;

import in.dortavel.calculator.api.response.CalculatorResponse;
import in.dortavel.calculator.exception.ModelException;
import in.dortavel.calculator.CalculatorUtil;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Category2;
import in.dortavel.calculator.model.master.RuleQuestionData;
import in.dortavel.calculator.model.master.RuleResponse;
import in.solralio.calcel.exception.RuleExecuteException;
import in.solralio.calcel.parser.RuleEngine;
import in.solralio.calcel.rules.Page;
import in.solralio.calcel.rules.Question;
import in.solralio.calcel.rules.Rule;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RuleEngineCalculator extends CalculatorBuilder {


    private final RuleEngine ruleEngine;

    public RuleEngineCalculator(@NotNull CalculatorResponse data, boolean loose) throws ModelException {
        super(data, loose);
        ruleEngine = new RuleEngine();
        // Any init failure is logged and rethrown as ModelException, so construction either
        // yields an initialised engine or throws.
        try {
            ruleEngine.init(data.getProductLineId(), data.getBrandId(), data.getProductId(), loose, toRules(data.getRules()));
        } catch (Exception e) {
            e.printStackTrace();
            CalculatorUtil.Companion.log("Rule Engine Init Exception " + e.getMessage());
            throw new ModelException("Rule Engine Init Exception  " + e.getMessage());
        }
    }

    private Category2 toPageModel(Page page) {
        if (page == null) {
            return null;
        }
        // Sorts the page's own question list in place, so the questions reach the UI in the
        // engine's Question ordering.
        CollectionsKt.sort(page.getQuestions());
        Category2 category2 = new Category2();
        category2.setCategoryName(page.getTitle());
        category2.setSubTitle(page.getSubTitle());
        category2.setPrompt(page.getPrompt());
        List<CalculatorQuestion> questions = toCalcQuestions(page.getQuestions());
        category2.setQuestions(questions);
        return category2;
    }

    @Nullable
    private List<Rule> toRules(@Nullable List<RuleResponse> responses) {
        // A null or empty rule list is passed to the engine as null, not as an empty list.
        if (responses == null || responses.isEmpty()) {
            return null;
        }
        List<Rule> rules = new ArrayList<>(responses.size());
        for (RuleResponse response : responses) {
            Rule rule = new Rule(response.getExpression(), response.getPriority(), toRuleQuestions(response.getQuestions()));
            rule.setTitle(response.getTitle());
            rule.setSubTitle(response.getSubTitle());
            rule.setHelpText(response.getHelpText());
            rule.setImage(response.getImageUrl());
            // Every rule starts with consumed set to -1 before the engine is initialised.
            rule.setConsumed(-1);
            rules.add(rule);
        }
        return rules;
    }

    @NotNull
    private List<CalculatorQuestion> toCalcQuestions(@Nullable List<? extends Question> questions) {
        List<CalculatorQuestion> retQuestions = new ArrayList<>();
        if (questions == null || questions.isEmpty()) {
            return retQuestions;
        }
        // A ModelException for one question is printed and that question is skipped, so the rest
        // of the page still loads.
        for (Question question : questions) {
            try {
                CalculatorQuestion retQuestion = getData().getQuestion(question.getQuestionId());
                if (retQuestion != null) {
                    List<Integer> variations = question.getVariations();
                    // Choices come from the variations the rule gives when there are any;
                    // otherwise they come from the question's own ids in the response.
                    retQuestion.setChoices(variations != null && variations.size() > 0
                            ? getData().getChoices(variations, question.isEparam())
                            : getData().getChoices(retQuestion.getIds(), question.isEparam()));
                    retQuestions.add(retQuestion);
                }
            } catch (ModelException e) {
                e.printStackTrace();
            }
        }
        return retQuestions;
    }

    @Nullable
    private List<Question> toRuleQuestions(@Nullable List<RuleQuestionData> questions) {
        if (questions == null || questions.isEmpty()) {
            return null;
        }
        List<Question> list = new ArrayList<>();
        for (RuleQuestionData retQuestion : questions) {
            List<Integer> variations = retQuestion.getVariationIds();
            // The boolean extra-part flag is passed to the engine as 1 for true and 0 for false.
            Question rQuestion = new Question(retQuestion.getId(), retQuestion.getPriority(), variations, retQuestion.getExtraPart() ? 1 : 0);
            list.add(rQuestion);
        }
        return list;
    }

    @Override
    public int getCount() {
        return ruleEngine.getCurrentPage();
    }

    @Nullable
    @Override
    public Category2 buildCategory(@NotNull List<Integer> answers) throws ModelException {
        Page page = null;
        try {
            if (ruleEngine != null) {
                page = ruleEngine.findNext(answers);
            }
        } catch (RuleExecuteException e) {
            e.printStackTrace();
            CalculatorUtil.Companion.log("Rule Engine Exception on Next Page : " + e.getMessage());
            throw new ModelException("Rule Engine Exception on Next Page : " + e.getMessage());
        }
        // A null page means the engine has no further page; callers can tell this end state from a
        // real failure through the page-finished flag.
        if (page == null) {
            ModelException exception = new ModelException("Page Finished");
            exception.setPageFinished(true);
            throw exception;
        }
        return toPageModel(page);
    }

    @Override
    public void load() throws ModelException {
        try {
            if (ruleEngine != null) {
                ruleEngine.goBack();
            }
        } catch (RuleExecuteException e) {
            e.printStackTrace();
            CalculatorUtil.Companion.log("Rule Engine Exception on Go Back : " + e.getMessage());
            throw new ModelException("Rule Engine Exception on Go Back : " + e.getMessage());
        }

    }
}
