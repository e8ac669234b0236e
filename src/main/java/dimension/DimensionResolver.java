/*
 * Single-method contract; resolve takes a Continuation, the form Kotlin suspend functions compile
 * to.
 */
package dimension;

import kotlin.coroutines.Continuation;

public interface DimensionResolver {
    Object resolve(Continuation options);
}
