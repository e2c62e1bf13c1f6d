// Stand-in for the ads SDK's initialization status, under the obfuscated name the code calls.
// Ads are not rebuilt.
package d.b.b.b.a.w;

public class b_2 {
}
