/*
 * Builds calculators from JSON through CalculatorFactory.create. With an r list the factory gives
 * a RuleEngineCalculator, and without one a LinearCalculatorEngine. Each test passes buildCategory
 * the option ids answered so far and checks the page it returns. load steps one page back, and a
 * ModelException whose isPageFinished is true marks the end.
 */
package in.dortavel.calculator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import in.dortavel.calculator.api.response.CalculatorResponse;
import in.dortavel.calculator.engine.CalculatorBuilder;
import in.dortavel.calculator.engine.LinearCalculatorEngine;
import in.dortavel.calculator.engine.RuleEngineCalculator;
import in.dortavel.calculator.exception.ModelException;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Category2;
import in.dortavel.calculator.model.Option;

/**
 * The calculator's engines: the rule engine picks each page from the option ids answered on the
 * pages before it; without rules the pages come in order (on the device itself, its tested parts
 * get pages of their own and the categories it can skip are left out).
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorEngineTest {

    /**
     * Screen alone carries dk and comes second by o. Looks carries sod 1. Charger sits in the exp
     * list of Looks with ir false, and its option ids 131 and 132 repeat Body's.
     */
    private static final String PARTS = "\"plc\":["
            + "{\"cn\":\"Basics\",\"plo\":1,\"plp\":["
            + "{\"id\":\"11\",\"o\":1,\"en\":\"switch_on\",\"l\":\"Switches on\",\"t\":406,\"ir\":true,\"v\":[{\"id\":111,\"vl\":\"Yes\"},{\"id\":112,\"vl\":\"No\"}]},"
            + "{\"id\":\"12\",\"o\":2,\"en\":\"screen\",\"l\":\"Screen\",\"t\":406,\"ir\":true,\"dk\":\"screen_test\",\"v\":[{\"id\":121,\"vl\":\"Intact\"},{\"id\":122,\"vl\":\"Cracked\"}]}]},"
            + "{\"cn\":\"Looks\",\"plo\":2,\"sod\":1,\"plp\":["
            + "{\"id\":\"13\",\"o\":1,\"en\":\"body\",\"l\":\"Body\",\"t\":403,\"ir\":true,\"v\":[{\"id\":131,\"vl\":\"Like new\",\"p\":1},{\"id\":132,\"vl\":\"Scratches\",\"p\":2},{\"id\":133,\"vl\":\"Dents\",\"p\":3}]}],"
            + "\"exp\":[{\"id\":\"21\",\"o\":2,\"en\":\"charger\",\"l\":\"Charger\",\"t\":406,\"ir\":false,\"v\":[{\"id\":131,\"vl\":\"With charger\"},{\"id\":132,\"vl\":\"Without charger\"}]}]}]";

    /**
     * The empty exp matches with no answers. The next two rules differ only in whether 122 was
     * answered, one written with && and !, the other with the word and. The last rule matches
     * either switch-on answer.
     */
    private static final String RULES = "\"r\":["
            + "{\"exp\":\"\",\"p\":1,\"t\":\"Basics\",\"q\":[{\"id\":11,\"p\":2},{\"id\":12,\"p\":1}]},"
            + "{\"exp\":\"111 && !122\",\"p\":2,\"t\":\"Looks\",\"q\":[{\"id\":13,\"p\":1}]},"
            + "{\"exp\":\"111 and 122\",\"p\":2,\"t\":\"Looks, cracked\",\"q\":[{\"id\":13,\"p\":1,\"vids\":[132,133]}]},"
            + "{\"exp\":\"(111 || 112)\",\"p\":3,\"t\":\"Accessories\",\"q\":[{\"id\":21,\"p\":1,\"ep\":true}]}]";

    private static CalculatorBuilder engine(String json, boolean onThisDevice) {
        // Wraps the fragment into an object with cid C1 and parses it with Gson before the factory
        // picks an engine.
        return CalculatorBuilder.CalculatorFactory.create(new Gson().fromJson("{\"cid\":\"C1\"," + json + "}", CalculatorResponse.class), onThisDevice);
    }

    private static List<String> names(Category2 page) {
        List<String> names = new ArrayList<>();
        for (CalculatorQuestion q : page.getQuestions()) {
            names.add(q.getName());
        }
        return names;
    }

    private static List<String> choices(CalculatorQuestion question) {
        List<String> names = new ArrayList<>();
        for (Option o : question.getChoices()) {
            names.add(o.getName());
        }
        return names;
    }

    private static void assertFinished(CalculatorBuilder engine, List<Integer> answers) {
        try {
            // One more page must throw a ModelException flagged finished. A returned page fails
            // the test, and any other exception escapes and errors it.
            engine.buildCategory(answers);
            fail("a page after the last");
        } catch (ModelException e) {
            assertTrue(e.isPageFinished());
        }
    }

    @Test
    public void theAnswersLeadFromPageToPage() throws Exception {
        CalculatorBuilder engine = engine(PARTS + "," + RULES, false);
        assertTrue(engine instanceof RuleEngineCalculator);
        // Screen comes first because the rule gives it p 1 and Switches on p 2, although its o is
        // 2.
        Category2 first = engine.buildCategory(Collections.emptyList());
        // the rule's priorities order the page: the screen first
        assertEquals(asList("Screen", "Switches on"), names(first));

        Category2 looks = engine.buildCategory(asList(111, 121));
        assertEquals("Looks", looks.getCategoryName());
        assertEquals(asList("Like new", "Scratches", "Dents"), choices(looks.getQuestions().get(0)));

        // 132 answers Body, and 111 satisfies (111 || 112), so the accessories page follows.
        Category2 accessories = engine.buildCategory(asList(111, 121, 132));
        CalculatorQuestion charger = accessories.getQuestions().get(0);
        // an extra parameter's answers are its own, though their ids are a part's as well
        assertTrue(charger.isMultiple());
        assertEquals(asList("With charger", "Without charger"), choices(charger));
        // not required: answered or not, it doesn't hold the page up; a required one does
        assertTrue(charger.isComplete());
        // The Looks question object was never given a selection, so as a required question it
        // reports incomplete.
        assertFalse(looks.getQuestions().get(0).isComplete());
        assertFinished(engine, asList(111, 121, 132, 132));
    }

    @Test
    public void otherAnswersTakeOtherBranches() throws Exception {
        CalculatorBuilder cracked = engine(PARTS + "," + RULES, false);
        cracked.buildCategory(Collections.emptyList());
        Category2 looks = cracked.buildCategory(asList(111, 122));
        // the rule's variations take the place of the question's own
        assertEquals("Looks, cracked", looks.getCategoryName());
        assertEquals(asList("Scratches", "Dents"), choices(looks.getQuestions().get(0)));

        CalculatorBuilder dead = engine(PARTS + "," + RULES, false);
        dead.buildCategory(Collections.emptyList());
        // With 112 the exps 111 && !122 and 111 and 122 are both false, so Looks is skipped and
        // the accessories rule gives the next page.
        assertEquals("Accessories", dead.buildCategory(asList(112, 121)).getCategoryName());
        assertFinished(dead, asList(112, 121));
    }

    @Test
    public void goingBackAsksAgainWithTheNewAnswers() throws Exception {
        CalculatorBuilder engine = engine(PARTS + "," + RULES, false);
        engine.buildCategory(Collections.emptyList());
        assertEquals("Looks", engine.buildCategory(asList(111, 121)).getCategoryName());
        // getCount is 2 after Basics and Looks; load drops it to 1, so the next call rebuilds page
        // 2 from the new answers.
        assertEquals(2, engine.getCount());
        engine.load();
        assertEquals(1, engine.getCount());
        assertEquals("Looks, cracked", engine.buildCategory(asList(111, 122)).getCategoryName());
    }

    @Test
    public void aBrokenRuleIsAnErrorNotTheEnd() throws Exception {
        CalculatorBuilder engine = engine(PARTS + ",\"r\":[{\"exp\":\"111 = 1\",\"p\":1,\"t\":\"Basics\",\"q\":[{\"id\":11,\"p\":1}]}]", false);
        try {
            engine.buildCategory(Collections.emptyList());
            fail("a page from a broken rule");
        } catch (ModelException e) {
            // not priced as if every page were answered
            assertFalse(e.isPageFinished());
        }
    }

    @Test
    public void withoutRulesThePagesComeInOrder() throws Exception {
        CalculatorBuilder engine = engine(PARTS, false);
        assertTrue(engine instanceof LinearCalculatorEngine);
        // Without rules the pages follow plo, with parts in o order, and Charger joins Body on the
        // Looks page.
        assertEquals(asList("Switches on", "Screen"), names(engine.buildCategory(Collections.emptyList())));
        assertEquals(asList("Body", "Charger"), names(engine.buildCategory(asList(111))));
        assertFinished(engine, asList(111, 131));
        // back from the end: the last page again
        engine.load();
        assertEquals("Looks", engine.buildCategory(Collections.emptyList()).getCategoryName());

        // on the device itself: the tested screen on a page of its own, the looks skipped
        CalculatorBuilder onDevice = engine(PARTS, true);
        // On the device, Screen comes alone first and Switches on follows on its own; Looks never
        // appears, so the third call ends.
        assertEquals(asList("Screen"), names(onDevice.buildCategory(Collections.emptyList())));
        assertEquals(asList("Switches on"), names(onDevice.buildCategory(Collections.emptyList())));
        assertFinished(onDevice, Collections.emptyList());
    }
}
