/*
 * Turns a map into JSON with Gson and writes it to a file in the app's private storage.
 * MODE_PRIVATE replaces the file's earlier contents instead of appending to them.
 */
package `in`.dortavel.instantdiagnose.util

import android.content.Context
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import com.google.gson.Gson
import java.io.OutputStreamWriter

@Keep
class FileUtil {
    companion object {
        fun writeJsonToFile(context: Context, map: ArrayMap<String, Any>, fileName: String) {
            val outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            val outputStreamWriter = OutputStreamWriter(outputStream)
            val json = Gson().toJson(map)
            if (json != null) {
                outputStreamWriter.write(json)
            }
            outputStreamWriter.flush()
            // Closing the writer also closes the file stream underneath it.
            outputStreamWriter.close()
        }
    }
}
