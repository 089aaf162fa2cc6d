/*
 * Carries the settings for one exchange or diagnose session: fragment host, container, QC mode,
 * input data, the queue of tests, callback and auto-run flags. Callers fill a Builder and then
 * call build, which rejects a missing fragment manager, container, fragment tag, QC mode, diagnose
 * data or test queue. It then passes every value to the private constructor, and the resulting
 * object exposes them only through getters. Because there are no setters, the values cannot be
 * reassigned after build. The test queue is the caller's own instance, stored by reference.
 */
package in.dortavel.instantdiagnose;

import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import in.dortavel.instantdiagnose.callback.OnExchangeCallback;

import java.util.Queue;

@SuppressWarnings("WeakerAccess") @Keep public class OTExConfig {

  private FragmentManager fragmentManager;
  private ViewGroup container;
  /**
   * Optional: build does not check it, so it may be null.
   */
  private OTExManager.DERFileName derFileName;
  private OnExchangeCallback callback;
  private String fragmentTag;
  private String diagnoseData;
  private String registrationData;
  /**
   * This is the same Queue object the caller set, not a copy, so items that either side adds or
   * removes are seen by both.
   */
  private Queue<String> testQueue;
  private QcSplitManager.QcMode qcMode;
  /**
   * Stays 0 unless setTimeDifference is called.
   */
  private long timeDifference;
  /**
   * Both flags default to false when the Builder setters are not called.
   */
  private boolean isNeedToAutoStartTest;
  private boolean isNeedToAutoProceedResult;

  /**
   * Private, so an instance can only come from Builder.build. Its parameter order differs from the
   * field order, with qcMode third.
   */
  private OTExConfig(FragmentManager fragmentManager, ViewGroup container, QcSplitManager.QcMode qcMode,
      OTExManager.DERFileName derFileName, OnExchangeCallback callback, String fragmentTag, String diagnoseData,
      String registrationData, Queue<String> testQueue, long timeDifference,
      boolean isNeedToAutoStartTest, boolean isNeedToAutoProceedResult) {
    this.qcMode = qcMode;
    this.fragmentManager = fragmentManager;
    this.container = container;
    this.callback = callback;
    this.derFileName = derFileName;
    this.fragmentTag = fragmentTag;
    this.diagnoseData = diagnoseData;
    this.registrationData = registrationData;
    this.testQueue = testQueue;
    this.timeDifference = timeDifference;
    this.isNeedToAutoStartTest = isNeedToAutoStartTest;
    this.isNeedToAutoProceedResult = isNeedToAutoProceedResult;
  }

  public OnExchangeCallback getCallback() {
    return callback;
  }

  public ViewGroup getContainer() {
    return container;
  }

  public OTExManager.DERFileName getDerFileName() {
    return derFileName;
  }

  public String getDiagnoseData() {
    return diagnoseData;
  }

  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  public String getFragmentTag() {
    return fragmentTag;
  }

  public QcSplitManager.QcMode getQcMode() {
    return qcMode;
  }

  public String getRegistrationData() {
    return registrationData;
  }

  public Queue<String> getTestQueue() {
    return testQueue;
  }

  public long getTimeDifference() {
    return timeDifference;
  }

  public boolean isNeedToAutoProceedResult() {
    return isNeedToAutoProceedResult;
  }

  public boolean isNeedToAutoStartTest() {
    return isNeedToAutoStartTest;
  }

  /**
   * Each setter stores its argument and returns this, so calls can be chained before build.
   * Setters may be called in any order and more than once, and the last value wins.
   */
  @Keep public static class Builder {

    private FragmentManager fm;
    private ViewGroup container;
    private OTExManager.DERFileName derFileName;
    private OnExchangeCallback callback;
    private String fragmentTag;
    private String diagnoseData;
    private String registrationData;
    private Queue<String> testQueue;
    private QcSplitManager.QcMode qcMode;
    private long timeDifference;
    private boolean isNeedToAutoStartTest;
    private boolean isNeedToAutoProceedResult;

    public Builder() {
    }

    /**
     * The checks run in a fixed order and the first null throws, so with both fm and container
     * unset the message names the fragment manager. derFileName, callback and registrationData are
     * not checked and may reach the config as null.
     */
    public OTExConfig build() throws Exception {
      if (fm == null) {
        throw new Exception("Fragment manager should not be null");
      }
      if (container == null) {
        // The message text ends with a backtick character.
        throw new Exception("Fragment container should not be null`");
      }
      if (fragmentTag == null) {
        throw new Exception("Fragment tag should not be null");
      }
      if (qcMode == null) {
        throw new Exception("Qc Mode should not be null");
      }
      if (diagnoseData == null) {
        throw new Exception("Diagnose data should not be null");
      }
      if (testQueue == null) {
        throw new Exception("test Queue should not be null");
      }
      // The arguments are positional and must match the constructor order: container, qcMode,
      // derFileName, callback, then the rest.
      return new OTExConfig(fm, container, qcMode, derFileName, callback, fragmentTag, diagnoseData,
          registrationData, testQueue, timeDifference, isNeedToAutoStartTest,
          isNeedToAutoProceedResult);
    }

    public Builder setContainer(ViewGroup container) {
      this.container = container;
      return this;
    }

    public Builder setDerFileName(OTExManager.DERFileName derFileName) {
      this.derFileName = derFileName;
      return this;
    }

    public Builder setDiagnoseData(String diagnoseData) {
      this.diagnoseData = diagnoseData;
      return this;
    }

    public Builder setFragmentManager(FragmentManager fm) {
      this.fm = fm;
      return this;
    }

    public Builder setFragmentTag(String fragmentTag) {
      this.fragmentTag = fragmentTag;
      return this;
    }

    public Builder setIsNeedToAutoProceedResult(boolean isNeedToAutoProceedResult) {
      this.isNeedToAutoProceedResult = isNeedToAutoProceedResult;
      return this;
    }

    public Builder setIsNeedToAutoStartTest(boolean isNeedToAutoStartTest) {
      this.isNeedToAutoStartTest = isNeedToAutoStartTest;
      return this;
    }

    public Builder setOnExchangeCallback(OnExchangeCallback callback) {
      this.callback = callback;
      return this;
    }

    public Builder setQcMode(QcSplitManager.QcMode qcMode) {
      this.qcMode = qcMode;
      return this;
    }

    public Builder setRegistrationData(String registrationData) {
      this.registrationData = registrationData;
      return this;
    }

    /**
     * An empty queue passes build, since only null is rejected.
     */
    public Builder setTestQueue(Queue<String> testQueue) {
      this.testQueue = testQueue;
      return this;
    }

    public Builder setTimeDifference(long timeDifference) {
      this.timeDifference = timeDifference;
      return this;
    }
  }
}
