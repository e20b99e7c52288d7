/*
 * Declares the single method that injects dependencies into a SessionsPhoneFragment.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions;

public interface SessionsPhoneFragment_GeneratedInjector {
  void injectSessionsPhoneFragment(SessionsPhoneFragment sessionsPhoneFragment);
}
