package `in`.dortavel.instantdiagnose.constant

import androidx.annotation.Keep

/**
 * Constant parameters used in application
 */
@Keep
interface AppConstant{

/**
 * ----------------------------------------------------------------
 * Constant parameters used internally or for exchange
 * ----------------------------------------------------------------
 */
    companion object{
        /*
         Integer value
         */
        const val PASS_STATE = 1 // Test passed
        const val FAIL_STATE = 2 // Test failed
        const val SKIP_STATE = 3 // Test skipped
        const val ALL_STATE = 4 // Represents all possible test states
        /**
         * Negative, so it never collides with the state codes 1 to 4.
         */
        const val STATE_PENDING = -7 // Test result is pending
        /**
         * 65 is the ASCII code of 'A'.
         */
        const val asciiInit = 65
        /*
         String value
         */
        const val ANDROID = "ANDROID"
        const val FAIL_ICON = "https://cdn.example/imageLibrary/tick_f1c88f6abf9d.png"
        const val PASS_ICON = "https://cdn.example/imageLibrary/tick_f1c88f6abf9d.png"
        const val NOT_SELECTED = "Not selected"
        const val NOT_AVAILABLE = "Not Available"
        const val AVAILABLE = "Available"
        const val TestJson = "Test_Json"
        const val ADDED_FRAGMENT_BACKSTACK_NAME = "show_frag" // Tag for fragments added to the back stack
        const val NOT_ADDED_FRAGMENT_BACKSTACK_NAME = "not_show_frag" // Tag for fragments not added to the back stack
        const val PROGUARD_TAG = "PROGUARD_TAG"
        const val PROGUARD_TAG_1 = "PROGUARD_TAG_1"
        /*
         Byte value
         */
        const val TRUE:Byte = 1.toByte() // Represents boolean true in byte form
        const val FALSE:Byte = 0.toByte() // Represents boolean false in byte form
        /**
         * -1 is a third byte state beside TRUE and FALSE, used for unset values.
         */
        const val EMPTY:Byte = (-1).toByte() // Represents an empty or null state in byte form
    }
}
