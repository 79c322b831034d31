package com.module.user.util;

import android.net.Uri;

public class CameraHelper {
    /** Where the camera writes the photo it is taking. */
    public static Uri imageUri;
}
