package com.zomato.ui.android.buttons

/** Receives the follow button's toggles: selected means the user now follows. */
interface FollowButtonClickInterface : SelectionListener
