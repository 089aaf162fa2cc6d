/*
 * Groups the input widgets of one employee entry form, an id field, a name field and a list of
 * number fields, so they can be passed around as one object.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class EmpAuditModule {

    private TextInputEditText empIdEdit, empName;
    /**
     * No default list is created, so getEmpNumbers returns null until setEmpNumbers has been
     * called.
     */
    private List<TextInputEditText> empNumbers;

    public EmpAuditModule() {
    }

    public TextInputEditText getEmpIdEdit() {
        return empIdEdit;
    }

    public TextInputEditText getEmpName() {
        return empName;
    }

    public List<TextInputEditText> getEmpNumbers() {
        return empNumbers;
    }

    public void setEmpIdEdit(TextInputEditText empIdEdit) {
        this.empIdEdit = empIdEdit;
    }

    public void setEmpName(TextInputEditText empName) {
        this.empName = empName;
    }

    public void setEmpNumbers(List<TextInputEditText> empNumbers) {
        this.empNumbers = empNumbers;
    }
}
