/*
 * Runs the settings screen. It binds click events that open the password, gesture, notification
 * and feedback screens, and shows and clears the app's cache size. On entry it runs a version
 * check that only toggles the red dot tabRed. Tapping the version row repeats the check, and on a
 * match it opens VersionDialog. Cache size and cache clearing both walk the internal cache folder,
 * plus the external one when storage is mounted.
 */
package com.mivalin.mivalin.mine.setting

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.StringUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivitySettingBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.network.NetworkInterface
import com.mivalin.mivalin.view.VersionDialog

import java.io.File

class SettingActivity : BaseActivity() {
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater,R.layout.activity_setting,container,isAttach)
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.setting)
        setBackText(null)
        // The cast matches the layout inflated in inflaterDataBinding, so the generated fields and
        // events can be set.
        val dataBinding = dataBinding as ActivitySettingBinding
        dataBinding.openPwdEvent= OpenActivityEvent(this,UpdatePwdActivity::class.java)
        dataBinding.openGestureEvent= OpenActivityEvent(this,SettingGestureActivity::class.java)
        dataBinding.openNotifactionEvent= OpenActivityEvent(this,NotificationSettingActivity::class.java)
        dataBinding.openFeedbackEvent= OpenActivityEvent(this,FeedbackActivity::class.java)
        dataBinding.currentVersion.text= "1.9"
        // tabRed is shown only when StringUtils.compare("1.9", appVersion) is positive and appType
        // parses to 0; every other outcome falls through to hide it. The empty second lambda
        // leaves failures without handling.
        NetworkInterface.checkVersion(this,false,{
            //是否是最新版本
            if (StringUtils.compare("1.9",it.appVersion)>0){
                val appType = it.appType
                if (appType !=null){
                    if (appType.toInt() == 0){
                        dataBinding.tabRed.visibility = View.VISIBLE
                        // The labeled return exits only this callback, which skips the GONE
                        // assignment below.
                        return@checkVersion
                    }
                }
            }
            dataBinding.tabRed.visibility = View.GONE
        },{ })
        dataBinding.versionEvent=object : NoParamClickEvent{
            override fun click() {
                // This uses the same test as the check on entry. A match also opens VersionDialog
                // with the returned data and both of its callbacks empty; otherwise the dot is
                // hidden and a toast says the app is already current.
                NetworkInterface.checkVersion(this@SettingActivity,true,{
                    //是否是最新版本
                    if (StringUtils.compare("1.9",it.appVersion)>0){
                        val appType = it.appType
                        if (appType !=null){
                            if (appType.toInt() == 0){
                                VersionDialog(this@SettingActivity,{

                                },{

                                }).apply {
                                    setVersionContent(it)
                                    show()
                                }
                                dataBinding.tabRed.visibility = View.VISIBLE
                                return@checkVersion
                            }
                        }
                    }
                    dataBinding.tabRed.visibility = View.GONE
                    showToast("已经是最新版本了")
                },{ })
            }
        }
        // The size is measured once here, and the clear handler below replaces it with a fixed
        // string instead of measuring again.
        dataBinding.cacheText.text= Formatter.formatFileSize(this, getCacheSize())
        dataBinding.clearCacheEvent=object : NoParamClickEvent{
            override fun click() {
                clearAllCache(this@SettingActivity)
                dataBinding.cacheText.setText(R.string.no_cache)
            }
        }
    }

    /**
     * A null external cache directory counts as 0 bytes.
     */
    fun getCacheSize(): Long {
        var cacheSize = getFolderSize(getCacheDir())
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getExternalCacheDir()?.let { getFolderSize(it) } ?: 0L
        }
        return cacheSize
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     * @param file file
     * @return size
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        // The sum is recursive: a folder holding a 100-byte file and a subfolder with a 50-byte
        // file gives 150.
        var size: Long = 0
        try {
            // listFiles returns null for a non-directory or unreadable path; iterating it throws,
            // the catch swallows it, and the partial sum so far is returned.
            val fileList = file.listFiles()
            for (fileSingle: File in fileList) {
                if (fileSingle.isDirectory()) {
                    size = size + getFolderSize(fileSingle)
                } else {
                    size = size + fileSingle.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    /**
     * The Boolean from deleteDir is not checked, so a partial deletion goes unreported.
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted first because File.delete removes only empty directories. The first
        // failure returns false and leaves the remaining siblings and the parent in place.
        if (dir != null && dir.isDirectory()) {
            val children = dir.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // On success the cache directory itself is deleted too, not just its contents.
        return dir!!.delete()
    }
}
