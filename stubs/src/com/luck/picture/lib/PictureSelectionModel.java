// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.x, not on Maven Central): the
// options of one pick. The system picker shows its own screen, so the options of the library's own grid
// and preview screens are taken and have no effect.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public final class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final boolean mCamera;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mEnableCrop;
    private int mAspectRatioX;
    private int mAspectRatioY;
    private String mImageFormat = ".jpg";

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        mSelector = selector;
        mCamera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    /** The crop's width:height, e.g. 1:1 for a square. */
    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        return this;
    }

    /** Suffix of the files written, ".png" for PNG, anything else JPEG. */
    public PictureSelectionModel imageFormat(String suffix) {
        mImageFormat = suffix;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    /** Starts the pick; the result arrives under requestCode, read it with obtainMultipleResult. */
    public void forResult(int requestCode) {
        Intent intent = new Intent()
                .putExtra(PicturePickActivity.EXTRA_CAMERA, mCamera)
                .putExtra(PicturePickActivity.EXTRA_MAX_NUM,
                        mSelectionMode == PictureConfig.MULTIPLE ? Math.max(1, mMaxSelectNum) : 1)
                .putExtra(PicturePickActivity.EXTRA_CROP, mEnableCrop)
                .putExtra(PicturePickActivity.EXTRA_ASPECT_X, mAspectRatioX)
                .putExtra(PicturePickActivity.EXTRA_ASPECT_Y, mAspectRatioY)
                .putExtra(PicturePickActivity.EXTRA_FORMAT, mImageFormat);
        mSelector.startForResult(intent, requestCode);
    }
}
