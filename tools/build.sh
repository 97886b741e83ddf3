#!/usr/bin/env bash
# One entry point: install the tools the build needs, make AARs resolvable as jars, then run Maven.
# usage: tools/build.sh [mvn args...]   (default: test)
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res zip unzip >/dev/null
fi
export MAVEN_REPO=${MAVEN_REPO:-$PWD/.m2repo}
# The whole tree's Kotlin compile needs about 12 GB of heap; an -Xmx already in MAVEN_OPTS wins.
case "${MAVEN_OPTS:-}" in *-Xmx*) ;; *) export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx12g" ;; esac
python3 tools/aar_seed.py .
exec mvn -B -Dmaven.repo.local="$MAVEN_REPO" -Dkotlin.compiler.daemon=false "${@:-test}"
