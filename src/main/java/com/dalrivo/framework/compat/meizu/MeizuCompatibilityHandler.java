/*
 * Supplies Meizu-specific media paths. It claims the top compatibility score when
 * Manufacturer.MEIZU is set and otherwise falls back to the base score. It builds the gallery and
 * screenshot paths by appending base-class suffixes to the external storage root.
 */
package com.dalrivo.framework.compat.meizu;

import android.content.Context;
import android.os.Environment;

import com.dalrivo.framework.compat.AbstractCompatibilityHandler;
import com.dalrivo.framework.util.Manufacturer;

import java.io.File;

public class MeizuCompatibilityHandler extends AbstractCompatibilityHandler {

    /**
     * Separator-prefixed segment, "/Photo" on Android, placed between the storage root and
     * SCREENSHOTS.
     */
    private static final String photoSubdir = new StringBuilder().append(File.separator).append("Photo").toString();

    public MeizuCompatibilityHandler(Context context) {
        super(context);
    }

    @Override
    public int getCompatibility() {
        return Manufacturer.MEIZU ? MAX_COMPATIBILITY : super.getCompatibility();
    }

    @Override
    public String getGalleryPath() {
        return new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append(CAMERA)
                .toString();
    }

    @Override
    public String getScreenshotsPath() {
        // Result is storage root + "/Photo" + SCREENSHOTS, so screenshots sit under Photo rather
        // than directly under the root.
        return new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append(photoSubdir)
                .append(SCREENSHOTS).toString();
    }

}
