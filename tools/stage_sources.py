#!/usr/bin/env python3
"""Lay out the sources that the build compiles: every file under src/main/java that left-out.txt
does not name, and the stand-ins under stubs/java, as hard links in one folder. Prints how many of
the first commit's source files are compiled.
usage: stage_sources.py <project-dir> <out-dir>"""
import os, shutil, subprocess, sys

base, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
left_out = set()
for line in open(os.path.join(base, "left-out.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        left_out.add(line)

shutil.rmtree(out, ignore_errors=True)
staged = set()
for root in ("src/main/java", "stubs/java"):
    top = os.path.join(base, root)
    for d, _dirs, files in os.walk(top):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(d, f), base)
            if rel in left_out:
                continue
            dst = os.path.join(out, os.path.relpath(os.path.join(d, f), top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(os.path.join(d, f), dst)
            except OSError:
                shutil.copyfile(os.path.join(d, f), dst)
            staged.add(rel)

first = subprocess.run(["git", "-C", base, "rev-list", "--max-parents=0", "HEAD"],
                       capture_output=True, text=True).stdout.split()
total = compiled = 0
if first:
    names = subprocess.run(["git", "-C", base, "ls-tree", "-r", "--name-only", first[-1], "src/main/java"],
                           capture_output=True, text=True).stdout.split("\n")
    names = [n for n in names if n.endswith((".kt", ".java"))]
    # A first-commit file moved or renamed since (git mv) counts under its new path.
    moved = dict(line.split("\t")[1:3] for line in subprocess.run(
        ["git", "-C", base, "diff", "-M", "--name-status", "--diff-filter=R", first[-1], "HEAD", "--", "src/main/java"],
        capture_output=True, text=True).stdout.splitlines())
    total = len(names)
    compiled = sum(1 for n in names if moved.get(n, n) in staged)
print("[sources] compiled first-commit files: %d of %d (%d files staged in all)" % (compiled, total, len(staged)))
