// Stand-in for the Play services library's own version code.
package unnamed;

public abstract class ServiceCodes {
    public static final int versionCode = 12451000;
}
