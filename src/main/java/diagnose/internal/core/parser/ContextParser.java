package diagnose.internal.core.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import in.dortavel.instantdiagnose.DiagnoseContext;
import in.dortavel.instantdiagnose.api.response.DiagnoseListResponse;

/**
 * Reads a QC split test list: each section's tests stand in an array under the section's key
 * (TestSection), in the test list's own form, and are read as DiagnoseListResponse reads its
 * "tl" list. A response with no section at all (an error body) throws JSONException.
 */
public class ContextParser {

    public interface Filter<T> {
        boolean matches(T item);
    }

    private final HashMap<TestSection, List<DiagnoseContext>> testContextMap = new HashMap<>();

    public ContextParser(String response) throws JSONException {
        JSONObject root = new JSONObject(response);
        for (TestSection section : TestSection.values()) {
            if (section.getKey() == null) {
                continue;
            }
            JSONArray tests = root.optJSONArray(section.getKey());
            if (tests == null) {
                continue;
            }
            DiagnoseListResponse list = new DiagnoseListResponse(new JSONObject().put("tl", tests).toString());
            List<DiagnoseContext> contexts = list.getDiagnoseContextList();
            testContextMap.put(section, contexts == null ? new ArrayList<>() : new ArrayList<>(contexts));
        }
        if (testContextMap.isEmpty()) {
            throw new JSONException("No test section in the response");
        }
    }

    public HashMap<TestSection, List<DiagnoseContext>> getTestContextMap() {
        return testContextMap;
    }

    /** Every section's tests, section by section. */
    public Collection<DiagnoseContext> getDiagnoseContextList() {
        List<DiagnoseContext> all = new ArrayList<>();
        for (TestSection section : TestSection.values()) {
            List<DiagnoseContext> contexts = testContextMap.get(section);
            if (contexts != null) {
                all.addAll(contexts);
            }
        }
        return all;
    }
}
