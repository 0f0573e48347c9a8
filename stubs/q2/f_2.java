// Stand-in for the Mobile Ads SDK's network logger
package q2;

public class f_2 {
    public static Object b;
}
