package kline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator parameters: the defaults come from the asset indicator/params.json (one
 * KIndicatorModel per code, items in the order each Param reads them); a model the user saved is
 * kept in SPUtil as JSON and wins over the default. Every save raises the model's version, and
 * indicators whose param is older take the new parameters (Indicator.upgradeParamIfNeeded).
 */
public final class IndicatorParamHelper {

    private static final String DEFAULTS_ASSET = "indicator/params.json";
    private static final String KEY_PREFIX = "indicator_param_";
    private static final Gson gson = new Gson();

    private IndicatorParamHelper() {
    }

    /** Every indicator with parameters, saved or default, in the defaults' order. */
    @NonNull
    public static List<KIndicatorModel> listIndicatorModel() {
        List<KIndicatorModel> list = new ArrayList<>();
        for (KIndicatorModel model : readDefaults()) {
            KIndicatorModel saved = readSaved(model.code);
            list.add(saved != null ? saved : model);
        }
        return list;
    }

    /** The saved model of code, else its default; null for a code without parameters. */
    @Nullable
    public static KIndicatorModel getIndicatorModel(String code) {
        KIndicatorModel saved = readSaved(code);
        return saved != null ? saved : getDefaultIndicatorModel(code);
    }

    /** A new copy of the default model of code, or null. */
    @Nullable
    public static KIndicatorModel getDefaultIndicatorModel(String code) {
        for (KIndicatorModel model : readDefaults()) {
            if (model.code.equals(code)) {
                return model;
            }
        }
        return null;
    }

    /** Never null: a type without parameters gets an empty model, so Params use their fallbacks. */
    @NonNull
    public static KIndicatorModel getModel(String type) {
        KIndicatorModel model = getIndicatorModel(type);
        return model != null ? model : new KIndicatorModel(null, type, type);
    }

    @NonNull
    public static KIndicatorModel getParamModel(String type) {
        return getModel(type);
    }

    public static int getVersion(String type) {
        return (int) getModel(type).version();
    }

    public static void saveIndicatorModel(KIndicatorModel model) {
        model.updateVersion();
        SPUtil.putString(KEY_PREFIX + model.code, gson.toJson(model));
    }

    @Nullable
    private static KIndicatorModel readSaved(String code) {
        String json = SPUtil.getString(KEY_PREFIX + code, null);
        return json == null ? null : gson.fromJson(json, KIndicatorModel.class);
    }

    @NonNull
    private static List<KIndicatorModel> readDefaults() {
        String json = AssetsUtils.readText(Holder.applicationContext, DEFAULTS_ASSET);
        List<KIndicatorModel> list = json == null ? null
                : gson.<List<KIndicatorModel>>fromJson(json, new TypeToken<List<KIndicatorModel>>() {}.getType());
        return list != null ? list : new ArrayList<KIndicatorModel>();
    }
}
