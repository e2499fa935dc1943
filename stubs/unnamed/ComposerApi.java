// Stand-in for the Compose runtime's Composer: what a composable function is handed.
package unnamed;

public interface ComposerApi {
}
