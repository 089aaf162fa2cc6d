/*
 * Carries whether the next page may open, plus an optional error message; the one-argument
 * constructor leaves errorMessage null.
 */
package `in`.dortavel.calculator.model

class PageRequiredData(allowNextPage: Boolean) {

    var isAllowNextPage = false
    var errorMessage: String? = null

    init {
        this.isAllowNextPage = allowNextPage
    }

    constructor(allowNextPage: Boolean, errorMessage: String) : this(allowNextPage) {
        this.errorMessage = errorMessage
    }
}
