/*
 * Checks runtime permissions. When any is missing, it explains the need in a PopPromptTip dialog
 * and requests them through PermissionX after the user taps it. Both request methods return only
 * the result of the immediate check. The outcome of the request arrives later in its callback,
 * which re-runs the same method when all were granted, or shows a toast naming the denied ones.
 */
package com.zensatia.supplier.utils

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zensatia.supplier.popwindow.PopPromptTip
import com.permissionx.guolindev.PermissionX

object PermissionUtil {

    //检查APP权限方法
    private val PERMISSIONS_STORAGE = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Returns true only if both storage permissions are already held; false means the dialog was
     * shown instead.
     */
    fun getPermission(context: FragmentActivity): Boolean{
        //先查询是否获取过权限
        var granted = checkPermissionAllGranted(context, PERMISSIONS_STORAGE)
        if (!granted) {
            PopPromptTip().pop(context, "我们需要获取您的[存储权限]，用于上传店铺和身份证拍照", object : PopPromptTip.setOnDialogClickListener{
                override fun onClick(v: View?) {
                    PermissionX.init(context)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .onExplainRequestReason { scope, deniedList ->

                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // Re-entry now passes the check, so it returns true without
                                // another dialog; its result is discarded here.
                                getPermission(context)
                            } else {
                                Utils.showToast("您拒绝了如下权限：$deniedList")
                            }
                        }
                }

            })

        }
        return granted
    }

    /**
     * Stops at the first permission not granted; an empty array returns true.
     */
    fun checkPermissionAllGranted(context: FragmentActivity, permissions: Array<out String>): Boolean {
        for (permission in permissions) {
                //如果有某个权限没有被授予，则不进行操作
            if (ContextCompat.checkSelfPermission(context, permission) !=PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return true
    }

    /**
     * Same flow as getPermission, for fine and coarse location plus Bluetooth; returns true only
     * when all three are already held.
     */
    fun getPermissionBluttoth(context: FragmentActivity): Boolean{
        //先查询是否获取过权限
        var granted = checkPermissionAllGranted(context, arrayOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH
        ))
        if (!granted) {
            PopPromptTip().pop(context, "我们需要获取您的[位置权限]和[蓝牙权限]，用于连接打印机", object : PopPromptTip.setOnDialogClickListener{
                override fun onClick(v: View?) {
                    PermissionX.init(context)
                        .permissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.BLUETOOTH
                        )
                        .onExplainRequestReason { scope, deniedList ->

                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                getPermissionBluttoth(context)
                            } else {
                                Utils.showToast("您拒绝了如下权限：$deniedList")
                            }
                        }
                }

            })

        }
        return granted
    }
}
