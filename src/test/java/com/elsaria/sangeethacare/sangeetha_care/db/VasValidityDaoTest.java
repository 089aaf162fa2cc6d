/*
 * Checks that a validity row added through the Room DAO is found again by its validity name. The
 * database is built in memory, so nothing outlives the test.
 */
package com.elsaria.sangeethacare.sangeetha_care.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored validities of the protection packs, looked up by name. */
@RunWith(RobolectricTestRunner.class)
public class VasValidityDaoTest {

    @Test
    public void aValidityLookedUpByItsNameGivesItsOwnId() {
        // allowMainThreadQueries lets the DAO calls below run on the test thread, where Room would
        // otherwise refuse them.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        VasValidity year = new VasValidity();
        year.setVasValidityId("V12");
        year.setVasTypeId("DP");
        year.setValidityName("12 Months");
        db.vasValidityDao().addVasValidity(year);

        assertEquals("V12", db.vasValidityDao().getVasValidityId("12 Months"));
        db.close();
    }
}
