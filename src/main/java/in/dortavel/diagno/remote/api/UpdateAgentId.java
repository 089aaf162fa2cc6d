/*
 * Gson model mapping the JSON keys agentSocketId, sessionId and socketId onto fields; only the
 * first two have getters, and no method here sets any of them.
 */
package in.dortavel.diagno.remote.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateAgentId {

    public String getAgentSocketId() {
        return agentSocketId;
    }

    public String getSessionId() {
        return sessionId;
    }

    @SerializedName("agentSocketId")
    private String agentSocketId;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("socketId")
    private String socketId;

}
