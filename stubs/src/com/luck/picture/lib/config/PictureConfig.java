// Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector 2.x, not on Maven Central):
// selection modes and the request code of the picker.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Request code the app uses for a picker started with forResult. */
    public static final int CHOOSE_REQUEST = 188;

    /** Intent extra of the picker's result: the ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
