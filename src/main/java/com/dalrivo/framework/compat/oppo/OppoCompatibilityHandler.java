/*
 * Supplies the Oppo screenshot location. It claims the top compatibility score when
 * Manufacturer.OPPO is set, otherwise the base score, and puts screenshots under a Pictures folder
 * on external storage; every other path comes from the base class.
 */
package com.dalrivo.framework.compat.oppo;

import android.content.Context;
import android.os.Environment;

import com.dalrivo.framework.compat.AbstractCompatibilityHandler;
import com.dalrivo.framework.util.Manufacturer;

import java.io.File;

public class OppoCompatibilityHandler extends AbstractCompatibilityHandler {

    /**
     * Separator-prefixed "Pictures" segment placed between the storage root and SCREENSHOTS.
     */
    private static final String picturesSubdir = new StringBuilder().append(File.separator).append("Pictures")
            .toString();

    public OppoCompatibilityHandler(Context context) {
        super(context);
    }

    @Override
    public int getCompatibility() {
        return Manufacturer.OPPO ? MAX_COMPATIBILITY : super.getCompatibility();
    }

    @Override
    public String getScreenshotsPath() {
        return new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append(picturesSubdir)
                .append(SCREENSHOTS).toString();
    }

}
