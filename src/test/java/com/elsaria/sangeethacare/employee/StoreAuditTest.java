/*
 * Tests the auditor's store audit form on EmployeeLanding. startAudit logs AU3001 in, waits for
 * two stores, starts the audit and waits until the employee list, the two-entry category spinner
 * and the designation spinner are loaded. Each test then fills a part of the form, such as an
 * employee's status, a brand promoter's category and brand, an employee search or extra mobile
 * numbers. The submitting tests read the stored report from the staff-audits table, checking
 * emp_detail and pro_detail by index in the order of the rows and forms on screen.
 */
package com.elsaria.sangeethacare.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class StoreAuditTest {

    /**
     * Set by startAudit and used by every test, since the audit form lives on the landing itself.
     */
    private Activity landing;

    @Before
    public void startAudit() throws Exception {
        AppHost.boot();
        State.reset();
        landing = AppHost.open(Staff.login("AU3001", "audit123"));
        Spinner stores = landing.findViewById(R.id.audit_store_spinner);
        // The auditor has two stores, and the audit is started only once they are loaded.
        Staff.await("the auditor's stores", () -> stores.getAdapter().getCount() == 2);
        landing.findViewById(R.id.start_audit).performClick();
        // All four parts must be loaded before a test touches them; audit_recycler is checked for
        // null because it may not exist until the form is shown.
        Staff.await("the audit form", () -> landing.findViewById(R.id.audit_recycler) != null
                && ((RecyclerView) landing.findViewById(R.id.audit_recycler)).getAdapter() != null
                && ((Spinner) landing.findViewById(R.id.type_search)).getAdapter().getCount() == 2
                && ((Spinner) landing.findViewById(R.id.emp_designation)).getAdapter() != null);
    }

    @Test
    public void auditorFillsTheFormWithCategoriesAndBrandsAndSubmitsIt() {
        RecyclerView employees = landing.findViewById(R.id.audit_recycler);
        assertEquals(2, employees.getAdapter().getItemCount());
        employees.measure(0, 0);
        // RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt(1) would be null; the second employee is then set to status position 1.
        employees.layout(0, 0, 1000, 2000);
        ((Spinner) employees.getChildAt(1).findViewById(R.id.audit_emp_status)).setSelection(1);

        // the other person met is a brand promoter: the brands of that category come from the server
        Spinner category = landing.findViewById(R.id.type_search);
        // Position 1 of the category is a brand promoter, whose brands are loaded when it is
        // chosen.
        category.setSelection(1);
        Spinner brands = landing.findViewById(R.id.emp_brand);
        // Three brand entries arrive, and the brand layout becomes visible.
        Staff.await("the promoter brands", () -> brands.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, landing.findViewById(R.id.brand_layout).getVisibility());
        brands.setSelection(1);
        ((EditText) landing.findViewById(R.id.emp_name)).setText("Vijay");
        ((EditText) landing.findViewById(R.id.search_emp_mobile)).setText("9822000001");

        landing.findViewById(R.id.audit_submit).performClick();
        // Submitting finishes the landing once the report is accepted.
        Staff.await("the report", landing::isFinishing);
        assertEquals("Audit Report Submitted Successfully.", ShadowToast.getTextOfLatestToast());

        JsonObject audit = State.table("staff-audits").all().get(0);
        assertEquals("submitted", audit.get("state").getAsString());
        // The second employee row carries the Absent status chosen earlier.
        assertEquals("Absent", audit.getAsJsonArray("emp_detail").get(1).getAsJsonObject().get("update").getAsString());
        JsonObject pro = audit.getAsJsonArray("pro_detail").get(0).getAsJsonObject();
        assertEquals("Brand Promoter", pro.get("empType").getAsString());
        assertEquals("Vivo", pro.get("brand").getAsString());
        assertEquals("9822000001", pro.getAsJsonArray("empNumbers").get(0).getAsString());
    }

    @Test
    public void pickingASearchedEmployeeSelectsTheirDesignation() {
        AutoCompleteTextView empId = landing.findViewById(R.id.pro_id);
        empId.setText("SE5002");
        Staff.await("the employee search", () -> empId.getAdapter() != null && empId.getAdapter().getCount() == 1);
        // The listener is called directly with position 0, as a tap on the only suggestion would.
        empId.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Lakshmi P", ((EditText) landing.findViewById(R.id.emp_name)).getText().toString());
        // Picking the employee fills the name and selects the matching designation.
        assertEquals("sales executive", ((Spinner) landing.findViewById(R.id.emp_designation)).getSelectedItem());
    }

    @Test
    public void pickingAFilteredSuggestionFillsThatEmployee() {
        AutoCompleteTextView empId = landing.findViewById(R.id.pro_id);
        empId.setText("SE50");
        Staff.await("the employee search", () -> empId.getAdapter() != null && empId.getAdapter().getCount() == 3);
        // typing on narrows the suggestions to the third employee
        ((android.widget.ArrayAdapter<?>) empId.getAdapter()).getFilter().filter("SE5003");
        Staff.await("the narrowed suggestions", () -> empId.getAdapter().getCount() == 1);
        empId.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Farhan A", ((EditText) landing.findViewById(R.id.emp_name)).getText().toString());
    }

    @Test
    public void theFirstFormKeepsItsBrandsAfterAnotherFormIsAdded() {
        Spinner category = landing.findViewById(R.id.type_search);
        Spinner brands = landing.findViewById(R.id.emp_brand);
        // Adding another form before choosing the category checks that the first form's brand list
        // is not replaced.
        landing.findViewById(R.id.add_more).performClick();
        category.setSelection(1);
        Staff.await("the promoter brands", () -> brands.getAdapter().getCount() == 3);
        brands.setSelection(1);
        ((EditText) landing.findViewById(R.id.search_emp_mobile)).setText("9822000001");

        landing.findViewById(R.id.audit_submit).performClick();
        Staff.await("the report", landing::isFinishing);
        JsonObject pro = State.table("staff-audits").all().get(0).getAsJsonArray("pro_detail").get(0).getAsJsonObject();
        assertEquals("Vivo", pro.get("brand").getAsString());
    }

    @Test
    public void extraNumbersNeedAFirstNumberAndStopAtFive() {
        // Before a first number is typed, the extra-number button refuses with a toast.
        landing.findViewById(R.id.add_number).performClick();
        assertEquals("Please enter first mobile number.", ShadowToast.getTextOfLatestToast());
        ((EditText) landing.findViewById(R.id.search_emp_mobile)).setText("9822000001");
        // Four extra numbers plus the first make five, the limit.
        for (int i = 0; i < 4; i++) {
            landing.findViewById(R.id.add_number).performClick();
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                    org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            ((EditText) dialog.findViewById(R.id.more_no)).setText("98220000" + (10 + i));
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // Clearing the toasts ensures the next check reads only the limit message.
        ShadowToast.reset();
        landing.findViewById(R.id.add_number).performClick();
        assertEquals("Only 5 numbers.", ShadowToast.getTextOfLatestToast());
        // The added numbers are listed on the landing joined by a comma and a space.
        assertTrue(((android.widget.TextView) landing.findViewById(R.id.more_no)).getText().toString()
                .startsWith("9822000010, 9822000011"));
        assertFalse(landing.isFinishing());
    }
}
