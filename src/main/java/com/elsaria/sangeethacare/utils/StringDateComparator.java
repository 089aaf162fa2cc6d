/*
 * Orders claim history entries by their applied-on date text, parsed with a pattern given at
 * construction and an English locale. Sorting with it puts earlier dates first and puts entries
 * whose date fails to parse at the end.
 */
package com.elsaria.sangeethacare.utils;

import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class StringDateComparator implements Comparator<ClaimHistoryModel> {

    private SimpleDateFormat dateFormat;

    public StringDateComparator(String pattern)
    {
        dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    @Override
    public int compare(ClaimHistoryModel o1, ClaimHistoryModel o2){
        int retVal;
        Date d1 = parseOrNull(o1.getAppliedOn());
        Date d2 = parseOrNull(o2.getAppliedOn());
        if (d1 != null && d2 != null) {
            retVal = d1.compareTo(d2);
        } else if (d1 == null && d2 == null) {
            retVal = 0;
        } else {
            // Only one of the two dates failed to parse: if it was o1's, return 1 so o1 sorts
            // after o2. For example, o1 unparseable and o2 parsed gives 1.
            retVal = d1 == null ? 1 : -1;
        }
        return retVal;
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern, so compare can
     * rank such entries last.
     */
    private Date parseOrNull(String value) {
        try {
            return dateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
