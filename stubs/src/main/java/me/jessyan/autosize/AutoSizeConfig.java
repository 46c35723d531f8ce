// Stands in for AndroidAutoSize (me.jessyan.autosize, not served here): the design size, read from
// the manifest's <meta-data> design_width_in_dp and design_height_in_dp, and the font-scale choice.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp;
    private int designHeightInDp;
    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the design size from the manifest (InitProvider calls this at start-up). */
    public AutoSizeConfig init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt("design_width_in_dp", 0);
                designHeightInDp = metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("AutoSize", "Can't read the design size from the manifest", e);
        }
        return this;
    }

    /** The design width in dp, 0 when the manifest gives none. */
    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    /** The design height in dp, 0 when the manifest gives none. */
    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** Whether text ignores the user's font scale (sp then equals dp). */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
