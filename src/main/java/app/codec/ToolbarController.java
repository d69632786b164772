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

  public abstract void onTaskFinished(FutureWaiter result, Thread thread);

  public abstract void onSelectionChanged(FutureWaiter oldSelection, FutureWaiter newSelection);

  public abstract View getHostView();

  public abstract int getLayoutId();

  public abstract boolean bindPrimaryTarget(ResolvableFuture view, FutureListener left, FutureListener right);

  public abstract boolean bindValue(ResolvableFuture view, Object input, Object extra);

  public abstract boolean bindRange(ResolvableFuture view, FutureWaiter left, FutureWaiter right);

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
