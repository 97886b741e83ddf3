#!/usr/bin/env bash
# Recompute left-out.txt from the compiler: compile with every file in (less the files kept out for good,
# listed at the top of left-out.txt up to the first blank line), then leave out each file with an error and
# every file that references it, until the compile passes. Offline; needs a seeded .m2repo (tools/build.sh).
# Each round compiles into an emptied target/classes, so a class left over from an earlier build can't hide
# a reference to a file that is now left out.
# usage: tools/recompute_left_out.sh        (env: LEFT_OUT_MAVEN_OPTS, default -Xmx12g;
#        LEFT_OUT_CONTINUE=1 starts from the present left-out.txt instead of from the kept-out files only)
set -u
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${LEFT_OUT_MAVEN_OPTS:--Xmx12g}"
log=target/left-out-logs; mkdir -p $log
sed '/^$/q' left-out.txt | grep . > $log/keep.txt
errfiles() {  # project paths of the files a Maven log reports errors in
  grep -oE '^\[ERROR\] (file://)?/[^:[]+\.(kt|java)' "$1" | sed -E 's#^\[ERROR\] (file://)?##' | sort -u |
    while read -r p; do r=${p#$PWD/target/staged-src/}
      if [ -f "src/main/java/$r" ]; then echo "src/main/java/$r"; else echo "stubs/java/$r"; fi; done
}
if [ -n "${LEFT_OUT_CONTINUE:-}" ]; then grep . left-out.txt | grep -vxFf $log/keep.txt | grep -v '^#' > $log/seed.txt
else cp $log/keep.txt left-out.txt; : > $log/seed.txt; fi
for i in 0 1 2 3 4 5 6 7; do
  rm -rf target/classes
  mvn -B -o -q -Dkotlin.compiler.daemon=false compile > $log/round$i.log 2>&1 && { echo "round $i: compiles"; exit 0; }
  errfiles $log/round$i.log > $log/new.txt
  [ -s $log/new.txt ] || { echo "round $i: failed without file errors, see $log/round$i.log"; exit 1; }
  sort -u $log/seed.txt $log/new.txt -o $log/seed.txt
  python3 tools/left_out_closure.py . $log/seed.txt > $log/closure.txt
  { cat $log/keep.txt; echo; sort -u $log/closure.txt | grep -vxFf $log/keep.txt; } > left-out.txt
  echo "round $i: $(wc -l < $log/new.txt) files with errors, $(grep -c . left-out.txt) left out"
done
exit 1
