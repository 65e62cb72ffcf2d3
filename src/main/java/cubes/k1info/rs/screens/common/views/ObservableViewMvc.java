/*
 * View layer that accepts a listener for reporting user events.
 */
package cubes.k1info.rs.screens.common.views;

public interface ObservableViewMvc<ListenerType> extends ViewMvc {
    void registerListener(ListenerType listener);

    void unregisterListener(ListenerType listener);
}
