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
import java.util.Date

class DateTimeAdapter : JsonSerializer<Date>, JsonDeserializer<Date>
{
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date
    {
        val date = Date();
        // Date-only style in the default locale, so parsing depends on the device locale.
        val dateFormat = DateFormat.getDateInstance();
        try
        {
            return dateFormat.parse(json.toString());
        }
        catch (e : ParseException)
        {
            e.printStackTrace();
        }
        // On a ParseException this returns the current time, created before parsing, instead of
        // throwing.
        return date;
    }

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement
    {
        // Written as Date.toString() text, which includes time and zone.
        return JsonPrimitive(src.toString());
    }
}
