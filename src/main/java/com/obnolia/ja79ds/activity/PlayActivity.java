/*
 * Plays the most recently added video in the device's external media store. It queries only the id
 * column, sorted by date added with the newest first, and hands the first row's content URI to the
 * player. Playback pauses and resumes with the activity through Jzvd's static calls.
 */
package com.obnolia.ja79ds.activity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.view.JIAOZIVideoPlayer;

import cn.jzvd.Jzvd;

/**
 * 播放: plays the newest video the camera recorded (the discover tab's cover button records one).
 */
public class PlayActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        JIAOZIVideoPlayer player = findViewById(R.id.jzVideo);
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // try-with-resources closes the cursor once the player has been set up.
        try (Cursor cursor = getContentResolver().query(videos, new String[]{MediaStore.Video.Media._ID}, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor or an empty result means there is no video, and a toast says so.
            if (cursor != null && cursor.moveToFirst()) {
                player.setUp(ContentUris.withAppendedId(videos, cursor.getLong(0)).toString(), "");
                player.startVideo();
            } else {
                showCustomToast("还没有录制的视频");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
