/*
 * Keeps the chart's ordered panel list. An Editor copies the list when edit() is called, and its
 * edits change only that copy. commit() then puts the copy in place and recalculates each panel's
 * range when data is loaded. Editor methods return the editor, so calls chain before the final
 * commit or submit.
 */
package kline;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart's panels, top to bottom. Change them through edit() and commit().
 */
public class Indicators {

    public final List<IndicatorGroup> groups = new ArrayList<>();
    private final KModel model;

    public Indicators(KModel model) {
        this.model = model;
    }

    public Editor edit() {
        return new Editor();
    }

    public interface GroupCallback {
        void accept(IndicatorGroup group);
    }

    public class Editor {
        /**
         * Snapshot taken at edit(): panels added to groups after this are dropped by commit.
         */
        private final List<IndicatorGroup> pending = new ArrayList<>(groups);

        private Editor() {
        }

        public Editor clear() {
            pending.clear();
            return this;
        }

        public Editor add(IndicatorGroup group) {
            pending.add(group);
            return this;
        }

        /** Removes the group at index; an index with no group is ignored. */
        public Editor remove(int index) {
            if (index >= 0 && index < pending.size()) {
                pending.remove(index);
            }
            return this;
        }

        public Editor removeAt(int index) {
            return remove(index);
        }

        /** Hands the group at index to callback; an index with no group is ignored. */
        public Editor modify(int index, GroupCallback callback) {
            if (index >= 0 && index < pending.size()) {
                // A panel already in groups is the same object here, so the callback's changes
                // reach the live list even before commit.
                callback.accept(pending.get(index));
            }
            return this;
        }

        public Editor update(int index, GroupCallback callback) {
            return modify(index, callback);
        }

        public Editor setCallback(int index, GroupCallback callback) {
            return modify(index, callback);
        }

        public void commit() {
            groups.clear();
            groups.addAll(pending);
            // Ranges are redone because panels may have been added, removed or changed.
            if (!model.dataList.isEmpty()) {
                for (IndicatorGroup group : groups) {
                    group.calculate();
                }
            }
        }

        public void submit() {
            commit();
        }
    }
}
