// Stand-in for the UI toolkit's focus owner interface.
package unnamed;

public interface FocusController {
}
