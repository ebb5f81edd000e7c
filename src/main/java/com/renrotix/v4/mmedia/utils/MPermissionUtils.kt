/*
 * Builds the runtime permission lists to request, choosing groups from PermissionsEnums by SDK
 * level.
 */
package com.renrotix.v4.mmedia.utils

import android.os.Build

object MPermissionUtils {

    fun getPermissionDefault(): Array<String> {
        // From API 33 the image-and-camera group is joined with notifications; array plus builds a
        // new array and leaves the enum arrays unchanged.
        return if (Build.VERSION.SDK_INT >= 33) {
            val list1 = PermissionsEnums.READ_IMAGE_CAMERA.permission
            val list2 = PermissionsEnums.NOTIFICATION.permission
            list1 + list2
        } else {
            PermissionsEnums.CAMERA_READ_WRITE.permission
        }
    }

    /**
     * Same split by SDK level, with the two location permissions appended last in both branches.
     */
    fun getPermissionLocationDefault(): Array<String> {
        return if (Build.VERSION.SDK_INT >= 33) {
            val list1 = PermissionsEnums.READ_IMAGE_CAMERA.permission
            val list2 = PermissionsEnums.NOTIFICATION.permission
            val list3 = PermissionsEnums.LOCATION.permission
            list1 + list2 + list3
        } else {
            val list1 = PermissionsEnums.CAMERA_READ_WRITE.permission
            val list2 = PermissionsEnums.LOCATION.permission
            list1 + list2
        }
    }

}
