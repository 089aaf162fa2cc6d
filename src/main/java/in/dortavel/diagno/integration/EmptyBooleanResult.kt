package `in`.dortavel.diagno.integration

import `in`.dortavel.diagno.common.api.OnResult

// Callback that ignores the result
class EmptyBooleanResult : OnResult<Boolean> {
    /**
     * Passed where the caller needs no follow-up after the call completes.
     */
    override fun onResultAvailable(result: Boolean) {}
}
