/*
 * Parcelable result of one diagnostic check, holding a state code, a resource id and a title.
 */
package in.dortavel.diagnose.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;

public class ResultSummary implements Parcelable {

    /**
     * State codes stored in state. The field's range annotation allows 0 to 3.
     */
    public static final int STATE_PASS = 1;
    public static final int STATE_FAIL = 2;
    public static final int STATE_SKIP = 3;

    @IntRange(from = 0, to = 3)
    public int state;

    @IdRes
    public int resourceId;

    public String title;

    /**
     * Reads the fields in the same order writeToParcel writes them: state, resourceId, then title.
     * Changing the order in only one of the two methods would corrupt the values.
     */
    public ResultSummary(Parcel in) {
        state = in.readInt();
        resourceId = in.readInt();
        title = in.readString();
    }

    /**
     * Parcelable requires this CREATOR. It rebuilds entries through the Parcel constructor, for
     * example when an ArrayList of summaries crosses a Bundle.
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

    public ResultSummary(@IntRange(from = 0, to = 3) int state, int resourceId, String title) {
        this.state = state;
        this.resourceId = resourceId;
        this.title = title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(state);
        parcel.writeInt(resourceId);
        parcel.writeString(title);
    }
}
