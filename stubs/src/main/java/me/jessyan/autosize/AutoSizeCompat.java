// Stands in for AndroidAutoSize (me.jessyan.autosize, not served here): sets a Resources' density
// so that the screen is the design size in dp wide (or high).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Adapts to the manifest's design width; without one the density is left alone. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    /** Adapts to the size [customAdapt] gives, or to the manifest's when it gives none. */
    public static void autoConvertDensityOfCustomAdapt(Resources resources, CustomAdapt customAdapt) {
        float size = customAdapt.getSizeInDp();
        boolean baseOnWidth = customAdapt.isBaseOnWidth();
        if (size <= 0) {
            AutoSizeConfig config = AutoSizeConfig.getInstance();
            size = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        }
        autoConvertDensity(resources, size, baseOnWidth);
    }

    /**
     * Sets density so the screen's width (or height) is [sizeInDp] dp. The system's density stays
     * the reference, so repeated calls don't compound. A size of 0 or less changes nothing.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float screen = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screen / sizeInDp;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = AutoSizeConfig.getInstance().isExcludeFontScale() ? density : density * fontScale;
    }
}
