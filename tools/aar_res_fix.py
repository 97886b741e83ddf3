#!/usr/bin/env python3
"""Rewrite an AAR's res/ (in place) so that aapt v1 accepts it. Library resources are written for
aapt2; the differences hit so far, each fixed textually:
  * <macro name="m">value</macro> (aapt2-only, material >= 1.8): inlined at every @macro/m, removed
  * <id name="x"/>                 (aapt2 shorthand): -> <item type="id" name="x"/>
  * <attr format=".." name="android:x"/> inside a styleable (re-declaring a framework attr's format,
    constraintlayout 2.1): format dropped
  * the same <attr name="x"/> twice in one <declare-styleable>: second one dropped
  * "@id/x" in layouts etc. referring to an id declared later (forward reference): -> "@+id/x"
  * <dimen name="x">30%</dimen> (fraction in a dimen, material 1.12): -> <item type="dimen" format="fraction">
  * <overlayable>, <public-group>, <staging-public-group(-final)> blocks: removed
usage: aar_res_fix.py <res-dir>...
"""
import os, re, sys

RX_MACRO = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>\s*", re.S)
RX_DIMEN_PCT = re.compile(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([0-9.]+%p?)\s*</dimen>")
RX_ID = re.compile(r"<id\s+name=\"([^\"]+)\"\s*(?:/>|>\s*</id>)")
RX_ANDROID_ATTR_FMT = re.compile(r"(<attr\b[^>]*?)\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")|"
                                 r"(<attr\b[^>]*name=\"android:[^\"]+\"[^>]*?)\s+format=\"[^\"]*\"")
RX_BLOCKS = re.compile(r"<(overlayable|public-group|staging-public-group|staging-public-group-final)\b.*?"
                       r"(?:/>|</\1>)\s*", re.S)
RX_STYLEABLE = re.compile(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", re.S)
# framework attrs newer than API 29 (framework-res.apk that aapt links against): dropped
NEW_ATTRS = "lStar"
RX_NEW_ATTR = re.compile(r"<attr\s+name=\"android:(?:%s)\"[^>]*/>\s*" % NEW_ATTRS)
RX_NEW_ATTR_USE = re.compile(r"\s+android:(?:%s)=\"[^\"]*\"" % NEW_ATTRS)
RX_ATTR_REF = re.compile(r"<attr\s+(?:[^>]*?\s)?name=\"([^\"]+)\"[^>]*/>\s*")


def fix_android_attr(m):
    return (m.group(1) + m.group(2)) if m.group(1) is not None else m.group(3)


def dedupe_styleable(m):
    seen = set()

    def one(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return m.group(1) + RX_ATTR_REF.sub(one, m.group(2)) + m.group(3)


def fix(res):
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    texts = {}
    macros = {}
    for p in files:
        s = open(p, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            for name, val in RX_MACRO.findall(s):
                macros[name] = val.strip()
            s = RX_MACRO.sub("", s)
            s = RX_ID.sub(r'<item type="id" name="\1"/>', s)
            s = RX_DIMEN_PCT.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = RX_BLOCKS.sub("", s)
            s = RX_STYLEABLE.sub(lambda m: RX_ANDROID_ATTR_FMT.sub(fix_android_attr, m.group(0)), s)
            s = RX_STYLEABLE.sub(dedupe_styleable, s)
            s = RX_NEW_ATTR.sub("", s)
        else:
            # aapt v1 needs an id to exist before "@id/x" is used (aapt2 does not): declare on use
            s = s.replace('"@id/', '"@+id/')
        s = RX_NEW_ATTR_USE.sub("", s)
        texts[p] = s
    if macros:
        rx = re.compile(r"@macro/([A-Za-z0-9_.]+)")
        for _ in range(5):  # macros may refer to macros
            macros = {k: rx.sub(lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
        for p, s in texts.items():
            texts[p] = rx.sub(lambda m: macros.get(m.group(1), m.group(0)), s)
    changed = 0
    for p, s in texts.items():
        if s != open(p, encoding="utf-8").read():
            open(p, "w", encoding="utf-8").write(s)
            changed += 1
    return changed, len(macros)


if __name__ == "__main__":
    for d in sys.argv[1:]:
        fix(d)
