#!/usr/bin/env bash
# Compile some Kotlin/Java sources (files or folders) against the build's classpath and the classes that
# the last build compiled (target/classes), to check a part while it is written; nothing is installed.
# usage: tools/kc.sh OUT-DIR SOURCE...      (run `mvn -o dependency:build-classpath` first, see README)
# env: KC_BASE (default: this checkout) names the folder whose target/ holds classpath.txt and classes/
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
base=${KC_BASE:-$here}
out=$1; shift
repo=$(readlink -f "$here/.m2repo")
k=$repo/org/jetbrains/kotlin
jar() { ls "$1"/*/"$2"-*.jar 2>/dev/null | grep -v sources | sort -V | tail -1; }
kcp="$k/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar:$k/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar"
kcp="$kcp:$k/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar:$k/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar"
kcp="$kcp:$(jar "$k/kotlin-reflect" kotlin-reflect):$repo/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"
kcp="$kcp:$repo/org/jetbrains/annotations/13.0/annotations-13.0.jar"
compose=$k/kotlin-compose-compiler-plugin-embeddable/2.4.21/kotlin-compose-compiler-plugin-embeddable-2.4.21.jar
cp="$(cat "$base/target/classpath.txt"):$base/target/classes"
[ -d "$base/target/generated-sources/r" ] && set -- "$@" "$base/target/generated-sources/r"
mkdir -p "$out"
java -Xmx${KC_XMX:-3g} -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -Xnullability-annotations=@android.annotation:warn -Xplugin="$compose" \
  -cp "$cp" -d "$out" "$@" 2>&1 | grep -v "^warning:" || true
