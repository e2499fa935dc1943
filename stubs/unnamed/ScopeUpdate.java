// Stand-in for the Compose runtime's recompose scope of a restart group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdate {
    /** Re-runs the function of the restart group; given the composer and the force flag 1. */
    public Function2<ComposerApi, Integer, Unit> block;
}
