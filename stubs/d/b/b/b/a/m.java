// Stand-in for the ads SDK's ad error, under the obfuscated name the code calls. Ads are not
// rebuilt, so no load fails and nothing creates one.
package d.b.b.b.a;

public class m {
}
