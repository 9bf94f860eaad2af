#!/usr/bin/env python3
"""Build step between Maven's unpacking of the AARs and javac.

Puts each AAR's classes on the class path (target/classes), rewrites the AARs' res/ for
Debian's aapt, pins every resource that src/main/res defines to the value in the committed
R classes (values/public.xml), runs aapt (R for the library packages and for the packages
whose R class is missing, and target/resources.ap_), and writes the Robolectric test config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
aars = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAIN_PACKAGE = "com.evvenia.newconcepttopspeed"
MISSING_R = ["com.zaldenix.headlinelibrary", "com.yd.saas.bd", "com.zaldenix.imooclib"]
UNPINNED = {"attr", "anim", "styleable"}  # aapt makes attr 0x7f01: these keep no committed value


def unpack_classes():
    os.makedirs(classes, exist_ok=True)
    for aar in glob.glob(os.path.join(aars, "*", "*.aar")):
        with zipfile.ZipFile(aar) as z:
            z.extractall(os.path.dirname(aar))
    for jar in sorted(glob.glob(os.path.join(aars, "*", "classes.jar")) + glob.glob(os.path.join(aars, "*", "libs", "*.jar"))):
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith(".class") and not name.startswith("META-INF/"):
                    z.extract(name, classes)


def rewrite_value(text):
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', "", text, flags=re.S)
    return re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)


def library_res():
    """(package, rewritten res dir) of each AAR."""
    out = []
    for lib in sorted(glob.glob(os.path.join(aars, "*"))):
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(lib, "res")
        dest = os.path.join(target, "aar-res", os.path.basename(lib))
        if os.path.isdir(res) and os.listdir(res):
            shutil.rmtree(dest, ignore_errors=True)
            shutil.copytree(res, dest)
            for f in glob.glob(os.path.join(dest, "values*", "*.xml")):
                with open(f, encoding="utf-8") as fh:
                    text = fh.read()
                with open(f, "w", encoding="utf-8") as fh:
                    fh.write(rewrite_value(text))
        else:
            dest = None
        out.append((package, dest))
    return out


def committed_r():
    """{(type, name): value} of the committed R classes."""
    values = {}
    for f in glob.glob(os.path.join(root, "src", "main", "java", "**", "R.java"), recursive=True):
        kind = None
        for line in open(f, encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and kind not in UNPINNED:
                values[(kind, m.group(1))] = int(m.group(2), 0)
    return values


def defined(res):
    """{(type, R name): resource name} defined in a res dir."""
    found = {}
    for d in glob.glob(os.path.join(res, "*")):
        kind = os.path.basename(d).split("-")[0]
        if kind == "values":
            for f in glob.glob(os.path.join(d, "*.xml")):
                text = open(f, encoding="utf-8").read()
                for tag, typ, name in re.findall(r'<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"', text):
                    t = typ or {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
                    if tag in ("item",) and not typ:
                        continue
                    found[(t, name.replace(".", "_"))] = name
        else:
            for f in glob.glob(os.path.join(d, "*")):
                name = os.path.basename(f).split(".")[0]
                found[(kind, name)] = name
    return found


def main_res():
    src = os.path.join(root, "src", "main", "res")
    dest = os.path.join(target, "res-main")
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    committed = committed_r()
    values = os.path.join(dest, "values")
    os.makedirs(values, exist_ok=True)
    ids = sorted(name for (kind, name) in committed if kind == "id")
    with open(os.path.join(values, "zz_committed_ids.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % n for n in ids) + "</resources>\n")
    names = defined(dest)
    lines = ['  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, names[(kind, name)], value)
             for (kind, name), value in sorted(committed.items()) if (kind, name) in names]
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n" + "".join(lines) + "</resources>\n")
    return dest


def main():
    unpack_classes()
    libs = library_res()
    res = main_res()
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = [p for p, _ in libs]
    extra = sorted(set(packages[1:] + MISSING_R) - {MAIN_PACKAGE, packages[0]})
    cmd = ["aapt", "package", "-f", "-m", "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-S", res]
    for _, d in libs:
        if d:
            cmd += ["-S", d]
    cmd += ["--auto-add-overlay", "-I", FRAMEWORK, "-J", gen, "--custom-package", packages[0],
            "--extra-packages", ":".join(extra), "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (
            os.path.join(target, "resources.ap_"), os.path.join(root, "src", "main", "AndroidManifest.xml"), MAIN_PACKAGE))


if __name__ == "__main__":
    main()
