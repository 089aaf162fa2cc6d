package `in`.dortavel.instantdiagnose.callback

import androidx.annotation.Keep

/**
 * LoggerListener is an interface for logging events and data during test execution.
 * It provides methods to handle various events such as service start/stop, data logging,
 * and progress updates.
 */
@Keep
interface LoggerListener {

    /**
     * Called when the service is started for a specific diagnose.
     * @param diagnoseId The ID of the diagnose.
     */
    fun serviceStarted(diagnoseId: String)

    /**
     * Called when the service is stopped for a specific diagnose.
     * @param diagnoseId The ID of the diagnose.
     */
    fun serviceStopped(diagnoseId: String)

    /**
     * Called to log data for a specific diagnose.
     * @param data The data to be logged.
     * @param diagnoseId The ID of the diagnose.
     * @param sessionId The session ID.
     * @param testId The test ID.
     */
    fun onData(data: String, diagnoseId: String, sessionId: String?, testId: String?)

    /**
     * Called to update the progress of a diagnose.
     * @param percent The progress percentage.
     * @param diagnoseId The ID of the diagnose.
     */
    fun onUpdateProgress(percent: Float, diagnoseId: String)
}
