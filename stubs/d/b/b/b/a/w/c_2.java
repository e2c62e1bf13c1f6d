// Stand-in for the ads SDK's initialization listener, under the obfuscated name the code calls.
// Ads are not rebuilt.
package d.b.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}
