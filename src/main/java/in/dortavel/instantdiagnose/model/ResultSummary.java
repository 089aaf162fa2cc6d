/*
 * A Parcelable record of one diagnostic test's outcome: a state code, a view resource id, a title,
 * the diagnose id, and test, session, status and extra strings. With Gson, state is serialized
 * under "st" and diagnoseId under "id", while the other fields keep their own names. writeToParcel
 * and the Parcel constructor must handle the same eight fields in the same order and types, so
 * adding a field means changing both.
 */
package in.dortavel.instantdiagnose.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResultSummary implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which is required for passing this record
     * in Intents and Bundles.
     */
    public static final Creator<ResultSummary> CREATOR = new Creator<ResultSummary>() {
        @Override
        public ResultSummary createFromParcel(Parcel in) {
            return new ResultSummary(in);
        }

        @Override
        public ResultSummary[] newArray(int size) {
            return new ResultSummary[size];
        }
    };
    /**
     * State constants
     */
    public static final int STATE_PASS = 1;
    public static final int STATE_FAIL = 2;
    public static final int STATE_SKIP = 3;
    /**
     * The value -7 lies outside the 0 to 3 range that the five-argument constructor annotates. A
     * pending state therefore goes through the two-argument constructor or setState.
     */
    public static final int STATE_PENDING = -7;

    @SerializedName("st")
    private int state;
    /**
     * Lint-only marker that the value should be a view id.
     */
    @IdRes
    private int resourceId;
    private String title;
    @SerializedName("id")
    private String diagnoseId;
    private String testId;
    private String sessionId;
    private String testStatus;
    private String extraResult;

    /**
     * testId, sessionId and testStatus stay null here until their setters fill them.
     */
    public ResultSummary(
            @IntRange(from = 0, to = 3) int state, int resourceId,
            String title, String id, String extraResult) {
        this.diagnoseId = id;
        this.state = state;
        this.resourceId = resourceId;
        this.title = title;
        this.extraResult = extraResult;
    }

    /**
     * Only state and id are set, so resourceId is 0 and every other string is null.
     */
    public ResultSummary(int state, String id) {
        this.diagnoseId = id;
        this.state = state;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, then six strings.
     */
    public ResultSummary(Parcel in) {
        state = in.readInt();
        resourceId = in.readInt();
        title = in.readString();
        diagnoseId = in.readString();
        testId = in.readString();
        sessionId = in.readString();
        testStatus = in.readString();
        extraResult = in.readString();
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public String getExtraResult() {
        return extraResult;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getState() {
        return state;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestStatus() {
        return testStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setExtraResult(String extraResult) {
        this.extraResult = extraResult;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeInt(resourceId);
        dest.writeString(title);
        dest.writeString(diagnoseId);
        dest.writeString(testId);
        dest.writeString(sessionId);
        dest.writeString(testStatus);
        dest.writeString(extraResult);
    }

}
