/*
 * Declares the one method through which an EditShortcutsFragment receives its dependencies.
 */
package com.application.zomato.gooutandroid.editShortcuts;

public interface EditShortcutsFragmentInjector {
  void injectEditShortcutsFragment(EditShortcutsFragment editShortcutsFragment);
}
