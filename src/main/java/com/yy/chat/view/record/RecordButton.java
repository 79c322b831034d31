/*
 * Drives a hold-to-talk button. A press starts an AudioRecorder into a new cache file. A release
 * stops it and then either discards the file or passes its path and length in seconds to the
 * listener. setActivity and setAudioRecord must be called before the first touch.
 */
package com.yy.chat.view.record;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.audio.voice.util.AudioRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 按住 说话: records while held; on release a recording of a second or more goes to the listener.
 */
public class RecordButton extends AppCompatTextView {
    public interface OnRecordListener {
        void onFinishedRecord(String audioPath, int duration);
    }

    private Activity activity;
    private AudioRecorder recorder;
    private OnRecordListener listener;
    private boolean recording;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAudioRecord(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    public void setRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the button keeps getting the move, up and cancel events
        // that follow the press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // The file name uses the current time in milliseconds, so each press gets a
                    // new file.
                    recorder.start(new File(activity.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a"));
                    recording = true;
                    setText("松开 结束");
                } catch (IOException | RuntimeException e) {
                    Toast.makeText(activity, "无法录音，请检查麦克风权限", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    setText("按住 说话");
                    int seconds = recorder.stop();
                    // A cancelled gesture drops the recording without a message.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        recorder.getFile().delete();
                    } else if (seconds < 1) {
                        recorder.getFile().delete();
                        Toast.makeText(activity, "说话时间太短", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onFinishedRecord(recorder.getFile().getAbsolutePath(), seconds);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
