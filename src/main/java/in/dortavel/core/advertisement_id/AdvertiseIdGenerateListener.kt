/*
 * Receives the device identifier once AdvertiseIdGenerator has produced it.
 */
package `in`.dortavel.core.advertisement_id

interface AdvertiseIdGenerateListener {
    fun onDeviceIdGenerate(advertId: String)
}
