/*
 * Lets the user write feedback and attach up to five gallery images before submitting. init binds
 * the view model to the layout and sets up a four-column grid whose adapter holds the chosen
 * files. The adapter's add tile fires addImgEvent, which opens the picker limited to the free
 * slots. onActivityResult turns the picked media paths into File objects and appends them to the
 * adapter. The commit button hands the adapter's current image list to the view model.
 */
package com.mivalin.mivalin.mine.setting

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.draterex.draterex.utils.SpacesGridLayoutItemDecoration
import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityFeedbackBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.viewmodel.FeedbackViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.File

/**
 * 反馈
 */
class FeedbackActivity : BaseActivity() {
    private var viewModel: FeedbackViewModel? = null
    private var adapter: FeedbackImageAdapter? = null

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, container, isAttach)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.feedback)
        val dataBinding = getDataBinding<ActivityFeedbackBinding>()
        viewModel = ViewModelProviders.of(this, FeedbackViewModel.Factory(application, this)).get(FeedbackViewModel::class.java)

        dataBinding.viewModel = viewModel
        // The span count of 4 must match the decoration below and the adapter, which sizes each
        // tile as a quarter of the screen width.
        dataBinding.feedbackImgRecycler.layoutManager = GridLayoutManager(this, 4)
        val dp2 = resources.getDimensionPixelSize(R.dimen.dp_2)
        dataBinding.feedbackImgRecycler.addItemDecoration(SpacesGridLayoutItemDecoration(dp2, 4))
        // addImgEvent and commitEvent are property initializers, so they already exist when init
        // runs and can be handed to the adapter and binding here.
        adapter = FeedbackImageAdapter(this, addImgEvent)
        dataBinding.feedbackImgRecycler.adapter = adapter

        dataBinding.commitEvent = commitEvent
    }

    private val commitEvent = object : NoParamClickEvent {
        override fun click() {
            // getImages returns the adapter's own list, so the view model gets exactly the files
            // shown in the grid; if the adapter is unset, null is passed.
            viewModel?.commitFeedback(adapter?.getImages())
        }
    }

    private val addImgEvent = object : NoParamClickEvent {
        override fun click() {
            adapter?.let {
                // Caps attachments at five. With 3 images the picker opens with a maximum of 2;
                // with 0 it opens with 5.
                if (it.getCount() >= 5) return
                if (it.getCount() == 0) openSelector(5)
                else openSelector(5 - it.getCount())
            }
        }
    }

    /**
     * Opens a multi-select gallery limited to still images, with no camera, cropping or GIFs. The
     * picker reports back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private fun openSelector(maxNum: Int) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .isGif(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and empty intents are ignored, so the grid stays
        // unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val files: MutableList<File> = mutableListOf()
            for (media in selectList) {
                files.add(File(media.path))
            }
            adapter?.addImage(files)
        }
    }
}
