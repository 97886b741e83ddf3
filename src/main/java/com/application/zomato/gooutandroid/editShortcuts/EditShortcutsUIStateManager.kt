package com.application.zomato.gooutandroid.editShortcuts

/**
 * The view model's holder for screen-only UI state. The screen keeps its selection and loading
 * state in the view model's own flows, so nothing is read from here yet.
 */
class EditShortcutsUIStateManager
