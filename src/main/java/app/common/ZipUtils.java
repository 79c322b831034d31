/*
 * Extracts a zip4j archive and reports progress to a Handler. unzip validates the archive, creates
 * the destination, sets the password if the archive is encrypted, then starts a watcher thread
 * that polls the ProgressMonitor every 50 ms while the calling thread runs extractAll. The Handler
 * receives 10000 at start, 10001 carrying PERCENT on each poll, 10002 from sendFileInfo with the
 * first entry's path and name after success, and 10003 carrying ERROR on failure. The watcher
 * stops only when the monitor reaches 100 or reports an error, so unzip marks the monitor done
 * after extraction and ends it with an error when extractAll throws.
 */
package app.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.util.List;

public class ZipUtils {
    /**
     * Posts message 10002 with the path and name of the first entry in the archive; on a read
     * failure, or for an archive with no entries, the bundle is sent empty.
     */
    public static void sendFileInfo(Handler handler, String filepath, ZipFile zipFile) {
        Bundle bundle = new Bundle();
        Message msg = new Message();

        try {
            @SuppressWarnings("unchecked")
            List<FileHeader> fileHeaders = zipFile.getFileHeaders();
            if (!fileHeaders.isEmpty()) {
                // The entry name is joined to the destination folder: destPath "/data/x" and entry
                // "a/b.txt" give "/data/x/a/b.txt".
                bundle.putString("filePath", filepath + "/" + fileHeaders.get(0).getFileName());
                bundle.putString("fileName",fileHeaders.get(0).getFileName());
            }
        } catch (ZipException ex) {
            ex.printStackTrace();
        }
        msg = new Message();
        msg.what = 10002;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void unzip(File zipFile,final String destPath,String pwd,final Handler handler) throws ZipException {
        final ZipFile archive = new ZipFile(zipFile);
        // Entry names are decoded with the GBK charset.
        archive.setFileNameCharset("GBK");
        if (archive.isValidZipFile()) {
            File destDir = new File(destPath);
            if (!destDir.exists()) {
                // mkdir creates only the last level, so the parent folder must already exist.
                destDir.mkdir();
            }
            if (archive.isEncrypted()) {
                // pwd must be non-null when the archive is encrypted.
                archive.setPassword(pwd.toCharArray());
            }
            final ProgressMonitor progressMonitor = archive.getProgressMonitor();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Without a handler the watcher exits at once, but extraction below still
                        // runs.
                        if (handler == null) {
                            return;
                        }
                        handler.sendEmptyMessage(10000);
                        Bundle bundle;
                        int percentDone;
                        do {
                            // Each poll sends a 10001 message, even when the percentage has not
                            // changed since the last one.
                            Thread.sleep(50);
                            percentDone = progressMonitor.getPercentDone();
                            bundle = new Bundle();
                            bundle.putInt("PERCENT", percentDone);
                            Message msg = new Message();
                            msg.what = 10001;
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        } while (percentDone < 100 && progressMonitor.getResult() != ProgressMonitor.RESULT_ERROR);
                        // A failed extraction (e.g. a wrong password) never reaches 100: report it.
                        if (progressMonitor.getResult() == ProgressMonitor.RESULT_ERROR) {
                            // The monitor's exception text is wrapped in an InterruptedException
                            // so that the single catch below reports it as ERROR in a 10003
                            // message.
                            throw new InterruptedException(String.valueOf(progressMonitor.getException()));
                        }
                        // Waits one second after reaching 100 before reading the headers for the
                        // file info.
                        Thread.sleep(1000);
                        ZipUtils.sendFileInfo(handler, destPath, archive);
                    } catch (InterruptedException e) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ERROR", e.getMessage());
                        Message msg = new Message();
                        msg.what = 10003;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                        e.printStackTrace();
                    }
                }
            }).start();
            try {
                // Runs synchronously on the calling thread while the watcher reports progress in
                // parallel.
                archive.extractAll(destPath);
            } catch (ZipException e) {
                // A failure before any entry is read leaves the monitor as it was: end it here too.
                progressMonitor.endProgressMonitorError(e);
                throw e;
            }
            // Nothing to count (no entries, or only empty ones) leaves the monitor at 0.
            progressMonitor.setPercentDone(100);
        } else {
            // Thrown before the watcher starts, so an invalid archive sends no handler messages.
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
    }
}
