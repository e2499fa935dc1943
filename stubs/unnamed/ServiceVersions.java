// Stand-in for the Play services library's minimum services version.
package unnamed;

public abstract class ServiceVersions {
    public static final int minimumVersion = 12451000;
}
