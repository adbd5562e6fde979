#!/usr/bin/env python3
"""Writes the pom's list of Java files left out of the build (between the LEFT-OUT markers).

Usage: python3 .ci/leftout.py add|remove FILE_OR_LIST...
  A folder whose files are all left out stands as one pattern (folder/*.java); a file as itself.
  `remove` brings files into the build; `add` leaves them out. Paths are under src/main/java.
"""
import fnmatch, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
POM = os.path.join(ROOT, "pom.xml")


def all_files():
    out = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(".java"):
                out.add(os.path.relpath(os.path.join(d, f), SRC))
    return out


def read_left_out(files):
    pom = open(POM, encoding="utf-8").read()
    block = re.search(r"<!-- LEFT-OUT -->(.*?)<!-- /LEFT-OUT -->", pom, re.S).group(1)
    left = set()
    for pat in re.findall(r"<exclude>(.*?)</exclude>", block):
        pat = pat.replace("?", "$")
        if pat.endswith("/*.java"):
            d = pat[:-len("/*.java")]
            left |= {f for f in files if os.path.dirname(f) == d}
        else:
            left |= {f for f in files if fnmatch.fnmatchcase(f, pat)}
    return pom, left


def write(pom, left, files):
    dirs = {}
    for f in files:
        dirs.setdefault(os.path.dirname(f), set()).add(f)
    pats = []
    for d in sorted(dirs):
        inside = dirs[d] & left
        if not inside:
            continue
        # Maven reads "$$" in the pom as "$": a "*" stands for each "$" of a file name
        pats += [d + "/*.java"] if inside == dirs[d] else sorted(f.replace("$", "*") for f in inside)
    body = "".join("\n            <exclude>%s</exclude>" % p for p in pats)
    pom = re.sub(r"<!-- LEFT-OUT -->.*?<!-- /LEFT-OUT -->",
                 lambda m: "<!-- LEFT-OUT -->" + body + "\n            <!-- /LEFT-OUT -->", pom, flags=re.S)
    open(POM, "w", encoding="utf-8").write(pom)


def main():
    op, args = sys.argv[1], sys.argv[2:]
    files = all_files()
    names = set()
    for a in args:
        if os.path.isfile(a) and not a.endswith(".java"):
            names |= {l.strip() for l in open(a) if l.strip()}
        else:
            names.add(a)
    names = {n[len("src/main/java/"):] if n.startswith("src/main/java/") else n for n in names}
    pom, left = read_left_out(files)
    left = (left | names) if op == "add" else (left - names)
    write(pom, left & files, files)


if __name__ == "__main__":
    main()
