/*
 * Lets the user take a photo or pick one from the gallery, after camera and storage permissions
 * are granted, and reports each resulting file through Callback. The flow is: check permissions,
 * find or add a headless PictureDelegation fragment in the right FragmentManager, show a bottom
 * item dialog, configure the delegation, then launch PictureSelector from it. The delegation
 * receives the result in onActivityResult and passes each returned path, cropped or not, to the
 * callback. If permission is denied, a dialog appears whose positive button runs the permission
 * check again.
 */
package com.mivalin.mivalin.databindingevent

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.content.FileProvider
import android.view.View

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.base.BaseFragment
import com.mivalin.mivalin.R
import com.mivalin.mivalin.util.FileProviderUtil
import com.mivalin.mivalin.util.createCachePath
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.mylhyl.superdialog.SuperDialog
import com.soundcloud.android.crop.Crop

import java.io.File

/**
 * activity is the host for permission requests, dialogs and file creation. fragment is set only by
 * the secondary constructor and decides which FragmentManager holds the delegation.
 */
class SelectPictureHandler(val activity: BaseActivity, val isCrop:Boolean, val callback:Callback) {
    private var fragment: BaseFragment? = null

    /**
     * The fragment's ownerActivity must be a non-null BaseActivity, or this cast throws.
     */
    constructor(fragment: BaseFragment, isCrop:Boolean, callback: Callback) : this(fragment.ownerActivity as BaseActivity,isCrop,callback){
        this.fragment = fragment
    }

    /**
     * Public entry point; every selection starts from the permission check.
     */
    fun callPictureSetector() {
        checkPermission()
    }

