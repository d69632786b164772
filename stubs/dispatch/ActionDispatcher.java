// Stand-in for a merged library lambda holder under app.codec.StreamLoader's name; the same type as
// tools.EditorActivityHolder.
package dispatch;

import tools.EditorActivityHolder;

public class ActionDispatcher extends EditorActivityHolder {
    public ActionDispatcher(int kind, Object target) {
        super(kind, target);
    }
}
