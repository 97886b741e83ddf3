// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the keys a real-time update changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
