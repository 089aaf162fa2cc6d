package diagnose.sdk.core.listener;

/** Hears the power button test's screen-off (press) and screen-on (release). */
public interface PowerButtonListener {
    void onPowerButtonPressed();

    void onPowerButtonReleased();
}
