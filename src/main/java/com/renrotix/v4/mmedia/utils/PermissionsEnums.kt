/*
 * Names fixed groups of Android manifest permissions so callers can request or combine a whole
 * group at once.
 */
package com.renrotix.v4.mmedia.utils

import android.Manifest

/**
 * Each constant owns one array created once, so every caller reading permission gets that same
 * instance.
 */
enum class PermissionsEnums(val permission: Array<String>) {

    CAMERA_READ_WRITE(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    ),

    LOCATION(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    ),

    READ_WRITE(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    ),

    /**
     * Holds the two READ_WRITE entries in the other order, plus MANAGE_EXTERNAL_STORAGE.
     */
    READ_WRITE_STORAGE(
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
    ),

    /**
     * MPermissionUtils uses this group from API 33 on, in place of CAMERA_READ_WRITE.
     */
    READ_IMAGE_CAMERA(
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
        )),

    NOTIFICATION(
        arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
    );

}
