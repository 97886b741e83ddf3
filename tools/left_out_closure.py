#!/usr/bin/env python3
"""Files that reference, directly or through each other, the top-level names declared in the given files
(by import, in the same package, or written out in full as pkg.Name):
the reverse-dependency closure over src/main/java and stubs/java, to a fixpoint.
usage: left_out_closure.py PROJECT SEED-LIST > LIST"""
import os, re, sys
base = sys.argv[1]
seed = [l.strip() for l in open(sys.argv[2]) if l.strip()]
files = []
for root in ("src/main/java", "stubs/java"):
    for d, _, fs in os.walk(os.path.join(base, root)):
        for f in fs:
            if f.endswith((".kt", ".java")):
                files.append(os.path.relpath(os.path.join(d, f), base))
pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp_re = re.compile(r'^\s*import\s+(?:static\s+)?([\w.`]+)(\.\*)?(?:\s+as\s+\w+)?', re.M)
decl_kt = re.compile(r'^(?!private\b)(?:(?:public|internal|private|protected|open|abstract|sealed|data|inline|value|enum|annotation|fun|const|lateinit|final|expect|actual|operator|infix|tailrec|external|suspend)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
decl_java = re.compile(r'^(?!private\b)(?:(?:public|final|abstract|static|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
tok_re = re.compile(r'[A-Za-z_]\w*')
fq_re = re.compile(r'\b[a-z_]\w*(?:\.\w+){2,}')
# comments and plain string literals name nothing; a string with a template ($) may
lit_re = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|' + r"'(?:\\.|[^'\\\n])*'|//[^\n]*|/\*[\s\S]*?\*/")
def code_only(src):
    return lit_re.sub(lambda m: m.group(0) if m.group(0)[0] in "\"'" and "$" in m.group(0) else " ", src)
info = {}
for f in files:
    try:
        src = open(os.path.join(base, f), encoding="utf-8", errors="replace").read()
    except OSError:
        continue
    m = pkg_re.search(src)
    pkg = m.group(1) if m else ""
    imps = [(a.replace('`', ''), bool(b)) for a, b in imp_re.findall(src)]
    decls = set((decl_kt if f.endswith(".kt") else decl_java).findall(src))
    decls.add(os.path.basename(f).rsplit(".", 1)[0])
    code = code_only(src)
    toks = set(tok_re.findall(code))
    info[f] = (pkg, imps, decls, toks, code)
# index: (pkg, name) -> files declaring
out = set(s for s in seed if s in info)
frontier = list(out)
# reverse index of importers
by_import = {}
for f, (pkg, imps, decls, toks, src) in info.items():
    for a, star in imps:
        by_import.setdefault(a, []).append(f)
by_pkg = {}
for f, v in info.items():
    by_pkg.setdefault(v[0], []).append(f)
by_fqn = {}  # fully written names: every prefix of a dotted chain with two dots or more
for f, v in info.items():
    for chain in set(fq_re.findall(v[4])):
        parts = chain.split(".")
        for k in range(3, len(parts) + 1):
            by_fqn.setdefault(".".join(parts[:k]), set()).add(f)
star_import = {}
for f, (pkg, imps, decls, toks, src) in info.items():
    for a, star in imps:
        if star:
            star_import.setdefault(a, []).append(f)
while frontier:
    s = frontier.pop()
    pkg, _, decls, _, _ = info[s]
    cands = set()
    for n in decls:
        for g in by_import.get(pkg + "." + n, []):
            cands.add(g)
        cands |= by_fqn.get(pkg + "." + n, set())
    for g in by_pkg.get(pkg, []) + star_import.get(pkg, []):
        if info[g][3] & decls:
            cands.add(g)
    for g in cands:
        if g not in out:
            out.add(g); frontier.append(g)
for f in sorted(out):
    print(f)
