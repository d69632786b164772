/*
 * Defines an abstract contract whose subclasses supply visibility, text, lifecycle, binding, key
 * and active-state methods. The optional hooks default to returning false, returning null or doing
 * nothing, so a subclass overrides only what it supports.
 */
package app.codec;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import androidx.appcompat.view.ActionMode;
import h2.c_2;
import h2.g_2;
import h2.h_2;

public abstract class ToolbarController {

  public abstract void setVisible(boolean visible);

  public abstract Context getContext();

  /**
   * These three flags report false unless a subclass overrides them.
   */
  public boolean isExpandable() {
    return false;
  }

  public boolean isCollapsible() {
    return false;
  }

  public boolean isFocusRequested() {
    return false;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(CharSequence subtitle);

  /**
   * Returns null unless overridden, so callers must allow for no action.
   */
  public ActionMode createSearchAction(ActionMode.Callback query) {
    return null;
  }

  public void onExpand() {}

  public void onCollapse() {}

  public abstract void onStart();

  public abstract void onStop();

  public abstract void onReset();

  public abstract void onUpdate();

  public abstract void onTaskFinished(g_2 result, Thread thread);

  public abstract void onSelectionChanged(g_2 oldSelection, g_2 newSelection);

  public abstract View getHostView();

  public abstract int getLayoutId();

  public abstract boolean bindPrimaryTarget(h_2 view, c_2 left, c_2 right);

  public abstract boolean bindValue(h_2 view, Object input, Object extra);

  public abstract boolean bindRange(h_2 view, g_2 left, g_2 right);

  /**
   * Returns false unless overridden, while dispatchKey has no default.
   */
  public boolean onKeyEvent(KeyEvent event) {
    return false;
  }

  public abstract boolean dispatchKey(int keyCode, KeyEvent keyEvent);

  public abstract boolean isActive();

  public abstract void setActive(boolean active);
}
