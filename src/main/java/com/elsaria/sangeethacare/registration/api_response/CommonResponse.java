package com.elsaria.sangeethacare.registration.api_response;

import com.google.gson.annotations.SerializedName;

/**
 * The back end's plain answer: a status, a message and, for some calls, one value in messageData
 * (for the sign-in check, "otp" or "password", with the smsText/smsVoice channel flags).
 */
public class CommonResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("message_data")
    private String messageData;

    @SerializedName("sms_text")
    private String smsText;

    @SerializedName("sms_voice")
    private String smsVoice;

    public boolean getStatus() {
        return status;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageData() {
        return messageData;
    }

    public String getSmsText() {
        return smsText;
    }

    public String getSmsVoice() {
        return smsVoice;
    }
}
