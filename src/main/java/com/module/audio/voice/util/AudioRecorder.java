/*
 * Records the microphone into a file through MediaRecorder. start builds a new recorder, sets
 * source, format, encoder and output path, and notes the wall-clock start time. stop releases the
 * recorder and turns the elapsed time into whole seconds. Calls must alternate start then stop,
 * since stop uses the recorder that start made and then clears it.
 */
package com.module.audio.voice.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into an AAC file.
 */
public class AudioRecorder {
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public void start(File file) throws IOException {
        this.file = file;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getAbsolutePath());
        // MediaRecorder needs prepare after the source, format, encoder and output are set and
        // before start.
        recorder.prepare();
        recorder.start();
        startTime = System.currentTimeMillis();
    }

    /** Stops; the recorded seconds. */
    public int stop() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was recorded
            file.delete();
        }
        // Release runs whether or not stop threw, so the microphone is freed in both cases.
        recorder.release();
        recorder = null;
        // Integer division truncates: 2,999 ms elapsed gives 2 seconds.
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public File getFile() {
        return file;
    }
}
