/*
 * Checks one runtime permission and can ask the user for it. checkPermissions picks a check that
 * suits the app's target SDK. When the permission is missing, it fires a request under
 * REQUEST_ID_PERMISSIONS, whose outcome reaches the activity's permission-result callback, not
 * this method's return value.
 */
package com.renrero.vindecoder.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.content.PermissionChecker

class AppPermission {
    val REQUEST_ID_PERMISSIONS = 10

    internal var permissions : Array<String> = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CALL_PHONE)

    fun checkPermissions(context: Context, activity : Activity, permission : String, askPermissions : Boolean): Boolean{
        //Get the app's target SDK version
        val pkgManager = context.packageManager
        // Stays 0 if the package lookup fails, which sends the check to the PermissionChecker
        // branch.
        var targetSdkVersion = 0
        try{
            val pkgInfo = pkgManager.getPackageInfo(context.packageName, 0)
            val appInfo = pkgInfo.applicationInfo
            targetSdkVersion = appInfo.targetSdkVersion
        }  catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }

        val listPermissionsNeeded = ArrayList<String>()
        // Below Android 6.0 nothing is added, so the method returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(targetSdkVersion >= Build.VERSION_CODES.M){
                if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(permission)
                }
            } else {
                // PermissionChecker also takes app-op state into account, which can be revoked for
                // legacy-target apps even when the permission was granted at install.
                if(PermissionChecker.checkSelfPermission(activity, permission) != PermissionChecker.PERMISSION_GRANTED){
                    listPermissionsNeeded.add(permission)
                }
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            if(askPermissions){
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), REQUEST_ID_PERMISSIONS)
            }

            // Returns false even when a request was just shown, so callers must wait for the
            // result callback.
            return false
        }
        return true
    }



}
