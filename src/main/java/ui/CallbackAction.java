/*
 * Action whose perform method and private hooks have empty bodies, so performing it does nothing;
 * code is only stored.
 */
package ui;

import actions.Action;

public final class CallbackAction implements Action {
    public final int code;

    public CallbackAction(int code) {
        this.code = code;
    }

    @Override
    public final void perform() {
    }

    private final void release() {
    }

    private final void pause() {
    }

    private final void reset() {
    }
}
