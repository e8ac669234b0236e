package dimension;

import support.Options;

public interface DimensionResolver {
    /**
     * Returns Object, so callers cast the result to the type they expect.
     */
    Object resolve(Options options);
}
