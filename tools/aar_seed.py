#!/usr/bin/env python3
"""Make Android AAR dependencies usable by a plain Maven build (no Gradle, no android-maven-plugin).

For every artifact in the project's dependency graph (all scopes):
  * POMs in the local repository are normalised: `<type>aar</type>` is removed and exact
    ranges `[1.2.3]` / `[1.2.3,1.2.3]` become soft `1.2.3` (Gradle-published androidx POMs
    use both; Maven then fails with "Could not resolve version conflict" or looks for an
    .aar that is not on the classpath). The original is kept as *.pom.orig.
  * every AAR gets its classes.jar (+ libs/*.jar merged in) written next to it in the local
    repository as <artifactId>-<version>.jar, so Maven puts it on the compile/test classpath
    like any jar dependency (an untracked file in the local repo counts as locally installed).
  * a BOM  local.aarseed:<project artifactId>-versions:1  is written into the local repository that
    pins every compile/runtime artifact to the HIGHEST version seen in the graph (Gradle's
    rule, instead of Maven's nearest-wins). The project imports it in a profile that is
    switched off with -DaarSeed while this tool runs.

Usage: python3 tools/aar_seed.py [project-dir]      (idempotent; ~3 s when nothing changed)
Env:   MAVEN_REPO (default ~/.m2/repository), MVN (default mvn)
"""
import os, re, subprocess, sys, zipfile, shutil, tempfile

PROJ = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
REPO = os.path.expanduser(os.environ.get("MAVEN_REPO", "~/.m2/repository"))
MVN = os.environ.get("MVN", "mvn")
WORK = os.path.join(PROJ, "target", "aar-seed")
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
os.makedirs(WORK, exist_ok=True)


def log(*a):
    print("[aar-seed]", *a, flush=True)


def mvn(args, cwd=PROJ, check=True):
    cmd = [MVN, "-B", "-Dmaven.repo.local=" + REPO] + args
    r = subprocess.run(cmd, cwd=cwd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if check and r.returncode != 0:
        sys.stdout.write(r.stdout[-6000:])
        raise SystemExit("[aar-seed] failed: " + " ".join(cmd))
    return r


# ---------------------------------------------------------------- versions
_QUAL = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
         "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}


def vkey(v):
    out = []
    for t in re.findall(r"\d+|[A-Za-z]+", v):
        out.append((1, int(t), 0) if t.isdigit() else (0, _QUAL.get(t.lower(), 0), t.lower()))
    while out and out[-1] == (1, 0, 0):
        out.pop()
    return [(x[0], x[1], str(x[2])) for x in out] + [(0, 6, "")]


def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b


def gav_dir(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v)


# ---------------------------------------------------------------- POM normalisation
RX_TYPE = re.compile(r"\s*<type>\s*aar\s*</type>")
RX_RANGE = re.compile(r"<version>\s*\[\s*([^\],\s]+)\s*(?:,\s*\1\s*)?\]\s*</version>")


def normalise_poms():
    n = 0
    for root, _dirs, files in os.walk(REPO):
        for f in files:
            if not f.endswith(".pom"):
                continue
            p = os.path.join(root, f)
            try:
                s = open(p, encoding="utf-8").read()
            except (UnicodeDecodeError, OSError):
                continue
            t = RX_RANGE.sub(r"<version>\1</version>", RX_TYPE.sub("", s))
            if t != s:
                if not os.path.exists(p + ".orig"):
                    shutil.copyfile(p, p + ".orig")
                open(p, "w", encoding="utf-8").write(t)
                n += 1
    return n


# ---------------------------------------------------------------- graph
def read_tree(seed_mode):
    out = os.path.join(WORK, "tree.txt")
    if os.path.exists(out):
        os.remove(out)
    r = mvn((["-DaarSeed"] if seed_mode else []) + [DEP_PLUGIN + ":tree", "-Dverbose", "-DoutputFile=" + out], check=False)
    if r.returncode != 0 or not os.path.exists(out):
        return None, r.stdout
    nodes = []  # (g, a, type, classifier, version, scope, omitted)
    for line in open(out, encoding="utf-8").read().splitlines()[1:]:
        m = re.search(r"([A-Za-z0-9_.\-]+(?::[A-Za-z0-9_.\-\[\],]+){4,5})", line)
        if not m:
            continue
        parts = m.group(1).split(":")
        if len(parts) == 5:
            g, a, t, v, s = parts
            c = ""
        else:
            g, a, t, c, v, s = parts
        nodes.append((g, a, t, c, v.strip("[]").split(",")[0], s, "omitted for" in line))
        mf = re.search(r"managed from ([^;\s)]+)", line)  # the version the POM asked for before the BOM
        if mf:
            nodes.append((g, a, t, c, mf.group(1).strip("[]").split(",")[0], s, True))
    return nodes, r.stdout


def pom_packaging(g, a, v):
    p = os.path.join(gav_dir(g, a, v), "%s-%s.pom" % (a, v))
    if not os.path.exists(p):
        return None
    m = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", open(p, encoding="utf-8").read())
    return m.group(1) if m else "jar"


def pom_constraints(g, a, v):
    p = os.path.join(gav_dir(g, a, v), "%s-%s.pom" % (a, v))
    if not os.path.exists(p):
        return []
    m = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", open(p, encoding="utf-8").read(), re.S)
    out = []
    for d in re.findall(r"<dependency>(.*?)</dependency>", m.group(1) if m else "", re.S):
        f = dict(re.findall(r"<(groupId|artifactId|version|scope)>\s*([^<\s]+)\s*</", d))
        if f.get("scope") != "import" and "$" not in f.get("version", "$") and "groupId" in f and "artifactId" in f:
            out.append((f["groupId"], f["artifactId"], f["version"].strip("[]").split(",")[0]))
    return out


def fetch_aars(gavs):
    """Download many .aar files in one Maven run (a throw-away pom listing them)."""
    d = os.path.join(WORK, "fetch")
    os.makedirs(d, exist_ok=True)
    deps = "\n".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        "</dependency>" % gav for gav in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        "<groupId>local.aarseed</groupId><artifactId>fetch</artifactId><version>1</version>"
        "<packaging>pom</packaging><dependencies>%s</dependencies></project>" % deps)
    mvn([DEP_PLUGIN + ":resolve"], cwd=d)


