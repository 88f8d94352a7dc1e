/*
 * Runs the launch screen: it goes full screen, shows a splash image whose URL comes from
 * LaunchViewModel, makes sure the bundled address database is in the app's databases directory,
 * and checks for a new version. The database copy runs on IO coroutines and reports its progress
 * through App.dbState: 1 while copying, 2 when ready, 3 on failure. The version check decides
 * whether a VersionDialog appears and how long to wait. startTimer then calls openActivity on the
 * main thread, which sends the user to the choose screen, gesture login or login.
 */
package com.mivalin.mivalin.activity

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.ObservableBoolean
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.talvotec.libbase.utils.StringUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.TransparentActivity
import com.mivalin.mivalin.addressbook.database.AppDatabase
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.databinding.SplashBinding
import com.mivalin.mivalin.network.NetworkInterface
import com.mivalin.mivalin.view.VersionDialog
import com.mivalin.mivalin.viewmodel.LaunchViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return SplashBinding.inflate(inflater, container, isAttach)
    }

    override fun statausTopPadding(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies to the views inflated
        // there.
        setTheme(com.mivalin.mivalin.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        removeTitleLayout()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 欢迎页图片
        val launchViewModel = ViewModelProviders.of(this, LaunchViewModel.Factory(application, this))
                .get(LaunchViewModel::class.java)
        // The local splash image is both the placeholder and the error image, so it stays on
        // screen while a remote URL loads and also when that load fails.
        val requestOption = RequestOptions()
                .error(com.mivalin.mivalin.R.mipmap.splash3x)
                .placeholder(com.mivalin.mivalin.R.mipmap.splash3x)
                .centerCrop()
        // A null URL is skipped, so no Glide request is made and the layout's own content stays.
        launchViewModel.launch.observe(this, Observer { url ->
            url?.let {
                Glide.with(this@SplashActivity).load(it).apply(requestOption).into((dataBinding as SplashBinding).splashImg)
            }
        })

        // The database copy is started before the version request and runs on its own; navigation
        // does not wait for dbState.
        startCopyDB()
        // 3.检查版本更新
        NetworkInterface.checkVersion(this, false, {
            // Only a positive result from StringUtils.compare leads on to appType; every other
            // outcome, and every failure path below, waits 3 seconds before navigating.
            if (StringUtils.compare("1.9", it.appVersion) > 0) {
                it.appType?.let { appType ->
                    if (0 == appType) {
                        // 检测APP权限
                        val permissions: Array<String> = arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        val readPermissions = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        val writePermissions = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        val phonePermissions = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        if (PackageManager.PERMISSION_GRANTED != readPermissions ||
                                PackageManager.PERMISSION_GRANTED != writePermissions || PackageManager.PERMISSION_GRANTED != phonePermissions) {
                            // Permissions are requested with request code 1, and the dialog is
                            // shown straight away without waiting for the user's answer.
                            ActivityCompat.requestPermissions(this, permissions, 1)
                        }
                        // With appType 0, navigation waits on the dialog's callback, which starts
                        // a 1 second timer.
                        val versionDialog = VersionDialog(this, null, {
                            startTimer(1L)
                        })
                        versionDialog.setVersionContent(it)
                        versionDialog.show()
                    } else {
                        startTimer(3L)
                    }
                } ?: run {
                    // A null appType takes the same 3 second path as a non-zero one.
                    startTimer(3L)
                }
            } else {
                startTimer(3L)
            }
        }, {
            startTimer(3L)
        })
    }

    /**
     * If the database already exists, the stored dbVersion is read on the IO dispatcher and the
     * file is copied again when it is not "1.9". A null version or missing config row also gives a
     * mismatch, because TextUtils.equals(null, "1.9") is false. If the database does not exist
     * yet, the file is created on the calling thread and then copied.
     */
    private fun startCopyDB() {
        if (checkAddressDB(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                if (!TextUtils.equals(AppDatabase.getDatabase().addressbookDao().queryGlobalCons()?.dbVersion, "1.9")) {
                    copyDB(this@SplashActivity, createDBFile(this@SplashActivity))
                } else {
                    // The existing database already matches, so state 2 is posted directly without
                    // copying.
                    App.dbState.postValue(2)
                }
            }
        } else {
            val dbFile = createDBFile(this)
            copyDB(this, dbFile)
        }
    }

    /**
     * Returns true if any name in context.databaseList() equals the database name. The loop keeps
     * scanning after a match, but the result cannot change back to false.
     */
    private fun checkAddressDB(context: Context): Boolean {
        val result = ObservableBoolean(false)
        val databases = context.databaseList()
        for (databaseName in databases) {
            if (TextUtils.equals(databaseName, "mivalin_love_city.db")) {
                result.set(true)
            }
        }
        return result.get()
    }

    private fun createDBFile(context: Context): File {
        // filesDir.parent is the app's data directory, so for a filesDir of <data>/files the
        // target becomes <data>/databases/.
        val databaseDirPath = context.filesDir.parent + File.separator + "databases" + File.separator
        val databaseFileDir = File(databaseDirPath)
        if (!databaseFileDir.exists()) {
            databaseFileDir.mkdirs()
        }
        val databaseFile = File(databaseFileDir, "mivalin_love_city.db")
        if (!databaseFile.exists()) {
            databaseFile.createNewFile()
        }
        return databaseFile
    }

    /**
     * Overwrites databaseFile with the asset of the same name. FileOutputStream truncates the file
     * before writing.
     */
    private fun copyDB(context: Context, databaseFile: File) {
        CoroutineScope(Dispatchers.IO).launch {
            // State 1 is posted before any byte is read, so observers can tell that a copy is in
            // progress.
            App.dbState.postValue(1)
            var inputStream: InputStream? = null
            var outPutStream: FileOutputStream? = null
            try {
                inputStream = context.assets.open("mivalin_love_city.db")
                outPutStream = FileOutputStream(databaseFile)
                // The data moves in 10 KB chunks. read returns -1 at end of stream, and the loop
                // stops on any value below 1.
                val buffer = ByteArray(10 * 1024)
                var read: Int = inputStream.read(buffer)
                while (read > 0) {
                    outPutStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
                outPutStream.flush()
                // State 2 is posted only after the last chunk has been written and flushed.
                App.dbState.postValue(2)
            } catch (e: Exception) {
                // Any exception from opening, reading or writing posts state 3 instead of 2.
                App.dbState.postValue(3)
                e.printStackTrace()
            } finally {
                // Both streams are closed in finally whether the copy succeeds or fails; a stream
                // that never opened stays null and is skipped.
                outPutStream?.close()
                inputStream?.close()
            }
        }
    }

    fun startTimer(delay: Long) {
        // Observable.timer emits once after delay seconds. The result is delivered on the main
        // thread before openActivity starts a new activity. The empty error consumer drops any
        // error.
        Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .`as`(this.bindLifecycle())
                .subscribe({
                    openActivity()
                }, { })
    }

    private fun openActivity() {
        // A logged-in user goes to the choose screen, and this activity is not finished on that
        // path. Every other path finishes it after starting a login screen.
        if (checkLoginState()) {
            openChoose()
        } else {
            if (SharedUtils.getBoolean("login_gesture")) {
                val gestureErr = SharedUtils.getLong("gesture_err_time")
                val curTime = System.currentTimeMillis()
                val diffTime = curTime - gestureErr
                // Times are in milliseconds. If a gesture failure was recorded and less than
                // MAX_GESTURE_ERR_TIME has passed since it, password login is forced. For example,
                // a failure 5000 ms ago sends the user to password login whenever that constant is
                // above 5000.
                if (gestureErr > 0 && diffTime < Constant.MAX_GESTURE_ERR_TIME) {
                    openLogin()
                } else {
                    openGestureLogin()
                }
            } else {
                openLogin()
            }
            finish()
        }
    }

    private fun openGestureLogin() {
        startActivity(Intent(this, GestureLoginActivity::class.java))
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun checkLoginState(): Boolean {
        val token = SharedUtils.getString("token")
        val firstLogin = SharedUtils.getBoolean("isFirstLogin")
        // Login counts as active only when the token is non-empty and the isFirstLogin flag is
        // true.
        return token.isNotEmpty() && firstLogin
    }

    private fun openChoose() {
        // The splash activity itself is handed to TransparentActivity before it is started.
        TransparentActivity.setParentActivity(this)
        startActivity(Intent(this, TransparentActivity::class.java))
    }
}
