package unnamed;

import java.util.HashMap;

/** The live registries by key; java.util.HashMap does the hashing. */
public final class OpenHashMap extends HashMap<Object, Object> {
}
