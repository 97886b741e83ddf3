#!/usr/bin/env bash
# Resources with Debian's aapt (v1): R.java for the app + every library package, and a binary
# resources apk for Robolectric, plus com/android/tools/test_config.properties.
#
# usage: aapt_res.sh <project-basedir> <classpath> <framework.jar|apk> <app-package>
#   classpath : ':'-separated jars (from exec-maven-plugin <classpath/>); a jar whose sibling
#               <artifactId>-<version>.aar exists in the local repo is an Android library.
#   framework : org.robolectric:android-all:14-robolectric-10818077 jar (API 34 resources.arsc,
#               which aapt v1 can read; API 35's cannot be parsed) or framework-res.apk (API 29).
set -euo pipefail
BASE=$1; CP=$2; FW=$3; APP_PKG=$4
MAX_API=${AAPT_MAX_API:-29}          # resource dirs qualified -vNN with NN > MAX_API are dropped
OUT=$BASE/target
GEN=$OUT/generated-sources/r
LIBS=$OUT/aar-res
ASSETS=$OUT/merged-assets
TCFG=$OUT/generated-test-resources/com/android/tools
mkdir -p "$GEN" "$LIBS" "$ASSETS" "$TCFG"
t0=$(date +%s.%N)
if [ -d "$FW" ]; then   # unpacked android-all (resources.arsc + AndroidManifest.xml): zip it for aapt -I
  if [ ! -f "$FW.apk" ] || [ "$FW/resources.arsc" -nt "$FW.apk" ]; then
    rm -f "$FW.apk"; (cd "$FW" && zip -q -0 "$FW.apk" AndroidManifest.xml resources.arsc)
  fi
  FW="$FW.apk"
fi

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
LIB_R=()
EXTRA_PACKAGES=${AAPT_EXTRA_PACKAGES:-0}   # 1: aapt --extra-packages (full R per package, huge)
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
IFS=: read -ra JARS <<< "$CP"
for j in "${JARS[@]}"; do
  aar="${j%.jar}.aar"
  [ -f "$aar" ] || continue
  # unique dir per artifact: groupId path + artifactId (the local-repo layout g/r/o/u/p/artifact/version/x.jar)
  ga=$(dirname "$(dirname "$aar")"); ga=${ga#*repository/}; ga=${ga//\//.}
  d="$LIBS/$(basename "${aar%.aar}")__$(echo "$ga" | md5sum | cut -c1-6)"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
    if [ -d "$d/res" ]; then
      # drop resource dirs for APIs the framework table given to aapt does not know (e.g. values-v35)
      for q in "$d"/res/*-v[0-9]*; do
        [ -d "$q" ] || continue
        api=${q##*-v}
        if [[ "$api" =~ ^[0-9]+$ ]] && (( api > MAX_API )); then rm -rf "$q"; fi
      done
    fi
    [ -d "$d/res" ] && python3 "$(dirname "$0")/aar_res_fix.py" "$d/res"
    touch "$d/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg") && LIB_R+=("$pkg=$d/R.txt")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS/"
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${S_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FW" \
  -J "$GEN" --output-text-symbols "$OUT" \
  $( [ "$EXTRA_PACKAGES" = 1 ] && echo --extra-packages "$EXTRA" ) \
  -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 && rc=0 || rc=$?
grep -v "^ResourceType W" "$OUT/aapt.log" >&2 || true
[ $rc = 0 ] && [ -f "$GEN/${APP_PKG//.//}/R.java" ] || { echo "aapt failed (exit $rc)" >&2; exit 1; }
if [ "$EXTRA_PACKAGES" != 1 ]; then
  # one R per library package with only its own symbols (AGP-style), values from the app's R.txt
  python3 "$(dirname "$0")/gen_lib_r.py" "$OUT/R.txt" "$GEN" "${LIB_R[@]}"
fi

cat > "$TCFG/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
EOF
n=$(find "$GEN" -name R.java | wc -l)
printf '[aapt] %d library packages, %d R.java files, %s, %.1fs\n' "${#PKGS[@]}" "$n" \
  "$(du -h "$OUT/resources.ap_" | cut -f1)" "$(awk -v a="$t0" -v b="$(date +%s.%N)" 'BEGIN{print b-a}')"
