package androidx.media3.exoplayer

/**
 * Library callbacks the shrinker merged over one held target: a media3 player-thread callback, Facebook's web-dialog
 * completion for FacebookDialogFragment, and a mediarouter route pair constructor.
 */
// Each role reads its library's private state and nothing in the app builds this class; those libraries
// (Facebook's FacebookDialogFragment included) run their own copies, so no role is kept here.
class b0(val target: Any?)
