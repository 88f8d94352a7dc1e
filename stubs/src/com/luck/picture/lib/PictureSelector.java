// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector 2.x, not on Maven Central): starts the
// system gallery or camera through PicturePickActivity and reads back the picked images.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /** The result comes back to the activity's onActivityResult. */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** The images in a result Intent of the picker; empty when it holds none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        }
        return result != null ? result : new ArrayList<LocalMedia>();
    }

    void startForResult(Intent pickIntent, int requestCode) {
        if (mFragment != null) {
            pickIntent.setClass(mFragment.requireContext(), PicturePickActivity.class);
            mFragment.startActivityForResult(pickIntent, requestCode);
        } else {
            pickIntent.setClass(mActivity, PicturePickActivity.class);
            mActivity.startActivityForResult(pickIntent, requestCode);
        }
    }
}
