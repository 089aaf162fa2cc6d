/*
 * Callbacks for actions on one Diagno report item (load, open, select, share, delete), each given
 * the non-null report it concerns, plus a retry that takes no arguments.
 */
package app.home.listener;

import in.dortavel.exchange.home.api.DiagnoReportResponse;

import org.jetbrains.annotations.NotNull;

public interface DiagnoReportActionListener {
    void onReportDeleted(@NotNull DiagnoReportResponse diagnoReportResponse);

    void onReportLoaded(@NotNull DiagnoReportResponse diagnoReportResponse);

    void onReportOpened(@NotNull DiagnoReportResponse diagnoReportResponse);

    void onReportSelected(@NotNull DiagnoReportResponse diagnoReportResponse);

    void onReportShared(@NotNull DiagnoReportResponse diagnoReportResponse);

    void onRetry();
}
