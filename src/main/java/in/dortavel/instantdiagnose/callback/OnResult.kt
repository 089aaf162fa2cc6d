package `in`.dortavel.instantdiagnose.callback

import androidx.annotation.Keep

/**
 * OnResult represents a callback for handling asynchronous operations.
 * It specifies methods that are notified when the operation produces a result.
 *
 * @param <T> The type of the result.
 */
@Keep
interface OnResult<T> {
    /**
     * Notifies the listener with the available result.
     *
     * @param data The result data.
     */
    @Keep
    fun onResultAvailable(data: T)
}
