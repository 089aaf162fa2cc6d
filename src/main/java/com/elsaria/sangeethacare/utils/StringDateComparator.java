package com.elsaria.sangeethacare.utils;

import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

public class StringDateComparator implements Comparator<ClaimHistoryModel> {

    private SimpleDateFormat dateFormat;

    public StringDateComparator(String pattern)
    {
        dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    @Override
    public int compare(ClaimHistoryModel o1, ClaimHistoryModel o2){
        int retVal = -1;
        try {
            retVal = dateFormat.parse(o1.getAppliedOn()).compareTo(dateFormat.parse(o2.getAppliedOn()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retVal;
    }
}
