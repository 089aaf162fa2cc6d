/*
 * Routes tracking events to analytics trackers by finding each tracker's event name through
 * reflection on the constants in AnalyticEventKey. For the Firebase tracker, it passes the
 * underscored name and the event's arguments to the host's callback, but only when the SDK config
 * turns analytics on. Helper methods turn argument maps into Bundles, switch keys between space
 * and underscore forms, drop null or empty values, and read tracker ids from field annotations.
 */
package `in`.dortavel.core.analytics.helper

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.analytics.event.BaseTrackingEvent
import `in`.dortavel.core.common.AppInfoProvider
import java.lang.reflect.Field
import java.util.Date

object AnalyticsController {

    /**
     * Log App Event to respectives tracker
     */
    internal fun logEvent(context: Context, trackingEvent: BaseTrackingEvent) {
        // A tracker whose event name is empty is skipped. A Firebase-disabled event ends the loop,
        // so trackers listed after it are not logged either.
        for (tracker in trackingEvent.trackers) {
            val eventName = getEventName(tracker, trackingEvent.getKey(tracker))
            if (eventName.isNullOrEmpty()) {
                continue
            }
            // Firebase tracker
            if (tracker == AnalyticTracker.FIRE_BASE) {
                if (!trackingEvent.isFirebaseEnable) {
                    break
                }
                try {
                    // Surrounding whitespace is dropped and inner spaces become underscores, so "
                    // Add To Cart " becomes "Add_To_Cart"; the arguments are passed on unchanged.
                    val data = getAnalyticKey(eventName)
                    val arguments = trackingEvent.getArguments(tracker)
                    val sdkConfig = AppInfoProvider.getInstance(context).sdkConfig
                    if (sdkConfig != null) {

                        val analyticEnable = sdkConfig.isAnalyticEnable

                        // isAnalyticEnable may be null, so only an explicit true, with a Dortavel
                        // config present, reaches the callback; a null callback drops the event
                        // without notice.
                        if (analyticEnable != null && analyticEnable && DortavelManager.getInstance().dortavelConfig != null) {
                            DortavelManager.getInstance().dortavelConfig!!.dortavelCallback
                                    ?.onEvent(data,arguments)
                        }
                    }
                } catch (exception: Exception) {
                    // A failure is only printed, and the loop goes on to the next tracker.
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Get Event name according to their mapping.
     *
     * @param tracker Tracker
     * @param event Event key
     */
    private fun getEventName(tracker: Int, event: String): String? {
        try {
            var eventName: String? = null
            var field: Field? = null
            // Finds the public field of AnalyticEventKey whose value equals the key, then the
            // annotation entry whose trackerId equals tracker; that entry's event is the mapped
            // name.
            val fields = AnalyticEventKey::class.java.fields
            for (f in fields) {
                if (f.get(AnalyticEventKey::class.java) == event) {
                    field = f
                    break
                }
            }
            if (field != null) {
                // If the matched field has no such annotation, reading trackers throws, and the
                // catch below returns the raw key.
                val annotation = field.getAnnotation(AnalyticTracker::class.java)
                val trackers = annotation.trackers
                for (trackerData in trackers) {
                    if (trackerData.trackerId == tracker) {
                        eventName = trackerData.event
                        break
                    }
                }
            }
            // With no matching field or no entry for this tracker, the key itself is used, so
            // "login" stays "login".
            if (eventName == null) {
                eventName = event
            }
            return eventName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return event
    }

    /**
     * Get Firebase analytic key
     */
    private fun getAnalyticKey(spaceSeparateText: String): String {
        // The trim removes every leading and trailing character at or below a space, control
        // characters included.
        return spaceSeparateText.trim { it <= ' ' }.replace(" ", "_")
    }

    /**
     * Get analytic key with underscores replaced by spaces
     */
    private fun getAnalyticKeyWithSpace(spaceSeparateText: String): String {
        // This works in the opposite direction to getAnalyticKey, so " first_name " becomes "first
        // name".
        return spaceSeparateText.trim { it <= ' ' }.replace("_", " ")
    }

    /**
     * Filter null and empty values
     *
     * @param entries  map of key - value array
     * @param weArguments filtered map
     */
    private fun filterEmptyValues(entries: Set<Map.Entry<String, Any?>>, weArguments: MutableMap<String, Any?>) {
        // For example, {a=null, b="", c=0} keeps only c=0; non-String values are kept even when
        // they are empty collections.
        for ((key, value) in entries) {
            if (value != null) {
                if (value is String) {
                    if (value.length != 0) {
                        weArguments[key] = value
                    }
                } else {
                    weArguments[key] = value
                }
            }
        }
    }

    /**
     * Return tracker id(s) for no tracking event field
     *
     * @param className Constant class
     * @param fieldName Name of field used as tracker key
     */
    fun getValues(className: Class<*>, fieldName: String): IntArray {
        try {
            var field: Field? = null
            val fields = className.fields
            for (f in fields) {
                // The match is on the field's value, not the field's name.
                if (f.get(className) == fieldName) {
                    field = f
                    break
                }
            }
            if (field != null) {
                val annotation = field.getAnnotation(AnalyticTracker::class.java)
                if (annotation != null) {
                    return annotation.value
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty array means no field matched, the field had no annotation, or the reflection
        // failed.
        return IntArray(0)
    }

    /**
     * Get Map arguments and return Bundle object
     *
     * @param stringMap Hash map for binding properties
     */
    fun getBundle(stringMap: Map<String, String>): Bundle {
        val bundle = Bundle()
        for (key in stringMap.keys) {
            bundle.putString(key, stringMap[key])
        }
        System.out.print("Bundle " + bundle)
        return bundle
    }

    /**
     * Get bundle object
     *
     * @param parameterMap Map of parameter
     */
    private fun getBundleFromObjectsMap(parameterMap: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for (key in parameterMap.keys) {
            val valueObject = parameterMap[key]
            // Only Int, Float, Double and String get typed puts in this chain; Long, Boolean and
            // other types are dropped unless the second chain below catches them.
            if (valueObject is Int) {
                bundle.putInt(key, valueObject.toInt())
            } else if (valueObject is Float) {
                bundle.putFloat(key, valueObject.toFloat())
            } else if (valueObject is Double) {
                bundle.putDouble(key, valueObject.toDouble())
            } else if (valueObject is String) {
                bundle.putString(key, valueObject)
            }
            // This is a separate chain: a Date is stored as Serializable, a Parcelable as it is,
            // and an ArrayList only when it is non-empty with a String first element.
            if (valueObject is Date) {
                bundle.putSerializable(key, valueObject)
            } else if (valueObject is Parcelable) {
                bundle.putParcelable(key, valueObject)
            } else if (valueObject is ArrayList<*>) {
                if (valueObject.size > 0 && valueObject[0] is String) {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putStringArrayList(key, valueObject as ArrayList<String?>)
                }
            }
        }
        return bundle
    }

    /**
     * Added keys in arguments as per app analytic rules
     */
    private fun updateArgumentKeys(arguments: Map<String, Any?>,
                                   allowSpace: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        for (key in arguments.keys) {
            val value = arguments[key]
            // Keys can collide after conversion: with allowSpace false, "first name" and
            // "first_name" both become "first_name", and the one iterated last wins.
            val updatedKey = if (allowSpace) getAnalyticKeyWithSpace(key) else getAnalyticKey(key)
            map[updatedKey] = value
        }
        return map
    }
}
