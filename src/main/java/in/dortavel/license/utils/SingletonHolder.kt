/*
 * Holds one lazily created instance per holder. The first getInstance argument builds it, and
 * later arguments are ignored.
 */
package `in`.dortavel.license.utils

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        // This second check under the lock stops two threads that both saw null from creating
        // twice.
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is dropped once the instance exists, because no later call needs it.
                creator = null
                created
            }
        }
    }
}