def seed_jar(g, a, v):
    d = gav_dir(g, a, v)
    aar, jar = os.path.join(d, "%s-%s.aar" % (a, v)), os.path.join(d, "%s-%s.jar" % (a, v))
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        libs = [n for n in names if re.match(r"libs/[^/]+\.jar$", n)]
        tmp = jar + ".tmp"
        if not libs and "classes.jar" in names:
            with z.open("classes.jar") as src, open(tmp, "wb") as dst:
                shutil.copyfileobj(src, dst)
        else:  # merge classes.jar and libs/*.jar (or write an empty jar)
            seen = set()
            with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
                for inner in (["classes.jar"] if "classes.jar" in names else []) + libs:
                    with tempfile.TemporaryFile() as buf:
                        buf.write(z.read(inner))
                        buf.seek(0)
                        with zipfile.ZipFile(buf) as iz:
                            for e in iz.infolist():
                                if e.filename not in seen and not e.is_dir():
                                    seen.add(e.filename)
                                    out.writestr(e, iz.read(e.filename))
                if not seen:
                    out.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n")
    os.replace(tmp, jar)


def write_bom(best):
    pom = re.sub(r"<parent>.*?</parent>", "", open(os.path.join(PROJ, "pom.xml"), encoding="utf-8").read(), flags=re.S)
    g, a = "local.aarseed", re.search(r"<artifactId>\s*([^<\s]+)\s*</artifactId>", pom).group(1) + "-versions"
    d = gav_dir(g, a, "1")
    os.makedirs(d, exist_ok=True)
    deps = "\n".join(
        "      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>"
        % (gg, aa, vv) for (gg, aa), vv in sorted(best.items()))
    text = ('<project xmlns="http://maven.apache.org/POM/4.0.0">\n  <modelVersion>4.0.0</modelVersion>\n'
            "  <groupId>%s</groupId><artifactId>%s</artifactId><version>1</version><packaging>pom</packaging>\n"
            "  <!-- generated by tools/aar_seed.py: highest version of each artifact in the graph -->\n"
            "  <dependencyManagement><dependencies>\n%s\n  </dependencies></dependencyManagement>\n</project>\n"
            % (g, a, deps))
    p = os.path.join(d, "%s-1.pom" % a)
    old = open(p).read() if os.path.exists(p) else None
    if old != text:
        open(p, "w").write(text)
    for f in os.listdir(d):
        if f.endswith(".lastUpdated"):
            os.remove(os.path.join(d, f))
    return "%s:%s:1" % (g, a), old != text