    internal fun checkPermission(){
        // CAMERA and WRITE_EXTERNAL_STORAGE are requested together. The first lambda holds the
        // granted path and the second the refused path.
        activity.checkAndRequestPermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), {
            var delegation:PictureDelegation
            // Without a fragment, the delegation is kept in the activity's manager. With one, it
            // goes into the fragment's child manager, so the result stays within that fragment's
            // hierarchy.
            if(fragment==null){
                delegation =createAndAddDelegation(activity.supportFragmentManager)
            }else{
                delegation =createAndAddDelegation(fragment!!.childFragmentManager)
            }
            seletorPicture(delegation)
        },{
            SuperDialog.Builder(activity).setTitle("提示")
                .setMessage("应用需要的相机和存储权限被拒绝，该功能无法正常使用。是否重新设置权限？")
                .setPositiveButton("去设置", object : SuperDialog.OnClickPositiveListener{
                    override fun onClick(view: View?) {
                        // Retrying calls checkPermission again, so the request and this dialog can
                        // repeat as often as the user chooses.
                        checkPermission()
                    }
                })
                .setNegativeButton("关闭",null)
                .build()
        })
    }

    /**
     * The index passed back by popBottomDialog picks the source: 0 opens the camera, 1 opens the
     * gallery, and any other index does nothing.
     */
    private fun seletorPicture(delegation:PictureDelegation) {

        popBottomDialog(activity) {
                // The callback and crop flag are set on every click before launching, because the
                // delegation's onActivityResult reads both.
                delegation.setCallback(callback)
                delegation.isCrop(isCrop)
                when (it) {
                    0 -> {
                        val file = FileProviderUtil.createPictureFile(activity)
                        // A null file means no picture file could be created, so the camera is not
                        // opened and only a toast is shown.
                        if(file==null){
                            activity.showToast("应用不能使用此功能，请检查权限")
                        }else{
                            // getUriForFile throws IllegalArgumentException if the file lies
                            // outside the paths configured for this authority's FileProvider.
                            val cameraFile = FileProvider.getUriForFile(activity,"com.mivalin.mivalin.fileprovider",file)
                            delegation.setCameraFilePath(cameraFile)
                            delegation.setFile(file)
                            val intent = FileProviderUtil.createProviderIntent(activity,file)
                            // PictureSelector is created from the delegation fragment, so the
                            // CHOOSE_REQUEST result comes back to
                            // PictureDelegation.onActivityResult.
                            PictureSelector.create(delegation)
                                    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .maxSelectNum(1)// 最大图片选择数量 int
                                    .imageSpanCount(3)// 每行显示个数 int
                                    .previewImage(false)// 是否可预览图片 true or false
                                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                    .previewImage(true)// 是否可预览图片 true or false
                                    .withAspectRatio(1,1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                    .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                    .isCamera(false)
                                    .imageFormat(".png")
                                    .isZoomAnim(true) // 图片列表点击 放大效果
                                    .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
                                    .enableCrop(isCrop)// 是否裁剪 true or false
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        }

                     }
                    1 -> {
                        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
                        // The options match the camera branch, but this opens the gallery.
                        // enableCrop follows isCrop, the same flag the delegation uses to choose
                        // cutPath or path.
                        PictureSelector.create(delegation)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .imageSpanCount(3)// 每行显示个数 int
                                .previewImage(false)// 是否可预览图片 true or false
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .previewImage(true)// 是否可预览图片 true or false
                                .withAspectRatio(1,1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .isCamera(false)
                                .imageFormat(".png")
                                .isZoomAnim(true) // 图片列表点击 放大效果
                                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
                                .enableCrop(isCrop)// 是否裁剪 true or false
                                .isGif(false)// 是否显示gif图片 true or false
                                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    }
                }

             }
        }

    /**
     * Looks up a PictureDelegation under its class-name tag in this manager and reuses it if
     * found. Otherwise it adds a new one under that tag. The instance is configured later, from
     * the dialog click, not here.
     */
    private fun createAndAddDelegation(fragmentManager:FragmentManager):PictureDelegation{
        val fragment = fragmentManager.findFragmentByTag(PictureDelegation::class.java.name)
        val delegation = if(fragment==null){
            PictureDelegation().apply {
                fragmentManager.beginTransaction()
                    .add(this,PictureDelegation::class.java.name)
                    .commit()
            }
        }else{
            // The cast relies on nothing but a PictureDelegation ever being added under this tag.
            fragment as PictureDelegation
        }
        return delegation
    }

    /**
     * Shows one dialog item per entry of R.array.select_picture_tab and passes the tapped index to
     * block. seletorPicture treats 0 as camera and 1 as gallery, so the array order must match
     * that.
     */
    fun popBottomDialog(activity: FragmentActivity, block:(Int)->Unit){
        val tabs = activity.resources.getStringArray(R.array.select_picture_tab)
        SuperDialog.Builder(activity)
            .setItems(tabs.toMutableList(),
                object : SuperDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                         block.invoke(position)
                    }
                })
            .setNegativeButton(
                "取消",
                activity.resources.getColor(R.color.color_gray_999999),activity.resources.getDimensionPixelSize(
                    R.dimen.sp_18),-1,null)
            .build()
    }


    // Headless fragment that receives the picture selector result
    class PictureDelegation():Fragment(){
        private var cameraFileUri: Uri? = null
        /**
         * Holds the last File handed to the callback; it is overwritten for each returned image.
         */
        private var coverCropFile: File? = null
        private var mCallback:Callback? = null
        private var sourceFile: File? = null
        /**
         * Defaults to true until isCrop is called; it decides whether cutPath or path is used for
         * each result.
         */
        private var isCrop = true

        fun setCallback(callback: Callback){
            mCallback = callback
        }
        fun setCameraFilePath(path:Uri){
            this.cameraFileUri = path
        }
        fun setFile(file:File){
            this.sourceFile = file
        }
        fun isCrop(isCrop: Boolean){
            this.isCrop = isCrop
        }

         /**
          * Only RESULT_OK with request code 188 is handled; each selected item's crop output path,
          * or its own path when cropping is off, is wrapped in a File and sent to the callback.
          */
         override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            super.onActivityResult(requestCode, resultCode, intent)

            // Results are ignored while the fragment has no context, because it is then detached.
            if(context!=null){
                // A result is handled only when it has RESULT_OK, the request code both launches
                // use, and non-null data. A cancelled or foreign result sends nothing.
                if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && intent != null) {
                    val images = PictureSelector.obtainMultipleResult(intent)
                    // Example: two returned images with isCrop true give two capturePicture calls,
                    // each with File(cutPath); an empty list gives none.
                    images.forEach {
                        coverCropFile = File(if (isCrop) it.cutPath else it.path)
                        mCallback?.capturePicture(coverCropFile!!)
                    }

                }
            }

        }
        /**
         * Creates a PNG file in the cache path, starts a square Crop from this fragment with a
         * FileProvider URI for that file, and returns the file right away, before any cropping has
         * happened.
         */
        private fun cropPicture(context: Context, source: Uri): File {
            val cropPath = createCachePath(context)
            // Example: a millisecond value of 123 gives 123.png, so calls made in different
            // milliseconds get distinct names.
            val outPutFile = File(cropPath,"${System.currentTimeMillis()}.png")
            Crop.of(source, FileProvider.getUriForFile(context,"com.mivalin.mivalin.fileprovider",outPutFile))
                .asSquare()
                .start(context,this)
            return  outPutFile

        }
    }

    /**
     * Called once per returned image, with the cropped file, or the picked one when cropping is off.
     */
    interface Callback{
        fun capturePicture(file: File)
    }
}
