/*
 * Holds at most one listener for a view. Registering replaces the previous listener, and
 * unregistering clears it whatever argument is passed; subclasses read it through getListener,
 * which may return null.
 */
package cubes.k1info.rs.screens.common.views;

public abstract class BaseObservableView<ListenerType> extends BaseView implements ObservableViewMvc<ListenerType> {

    private ListenerType mListener;

    public BaseObservableView() {
        super();
    }

    protected final ListenerType getListener() {
        return mListener;
    }

    public void registerListener(ListenerType listener) {
        mListener = listener;
    }

    public void unregisterListener(ListenerType listener) {
        mListener = null;
    }
}
