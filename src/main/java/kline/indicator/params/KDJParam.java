package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

/**
 * Holds the K, D and J periods and three visibility flags for the KDJ indicator. Stored items 0–2
 * give the periods and items 3–5 the flags; any failure sets 9, 3, 3 with all lines visible.
 * equals and hashCode cover only the three periods, so two params that differ only in lineVisible
 * or version compare equal and hash alike.
 */
public class KDJParam extends IndicatorParam {

    public final int kPeriod;
    public final int dPeriod;
    public final int jPeriod;
    public final boolean[] lineVisible;

    /**
     * Explicit periods always show all three lines, and version stays zero.
     */
    public KDJParam(int kPeriod, int dPeriod, int jPeriod) {
        this.kPeriod = kPeriod;
        this.dPeriod = dPeriod;
        this.jPeriod = jPeriod;
        lineVisible = new boolean[]{true, true, true};
    }

    public KDJParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2, p3;
        boolean[] v = new boolean[3];
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
            p3 = list.get(2).value();
            for (int i = 0; i < v.length; i++) {
                v[i] = list.get(i + 3).isChecked();
            }
        } catch (Exception e) {
            p1 = 9;
            p2 = 3;
            p3 = 3;
            v[0] = true;
            v[1] = true;
            v[2] = true;
        }
        lineVisible = v;
        kPeriod = p1;
        dPeriod = p2;
        jPeriod = p3;
        version = model.version();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Any argument that is not a KDJParam falls through to Object identity, which cannot match
        // here.
        if (obj instanceof KDJParam) {
            KDJParam dst = (KDJParam) obj;
            return dst.kPeriod == kPeriod && dst.dPeriod == dPeriod && dst.jPeriod == jPeriod;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Combines the periods with the usual multiplier of 31. For example, periods 9, 3 and 3
        // give (9 × 31 + 3) × 31 + 3 = 8745.
        int result = kPeriod;
        result = 31 * result + dPeriod;
        result = 31 * result + jPeriod;
        return result;
    }

    @NonNull
    @Override
    public String getType() {
        return "KDJ";
    }

}
