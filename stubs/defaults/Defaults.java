// Stand-in for Google Play services' version constants.
package defaults;

public class Defaults {
    public static final int versionCode = 12451000;
}
