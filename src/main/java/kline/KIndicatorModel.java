/*
 * Holds one indicator's identity strings and its list of editable parameters, plus a version
 * counter that updateVersion bumps and setVersion overwrites. Each Item is an observable parameter
 * with a nullable value, a range that defaults to 0..1000 and an optional checked flag. Its add,
 * delete and text-input methods change the value and notify data binding of the affected
 * properties through BR ids. check() clamps each item's value into its range.
 */
package kline;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

@IgnoredOnProguard
public class KIndicatorModel {
    final public String tag;
    final public String code;
    final public String title;
    final public List<Item> param = new ArrayList<>();
    /**
     * Starts at 0; within this class only version() reads it.
     */
    private long version = 0L;

    public KIndicatorModel(String tag, String code, String title) {
        this.tag = tag;
        this.code = code;
        this.title = title;
    }

    public void check() {
        for (Item item : param) {
            item.check();
        }
    }

    void updateVersion() {
        version++;
    }

    public long version() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "KIndicatorModel{" +
                "tag='" + tag + '\'' +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", param=" + param +
                '}';
    }

    @IgnoredOnProguard
    public static class Item extends BaseObservable {
        private String tag;
        private String key;
        /**
         * Null means the parameter has no numeric value: hasValue is then false and value() gives
         * 0.
         */
        private Integer value;
        private Integer min;
        private Integer max;
        /**
         * Null means the item has no checkbox: canCheck and isChecked are false, and setChecked
         * does nothing.
         */
        private Boolean checked;

        public String getTag() {
            return tag;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Unlike the String overload, this one sends no change notification.
         */
        public void setValue(Integer value) {
            this.value = value;
        }

        public int getMin() {
            return min == null ? 0 : min;
        }

        public int getMax() {
            return max == null ? 1000 : max;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "tag='" + tag + '\'' +
                    ", key='" + key + '\'' +
                    ", value=" + value +
                    ", min=" + min +
                    ", max=" + max +
                    ", checked=" + checked +
                    '}';
        }

        public boolean canCheck() {
            return checked != null;
        }

        public boolean isChecked() {
            return checked == null ? false : checked;
        }

        public void setChecked(boolean checked) {
            if (this.checked != null) {
                this.checked = checked;
            }
        }

        public boolean hasValue() {
            return value != null;
        }

        @Bindable
        public String getValue() {
            return String.valueOf(value);
        }

        /**
         * Text that is not an integer leaves the value unchanged and only prints the stack trace;
         * on success the add and delete enable states are refreshed, not the value property
         * itself.
         */
        public void setValue(String value) {
            try {
                this.value = Integer.valueOf(value);
                notifyPropertyChanged(BR.delEnable);
                notifyPropertyChanged(BR.addEnable);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        public int value() {
            return value == null ? 0 : value;
        }

        /**
         * Expects a non-null value, which isAddEnable also requires; the increment is capped, so
         * 1000 with the default max stays 1000.
         */
        public void onAddClick() {
            this.value = Math.min(getMax(), ++value);
            notifyPropertyChanged(BR.value);
            notifyPropertyChanged(BR.delEnable);
        }

        /**
         * Floored at the minimum in the same way: 0 with the default min stays 0.
         */
        public void onDelClick() {
            this.value = Math.max(getMin(), --value);
            notifyPropertyChanged(BR.value);
            notifyPropertyChanged(BR.addEnable);
        }

        @Bindable
        public boolean isAddEnable() {
            return value != null && value < getMax();
        }

        @Bindable
        public boolean isDelEnable() {
            return value != null && value > getMin();
        }

        /**
         * Clamps into [getMin(), getMax()]; with the defaults 1500 becomes 1000 and -3 becomes 0,
         * while a null value stays null.
         */
        void check() {
            if (value != null) {
                value = Math.min(getMax(), Math.max(getMin(), value));
            }
        }
    }
}
