package com.elsaria.sangeethacare.employee.empAudit;

/**
 * Loads the audit form's lists and submits the report; answers go to EmpFragmentView.
 */
public interface AuditPresenter {
    void getBrandList();
    void getEmpStatus();
    void getDesignation();
    void getEmpCategory();
    void getSubCategory(String categoryId);
    void getEmpDetail(String search);
    void submitAuditReport(String auditId, String employeeId, String storeCode, String empDetail, String proDetail);
}
