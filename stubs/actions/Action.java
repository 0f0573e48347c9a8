// Stands in for the Mobile Ads OnInitializationCompleteListener.
package actions;

public interface Action {
    void perform();
}
