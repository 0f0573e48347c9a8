// Stand-in for the Mobile Ads native ad base (library internal).
package v2;

public abstract class c_2 {

    public void a() {
    }
}
