/*
 * Abstract ConstraintLayout base whose constructor passes a null context and null attributes to
 * the superclass.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewsupport.ViewContract;

public abstract class BaseLayout extends ConstraintLayout implements ViewContract {
    public static final int INITIAL_STATE = 0;

    protected BaseLayout() {
        super(null, null);
    }
}
