/*
 * Gson model for a client disconnect message, exposing only its socketId field for reading.
 */
package in.dortavel.diagno.remote.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ClientDisconnect {

    public String getSocketId() {
        return socketId;
    }

    @SerializedName("socketId")
    private String socketId;

}
