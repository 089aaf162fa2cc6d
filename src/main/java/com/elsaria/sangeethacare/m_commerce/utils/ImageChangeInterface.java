/*
 * Callback that reports a click on an item by its list position.
 */
package com.elsaria.sangeethacare.m_commerce.utils;

public interface ImageChangeInterface {

    void onClick(int position);

}
