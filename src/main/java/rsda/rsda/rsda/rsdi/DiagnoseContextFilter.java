/*
 * Keeps only the diagnose contexts whose id appears in a given id array, through a shared
 * singleton with no state.
 */
package rsda.rsda.rsda.rsdi;

import in.dortavel.instantdiagnose.DiagnoseContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class DiagnoseContextFilter {

    @NotNull
    public static final DiagnoseContextFilter INSTANCE = new DiagnoseContextFilter();

    @NotNull
    public final List<DiagnoseContext> filterById(@NotNull ArrayList<DiagnoseContext> diagnoseContextList, @NotNull String[] ids) {
        // Builds a new list, so the input list is never modified.
        ArrayList<DiagnoseContext> filteredList = new ArrayList<>();

        Iterator<DiagnoseContext> listIterator = diagnoseContextList.iterator();

        // A linear scan keeps the input order and any duplicate entries; each element costs a
        // search of the ids array.
        while (listIterator.hasNext()) {
            DiagnoseContext element = listIterator.next();
            // The id test uses equals on the array entries; an empty ids array yields an empty
            // result.
            if (ArraysKt.contains(ids, element.getId())) {
                filteredList.add(element);
            }
        }

        return filteredList;
    }
}
