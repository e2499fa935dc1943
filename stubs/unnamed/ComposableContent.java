// Stand-in for the Compose runtime's composable lambda: content run with the composer and its change flags.
package unnamed;

public interface ComposableContent {
    void invoke(ComposerApi composer, int changed);
}
