// Stand-in for Kotlin's helper that throws when a call typed Nothing returns (its exception is internal to Kotlin).
package unnamed;

import kotlin.KotlinNothingValueException;

public final class tp {
    public static void c() {
        throw new KotlinNothingValueException();
    }
}
