/*
 * List helper that skips nulls; a null list throws only when the item isn't null.
 */
package sdk.modules.core.utils.collections;

import java.util.List;

public class ItemUtils {

    /** Adds the item to the list, unless it is null. */
    public static <T> void addItem(T item, List<T> list) {
        if (item != null) {
            list.add(item);
        }
    }
}
