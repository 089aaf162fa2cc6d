// Stand-in for the SortedListAdapter library (com.github.wrdlbrnft:sorted-list-adapter), which no
// registry serves: only the members the shop uses, its edit Callback and ComparatorBuilder.
package com.github.wrdlbrnft.sortedlistadapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SortedListAdapter {

    private SortedListAdapter() {
    }

    /** Told when a batch edit of the list starts and ends. */
    public interface Callback {
        void onEditStarted();

        void onEditFinished();
    }

    /**
     * Builds one comparator from per-class orders: items of different registered classes sort by
     * the order in which their classes were registered; items of one class by its comparator.
     */
    public static class ComparatorBuilder<T> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<Comparator<?>> comparators = new ArrayList<>();

        public <M extends T> ComparatorBuilder<T> setOrderForModel(Class<M> modelClass, Comparator<M> comparator) {
            classes.add(modelClass);
            comparators.add(comparator);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Comparator<T> build() {
            return (a, b) -> {
                int ia = indexOf(a);
                int ib = indexOf(b);
                if (ia != ib) {
                    return Integer.compare(ia, ib);
                }
                if (ia < 0) {
                    return 0;
                }
                return ((Comparator<Object>) comparators.get(ia)).compare(a, b);
            };
        }

        private int indexOf(Object o) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isInstance(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
