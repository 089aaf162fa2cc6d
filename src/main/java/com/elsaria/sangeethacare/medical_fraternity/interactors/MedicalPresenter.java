/*
 * Requests a screen can make: load all makes, or load the models of one make.
 */
package com.elsaria.sangeethacare.medical_fraternity.interactors;

public interface MedicalPresenter {
    void getMake();

    void getModel(String makeId);
}
