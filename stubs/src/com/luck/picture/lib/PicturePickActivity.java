// Part of the stand-in for PictureSelector 2.x (com.luck.picture.lib, not on Maven Central): a screen without
// a view that opens the system gallery or camera, copies each picked image into the app's cache, crops it to
// the asked aspect ratio when cropping is on, and returns them as LocalMedia (see
// PictureSelector.obtainMultipleResult).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs without a view of its own. It hands the pick to the system gallery (ACTION_GET_CONTENT) or
 * camera (ACTION_IMAGE_CAPTURE) and copies each returned image into a picture_selector folder in
 * the cache. It returns them as LocalMedia under EXTRA_RESULT_SELECTION, or RESULT_CANCELED when
 * none came back or any copy or decode failed. The library instead shows its own image grid and,
 * for cropping, a crop screen. Here the crop is a fixed centred cut set by the options in the
 * launching Intent, and the camera file's path is kept in the saved state across recreation.
 */
public class PicturePickActivity extends Activity {
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX_NUM = "picture_max_num";
    static final String EXTRA_CROP = "picture_crop";
    static final String EXTRA_ASPECT_X = "picture_aspect_x";
    static final String EXTRA_ASPECT_Y = "picture_aspect_y";
    static final String EXTRA_FORMAT = "picture_format";

    private static final int REQUEST_SYSTEM = 1;
    private static final String STATE_CAMERA_FILE = "picture_camera_file";
    /** Longest side a decoded image keeps before cropping. */
    private static final int MAX_DECODE_SIDE = 2048;

    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = cameraFile != null ? new File(cameraFile) : null;
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            mCameraFile = newFile(".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri output = cameraOutputUri(mCameraFile);
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_NUM, 1) > 1);
        }
        try {
            startActivityForResult(intent, REQUEST_SYSTEM);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) {
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            try {
                if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                    File photo = cameraPhoto(data);
                    if (photo != null) {
                        result.add(toMedia(photo));
                    }
                } else {
                    int max = getIntent().getIntExtra(EXTRA_MAX_NUM, 1);
                    for (Uri uri : pickedUris(data)) {
                        if (result.size() >= max) {
                            break;
                        }
                        result.add(toMedia(copy(uri)));
                    }
                }
            } catch (IOException e) {
                result.clear();
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    /** A content Uri of the app's FileProvider for the camera to write to, or null when it has none for it. */
    private Uri cameraOutputUri(File file) {
        try {
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The full photo the camera wrote, or else the small one it returned in the result. */
    private File cameraPhoto(Intent data) throws IOException {
        if (mCameraFile != null && mCameraFile.length() > 0) {
            return mCameraFile;
        }
        if (data != null && data.getData() != null) {
            return copy(data.getData());
        }
        Object thumbnail = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (thumbnail instanceof Bitmap) {
            File file = newFile(".jpg");
            write((Bitmap) thumbnail, file);
            return file;
        }
        return null;
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies the picked image into the cache, keeping its bytes. */
    private File copy(Uri uri) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = newFile(ext != null ? "." + ext : imageFormat());
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    /** The image as LocalMedia, with a cropped copy when cropping is on. */
    private LocalMedia toMedia(File file) throws IOException {
        String cutPath = null;
        if (getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            Bitmap bitmap = decode(file);
            if (bitmap == null) {
                throw new IOException("not an image: " + file);
            }
            File cut = newFile(imageFormat());
            write(crop(bitmap, getIntent().getIntExtra(EXTRA_ASPECT_X, 0), getIntent().getIntExtra(EXTRA_ASPECT_Y, 0)), cut);
            cutPath = cut.getPath();
        }
        return new LocalMedia(file.getPath(), cutPath);
    }

    private static Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** The largest centred part of the bitmap with width:height = x:y; the whole bitmap when no ratio is set. */
    private static Bitmap crop(Bitmap bitmap, int x, int y) {
        if (x <= 0 || y <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Unlike the library's crop screen, the user never moves this cut: a decoded 2000x1500
        // bitmap with ratio 1:1 has 2000*1 > 1500*1, so width becomes 1500 and the cut starts
        // (2000-1500)/2 = 250 pixels from the left.
        if ((long) width * y > (long) height * x) {
            width = Math.max(1, (int) ((long) height * x / y));
        } else {
            height = Math.max(1, (int) ((long) width * y / x));
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, 90, out);
        } finally {
            out.close();
        }
    }

    private String imageFormat() {
        String format = getIntent().getStringExtra(EXTRA_FORMAT);
        return format != null && format.startsWith(".") ? format.toLowerCase() : ".jpg";
    }

    private File newFile(String suffix) {
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + suffix);
    }
}
