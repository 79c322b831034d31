/*
 * Offers a two-item choice that starts either the camera or the document picker for a result. The
 * caller's onActivityResult must handle codes 5001 and 5002.
 */
package com.yy.editinformation.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.module.user.util.CameraHelper;

/**
 * 选择照片: take a photo (result 5001, written to CameraHelper.imageUri) or pick one (result 5002).
 */
public class GG_SelectPhotoDlg {
    private final AlertDialog dialog;

    public GG_SelectPhotoDlg(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
                    if (which == 0) {
                        // An empty row inserted into the shared image store gives the camera a
                        // target. The picture is written there, and the static field lets the
                        // result handler find it.
                        CameraHelper.imageUri = activity.getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, CameraHelper.imageUri), 5001);
                    } else {
                        // Opens the system picker limited to openable image documents.
                        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), 5002);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
