// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector 2.x, not on Maven Central):
// which kind of media the picker offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    private PictureMimeType() {
    }
}
