// Stand-in for a Mobile Ads task (library internal).
package app.adtask;

public class AdTask {

    public void execute() {
    }
}
