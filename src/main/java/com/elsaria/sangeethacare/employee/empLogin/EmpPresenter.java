/*
 * Single entry point the screen calls to start a login attempt.
 */
package com.elsaria.sangeethacare.employee.empLogin;

public interface EmpPresenter {
    void login(String username, String password,String imei);
}
