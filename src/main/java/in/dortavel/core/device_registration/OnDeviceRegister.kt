package `in`.dortavel.core.device_registration

/** The outcome of registering this device with the SDK's back end. */
interface OnDeviceRegister {
    fun onDeviceRegister(isSuccess: Boolean)
}
