package androidx.camera.view

// The shrinker merged here okhttp's per-call EventListener factory and robolectric's "$$robo$$" method-name
// mangler: both are those libraries' own code, nothing in the app builds this class, and their jars run their
// own copies, so neither role is kept.
class b_2(@JvmField val a: Any?)
