/*
 * Stand-in for the Android desugaring runtime's shim, which first-commit files call: hands on to
 * java.util.Collection.
 */
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {

    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }
}
