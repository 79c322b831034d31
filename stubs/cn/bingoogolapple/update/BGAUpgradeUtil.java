// Stand-in for bga-update's BGAUpgradeUtil (not served for this build): downloads the new version with OkHttp,
// reporting progress, and hands the APK to the system installer through a FileProvider.
package cn.bingoogolapple.update;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class BGAUpgradeUtil {
    /** Declared in the app's manifest, with res/xml/bga_upgrade_file_paths.xml. */
    private static final String FILE_PROVIDER_AUTHORITY = "com.obnolia.ja79ds.bga_update.file_provider";
    private static final String MIME_TYPE_APK = "application/vnd.android.package-archive";

    private static final OkHttpClient client = new OkHttpClient();
    private static final Subject<BGADownloadProgressEvent, BGADownloadProgressEvent> progressEvents =
            new SerializedSubject<>(PublishSubject.<BGADownloadProgressEvent>create());

    private BGAUpgradeUtil() {
    }

    /** The progress of every download, on the main thread; only the latest event is kept for a slow observer. */
    public static Observable<BGADownloadProgressEvent> getDownloadProgressEventObservable() {
        return progressEvents.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread());
    }

    /** Downloads url into the cache dir as bga_upgrade/&lt;version&gt;.apk off the main thread; emits the file on the main thread. */
    public static Observable<File> downloadApkFile(final String url, final String version) {
        return Observable.fromCallable(() -> download(url, new File(new File(context().getCacheDir(), "bga_upgrade"),
                        version + ".apk")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void installApk(File apk) {
        Context context = context();
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, MIME_TYPE_APK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static File download(String url, File file) throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download of " + url + " failed: HTTP " + response.code());
            }
            long total = body.contentLength();
            long progress = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress += n;
                    progressEvents.onNext(new BGADownloadProgressEvent(progress, total));
                }
            }
            if (total < 0) {
                // the length became known at the end
                progressEvents.onNext(new BGADownloadProgressEvent(progress, progress));
            }
        }
        return file;
    }

    /** The running app's context (the static API takes none). */
    private static Context context() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application == null) {
                throw new IllegalStateException("No application is running");
            }
            return application;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot find the running application", e);
        }
    }
}
