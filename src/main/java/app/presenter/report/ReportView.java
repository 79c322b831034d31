/*
 * Outcome callbacks for ReportPresenter: failure carries the result and message, success carries
 * nothing.
 */
package app.presenter.report;

import com.obnolia.ja79ds.network.NetWordResult;

import app.main.core.base.BaseView;

/**
 * 举报接口
 */
public interface ReportView extends BaseView {

    void onReportFailed(NetWordResult result, String message);

    void onReportSuccess();
}
