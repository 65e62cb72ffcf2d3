/*
 * Base for objects that keep a set of listeners of one type. Subclasses notify them by iterating
 * getListeners, which is a read-only view of the live set.
 */
package cubes.k1info.rs.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseObservable<ListenerType> {

    private final Set<ListenerType> mListeners = new HashSet<>();

    public final void registerListener(ListenerType ls) {
        // The HashSet ignores a second registration of an equal listener, so one unregister call
        // removes it.
        this.mListeners.add(ls);
    }

    public final void unregisterListener(ListenerType ls) {
        this.mListeners.remove(ls);
    }

    protected final Set<ListenerType> getListeners() {
        return Collections.unmodifiableSet(this.mListeners);
    }

}