def direct_versions():
    """the versions the project's pom names itself: they win, as a strict version does in Gradle"""
    pom = open(os.path.join(PROJ, "pom.xml"), encoding="utf-8").read()
    return {(g, a): v for g, a, v in re.findall(
        r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<$]+)</version>", pom)}


def pick(seen):
    """highest version per artifact, skipping versions known to have no jar (packaging pom)."""
    best = {}
    for ga, vs in seen.items():
        ok = [v for v in vs if pom_packaging(ga[0], ga[1], v) != "pom"] or list(vs)
        best[ga] = max(ok, key=vkey)
    for ga, v in direct_versions().items():
        if ga in best:
            best[ga] = v
    return best


def main():
    seen, best, seeded, bom, fresh = {}, {}, set(), None, True
    for rnd in range(1, 30):
        changed = normalise_poms()
        # round 1 ignores any old BOM (fresh highest-wins); later rounds apply the new BOM so that the
        # POMs of the chosen (highest) versions are walked too
        nodes, out = read_tree(seed_mode=fresh)
        if nodes is None:
            changed += normalise_poms()  # POMs fetched by the failed collection may be the culprits
            if changed:
                log("round %d: normalised %d POMs, graph not collectable yet, retrying" % (rnd, changed))
                continue
            sys.stdout.write(out[-6000:])
            raise SystemExit("[aar-seed] dependency collection failed (see above)")
        fresh = False
        for g, a, t, c, v, s, o in nodes:
            seen.setdefault((g, a), set()).add(v)
        # Gradle-published POMs carry the library-group constraints (e.g. all of androidx.lifecycle at
        # 2.8.7) in <dependencyManagement>; Maven ignores them, Gradle applies them: apply them here.
        for _ in range(3):
            best = pick(seen)
            for (g, a), v in best.items():
                for cg, ca, cv in pom_constraints(g, a, v):
                    if (cg, ca) in seen:
                        seen[(cg, ca)].add(cv)
        best = pick(seen)
        bom, bom_changed = write_bom(best)
        todo = []
        for (g, a), v in sorted(best.items()):
            d = gav_dir(g, a, v)
            if (g, a, v) in seeded or os.path.exists(os.path.join(d, "%s-%s.jar" % (a, v))):
                continue
            if pom_packaging(g, a, v) == "aar" or os.path.exists(os.path.join(d, "%s-%s.aar" % (a, v))):
                todo.append((g, a, v))
        log("round %d: %d nodes, %d POMs normalised, %d AARs to seed, BOM %s" % (
            rnd, len(nodes), changed, len(todo), "changed" if bom_changed else "unchanged"))
        if todo:
            fetch_aars(todo)
            for gav in todo:
                seed_jar(*gav)
                seeded.add(gav)
        if rnd > 1 and not fresh and not todo and not changed and not bom_changed:
            break
    log("done: %d artifacts pinned in BOM %s; %d AAR jars seeded this run" % (len(best), bom, len(seeded)))
    aars = sorted("%s:%s:%s" % (g, a, v) for (g, a), v in best.items()
                  if os.path.exists(os.path.join(gav_dir(g, a, v), "%s-%s.aar" % (a, v))))
    open(os.path.join(WORK, "aars.txt"), "w").write("\n".join(aars) + "\n")
    log("AARs in graph: %d (list in %s)" % (len(aars), os.path.join(WORK, "aars.txt")))


if __name__ == "__main__":
    main()
