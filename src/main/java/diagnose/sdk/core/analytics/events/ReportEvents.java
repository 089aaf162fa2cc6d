/*
 * Builds the "reportView" analytics event as a DiagnoEvent with a parameter map. Only productId,
 * productName, diagnoseScore, reportId, reportValidity and eventClickSource go into the map.
 * productId is always included, and the others only when they are non-null.
 */
package diagnose.sdk.core.analytics.events;

import java.util.Date;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import diagno.sdk.core.analytics.event.DiagnoEvent;

public final class ReportEvents {
  @NotNull
  public final static ReportEvents INSTANCE = new ReportEvents();

  public static DiagnoEvent buildReportView(ReportEvents events, String category, String action, String label, String productId, String productName, Integer diagnoseScore, String eventName, Date expireDate, String reportId, String eventClickSource, Integer reportValidity, int mask) {
    DiagnoEvent request = new DiagnoEvent("reportView");
    HashMap params = new HashMap<>();
    // Put unconditionally, so a null productId is stored as a null value, which HashMap allows.
    params.put("productId", productId);
    if (productName != null) {
      params.put("productName", productName);
    }
    if (diagnoseScore != null) {
      // Unboxed and re-autoboxed to Integer in the map.
      params.put("diagnoseScore", diagnoseScore.intValue());
    }
    if (reportId != null) {
      params.put("reportId", reportId);
    }
    if (reportValidity != null) {
      params.put("reportValidity", reportValidity.intValue());
    }
    if (eventClickSource != null) {
      params.put("eventClickSource", eventClickSource);
    }
    request.setParams(params);
    return request;
  }
}
