/*
 * Declares a single no-argument callback, onSessionExpire, for implementers to react to.
 */
package in.dortavel.core.module.login;

public interface SessionExpireListener {
  void onSessionExpire();
}
