/*
 * Turns a contrast level into a required contrast ratio by linear interpolation between four
 * anchor ratios, clamping levels outside -1 to 1.
 */
package unnamed;

/**
 * Contrast ratios for contrast levels -1, 0, 0.5 and 1, interpolated in between.
 */
public final class ContrastLevels {
    public final double low;
    public final double normal;
    public final double medium;
    public final double high;

    public ContrastLevels(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }

    /**
     * Example: with normal 3 and medium 4.5, level 0.25 gives 3 + 1.5 * 0.25 / 0.5 = 3.75.
     */
    public double get(double level) {
        if (level <= -1.0) {
            return low;
        } else if (level < 0.0) {
            return low + (normal - low) * (level + 1.0);
        } else if (level < 0.5) {
            return normal + (medium - normal) * level / 0.5;
        } else if (level < 1.0) {
            return medium + (high - medium) * (level - 0.5) / 0.5;
        }
        return high;
    }
}
