/*
 * Declares an empty class with no members or behaviour.
 */
package `in`.solralio.api.kotlin.request

class EmptyRequest
