/*
 * Callbacks the presenter uses to drive the audit form, with no logic of their own. The two
 * category setters get whole response objects, so the form can read their status flag and message
 * itself; the other setters get bare lists. auditReportStatus passes a single yes-or-no outcome,
 * and showProgress and hideProgress switch a busy indicator on and off.
 */
package com.elsaria.sangeethacare.employee.empAudit;

import com.elsaria.sangeethacare.employee.empAudit.model.DataItem;
import com.elsaria.sangeethacare.employee.empAudit.model.DesignationsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.DropdownDetailsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.EmpCategoryResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.SearchEmpItem;
import com.elsaria.sangeethacare.employee.empAudit.model.SubCategoryResponse;

import java.util.List;

/**
 * The audit form as its presenter sees it: the lists it fills and the report's outcome.
 */
public interface EmpFragmentView {
    void setEmpCategory(EmpCategoryResponse response);
    void setSubCategory(SubCategoryResponse response);
    void setEmpName(List<SearchEmpItem> data);
    void setBrandList(List<DataItem> itemList);
    void setEmpStatus(List<DropdownDetailsItem> data);
    void auditReportStatus(boolean status);
    void empIdError();
    void showMessage(String message);
    void showProgress();
    void hideProgress();
    void setDesignation(List<DesignationsItem> items);
}
