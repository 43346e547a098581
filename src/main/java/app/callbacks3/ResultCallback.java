/*
 * A callback that receives one non-null MyListItem as its result.
 */
package app.callbacks3;

import app.mylistitems.MyListItem;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onResult(@NotNull MyListItem item);
}
