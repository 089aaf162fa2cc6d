/*
 * Exception that carries a mutable isPageFinished flag, false by default, next to the usual
 * message and cause constructors.
 */
package `in`.dortavel.calculator.exception

class ModelException : Exception {
    var isPageFinished: Boolean = false

    constructor() : super() {}

    constructor(detailMessage: String) : super(detailMessage) {}

    constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable) {}

    constructor(throwable: Throwable) : super(throwable) {}
}
