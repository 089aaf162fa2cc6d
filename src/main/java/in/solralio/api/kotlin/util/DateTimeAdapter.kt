/*
 * Converts java.util.Date to and from plain JSON strings for Gson. serialize writes the
 * Date.toString() text, and deserialize parses that same text form back with a fixed US-locale
 * pattern, so both directions agree. A parse failure surfaces as a JsonParseException.
 */
package `in`.solralio.api.kotlin.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeAdapter : JsonSerializer<Date>, JsonDeserializer<Date>
{
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date
    {
        val date = Date();
        // Same pattern as Date.toString(), which serialize writes, with English names.
        val dateFormat: DateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        try
        {
            // The parser reads the whole string, including the zone abbreviation. Text in any
            // other layout ends in the catch below.
            return dateFormat.parse(json.asString);
        }
        catch (e : ParseException)
        {
            // Wrapping keeps the ParseException as the cause and hands Gson its own exception
            // type.
            throw JsonParseException(e);
        }
        // Not reached: a ParseException is rethrown above as a JsonParseException.
        return date;
    }

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement
    {
        // Date.toString() uses English day and month names and the default time zone, which
        // matches the pattern deserialize expects.
        return JsonPrimitive(src.toString());
    }
}
