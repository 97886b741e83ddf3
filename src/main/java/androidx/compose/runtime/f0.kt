package androidx.compose.runtime

// Compose's persistent composition-local map type, merged here by the shrinker. Its members and supertypes are the
// runtime's internal collection types, and only the left-out StaticValueHolder names it: the runtime jar has its own.
interface f0
