// Stand-in for a Mobile Ads render task (library internal).
package app.adrender;

public class AdRenderTask {

    public void execute() {
    }
}
