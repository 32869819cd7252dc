#!/usr/bin/env python3
"""Staged compile helper: finds which source files compile together now and writes the compiler's excludes
list in pom.xml (between the STAGED-EXCLUDES marker and </excludes>). Run after `mvn generate-sources`.
Usage: tools/stage.py CLASSPATH_FILE [--proc PROCESSORPATH_FILE] [--write]
With --proc, javac runs the annotation processors the pom names (Dagger, arouter-compiler) as the build does."""
import os, re, subprocess, sys, collections

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src/main/java")
roots = [src, os.path.join(root, "stubs"), os.path.join(root, "target/generated-sources/r"), os.path.join(root, "target/generated-sources/butterknife")]
pinned = [l.strip() for l in open(os.path.join(root, "tools/stage-pinned.txt")) if l.strip() and not l.startswith("#")]


def module_factories():
    """Committed module factories under the name Dagger gives them: Dagger writes these again, so they stand twice."""
    out = []
    for d, _, fs in os.walk(src):
        for f in fs:
            m = re.match(r"(\w+)_(\w+)Factory\.java$", f)
            mp = m and os.path.join(d, m.group(1) + ".java")
            if not m or not os.path.exists(mp):
                continue
            t = open(mp, encoding="utf-8", errors="replace").read()
            if "Module" in t and any(x[0].upper() + x[1:] == m.group(2) for x in re.findall(r"@(?:dagger\.)?Provides[^;{]*?\s(\w+)\s*\(", t, re.S)):
                out.append(os.path.relpath(os.path.join(d, f), src))
    return out


pinned += module_factories()


def files():
    out = []
    for r in roots:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    return out


def rel(p):
    for r in roots:
        if p.startswith(r + "/"):
            return p[len(r) + 1:]
    return p


def pinned_out(p):
    r = rel(p)
    return any(r == x or (x.endswith("/") and r.startswith(x)) for x in pinned)


cp = open(sys.argv[1]).read().strip()
todo = [f for f in files() if not pinned_out(f)]
bad = set()
while True:
    cur = [f for f in todo if f not in bad]
    open("/tmp/stage-files.txt", "w").write("\n".join(cur))
    proc = ["-proc:none"]
    if "--proc" in sys.argv:
        proc = ["-processorpath", open(sys.argv[sys.argv.index("--proc") + 1]).read().strip(), "-s", "/tmp/stage-gen",
                "-processor", "dagger.internal.codegen.ComponentProcessor,dagger.android.processor.AndroidProcessor,"
                "com.alibaba.android.arouter.compiler.processor.RouteProcessor,"
                "com.alibaba.android.arouter.compiler.processor.InterceptorProcessor", "-AAROUTER_MODULE_NAME=app"]
        subprocess.run(["rm", "-rf", "/tmp/stage-gen"]); os.makedirs("/tmp/stage-gen")
    r = subprocess.run(["javac", "-implicit:none", "-nowarn", "-Xmaxerrs", "100000", *proc,
                        "-XDshould-stop.ifError=FLOW", "-encoding", "UTF-8", "-d", "/tmp/stage-out", "-cp", cp,
                        "@/tmp/stage-files.txt"], capture_output=True, text=True)
    errs = set(m.group(1) for m in re.finditer(r"^(/\S+\.java):\d+: error:", r.stderr, re.M))
    errs &= set(cur)
    print(f"{len(cur)} files, {len(errs)} with errors", file=sys.stderr)
    if not errs:
        if r.returncode != 0:
            print(r.stderr[-3000:], file=sys.stderr)
        break
    bad |= errs
gen = [f for f in bad if f.startswith(roots[2])]
if gen:
    print("generated files fail:", gen, file=sys.stderr)
main_bad = sorted(rel(f) for f in bad if not f.startswith(roots[2]))
# whole folders where nothing compiles are listed as folders
by_dir = collections.defaultdict(list)
for f in files():
    if f.startswith(roots[2]):
        continue
    by_dir[os.path.dirname(rel(f))].append(rel(f))
badset = set(main_bad) | set(rel(f) for f in files() if pinned_out(f))
lines = []
for d in sorted(by_dir):
    allf = by_dir[d]
    if all(f in badset for f in allf):
        lines.append(d + "/*.java")
    else:
        lines += [f for f in sorted(allf) if f in badset]
print(f"compiled: {len(todo) - len(bad)}, excluded: {len(badset)}", file=sys.stderr)
if "--write" in sys.argv:
    pom = open(os.path.join(root, "pom.xml")).read()
    body = "".join(f"            <exclude>{l.replace('$', '?')}</exclude>\n" for l in lines)
    pom = re.sub(r"(<!-- STAGED-EXCLUDES -->\n)(.*?)(\s*</excludes>)", lambda m: m.group(1) + body.rstrip("\n") + m.group(3), pom, flags=re.S)
    open(os.path.join(root, "pom.xml"), "w").write(pom)
else:
    print("\n".join(lines))
