/*
 * Stand-in for the Android desugaring runtime's shim, which first-commit files call: hands on to
 * java.util.stream.Collectors.
 */
package j$.util.stream;

import java.util.List;
import java.util.stream.Collector;

public final class Collectors {

    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return java.util.stream.Collectors.toList();
    }
}
