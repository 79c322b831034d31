/*
 * Builds a dialog in code that the user cannot cancel: a vertical layout with a horizontal
 * progress bar above a percentage label, titled for downloading or for unpacking. setProgress
 * turns a count and its total into a whole percent and shows it on both views.
 */
package cn.bingoogolapple.update;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The update's progress: downloading the package, or (unzip true) unpacking it; it cannot be
 * cancelled.
 */
public class DownloadingDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentTv;

    public DownloadingDialog(Context context, boolean unzip) {
        super(context);
        setCancelable(false);
        setTitle(unzip ? "正在解压" : "正在下载");
        // Converts 20 dp to pixels, for example 40 px at density 2.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        percentTv = new TextView(context);
        content.addView(progressBar);
        content.addView(percentTv);
        setContentView(content);
        // Starts the bar and the label at 0% before any progress is reported.
        setProgress(0, 100);
    }

    public void setProgress(long progress, long max) {
        // Gives an integer percent, for example 512 of 2048 gives 25. A zero or negative max shows
        // 0 rather than dividing by it.
        int percent = max <= 0 ? 0 : (int) (progress * 100 / max);
        progressBar.setProgress(percent);
        percentTv.setText(percent + "%");
    }
}
