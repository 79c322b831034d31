/*
 * Sends one report for an id, with a type and reason text, then tells the view whether the request
 * failed or succeeded.
 */
package app.presenter.report;

import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.main.core.base.BasePresenter;

public class ReportPresenter implements BasePresenter {

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    public ReportView view;

    public void report(long id, int reportType, String reasons) {

        NetWorkRequest.report(id, reportType, reasons, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onFail(NetWordResult result, String message) {

                // The raw result goes along with the message, so the view can read more than the
                // text.
                view.onReportFailed(result, message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Success is signalled without looking at the result's code or data, unlike
                // UserInfoPresenter.
                view.onReportSuccess();
            }

            @Override
            public void onEnd() {
            }
        }));
    }


}
