// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x, not on Maven Central):
// one picked image: the copied file and, when cropping was asked for, the cropped file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    /** The cropped file; null when the picker did not crop. */
    public String getCutPath() {
        return cutPath;
    }
}
