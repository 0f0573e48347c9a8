// Stand-in for the Play Billing subscription update params (library internal).
package H;

public class d_2 {
    public int a;
    public String b, c;
}
