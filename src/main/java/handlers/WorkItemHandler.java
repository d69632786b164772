package handlers;

import host.WorkHost;

/**
 * The works-grid host under the name WorkActivity builds it with (kind 16 = the saved-works
 * screen). It is handed to WorkAdapter as its WorkHost.
 */
public final class WorkItemHandler extends WorkHost {

    public final int kind;

    public WorkItemHandler(int kind, Object activity) {
        super(activity);
        this.kind = kind;
    }
}
