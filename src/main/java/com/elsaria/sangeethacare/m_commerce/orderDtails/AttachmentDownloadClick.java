package com.elsaria.sangeethacare.m_commerce.orderDtails;

/**
 * Told when an order-track attachment is tapped, with its URL.
 */
public interface AttachmentDownloadClick {
    void download(String item);
}
