// Stand-in for the Mobile Ads SDK's digest helper
package q2;

public class d_2 {
    public static String a(String value, String algorithm) {
        return null;
    }
}
