/*
 * Stand-in for the Android desugaring runtime's shim, which first-commit files call: the body of
 * java.util.function.Consumer's default andThen, for classes that override andThen with it.
 */
package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

public final class Consumer$_CC {

    private Consumer$_CC() {
    }

    public static <T> Consumer<T> $default$andThen(Consumer<T> self, Consumer<? super T> after) {
        Objects.requireNonNull(after);
        return t -> {
            self.accept(t);
            after.accept(t);
        };
    }
}
