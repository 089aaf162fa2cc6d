package in.dortavel.diagnose.callback;

/**
 * Navigation requests that a screen sends to its host. No call carries data.
 */
public interface ScreenCallback {

    // start diagnose process
    void requestDiagnose();

    // exit diagnose flow
    void requestFinish();

    // goto quote screen
    void requestQuote();
}
