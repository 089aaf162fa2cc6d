#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that target/aars.txt lists (dependency:list): classes.jar and libs/*.jar go
   into target/classes, which is on every class path; res/ is copied to target/aar/<name>/res,
   patched so that Debian's aapt (against the API-29 framework) reads it.
2. Runs aapt over src/main/res and the AARs' res: R.java for the app's package, every package
   whose R the code imports and every AAR package whose bytecode uses its R, and
   target/aapt/resources.ap_, which Robolectric reads (test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.elsaria.sangeethacare'
CODE_ROOTS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]


def aars():
    listing = os.path.join(TARGET, 'aars.txt')
    found = []
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            m = re.search(r'(/\S+\.aar)', line)
            if m:
                found.append(m.group(1))
    return sorted(set(found))


def patch_values(text):
    text = re.sub(r'<id\s+name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id\s+name=("[^"]+")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    # format on android: attrs is refused by aapt 10
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    # android:lStar is unknown to the API-29 framework: an app attr of that name keeps R's field
    text = text.replace('name="android:lStar"', 'name="lStar"').replace('"android:lStar"', '"lStar"')
    text = text.replace('android:lStar=', 'lStar=')
    # % dimens become fraction items
    text = re.sub(r'<dimen\s+name=("[^"]+")([^>]*)>([-0-9.]+%)</dimen>', r'<item type="fraction" name=\1\2>\3</item>', text)
    return text


def inline_macros(files):
    macros = {}
    for path in files:
        text = open(path, encoding='utf-8').read()
        for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
            macros[name] = value.strip()
    return macros


def copy_res(src, dest):
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
    files = [os.path.join(d, f) for d, _, fs in os.walk(dest) for f in fs if f.endswith('.xml')]
    macros = inline_macros(files)
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = text
        if '/values' in path:
            new = patch_values(new)
            new = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', new)
        else:
            new = new.replace('"@id/', '"@+id/')
            new = new.replace('android:lStar=', 'app:lStar=')
        for name, value in macros.items():
            new = new.replace('@macro/' + name, value)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    home = os.path.join(TARGET, 'aar', name)
    stamp = os.path.join(home, '.done')
    classes = os.path.join(TARGET, 'classes')
    if not os.path.exists(stamp):
        os.makedirs(home, exist_ok=True)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for entry in names:
                if entry == 'AndroidManifest.xml' or entry.startswith('res/'):
                    z.extract(entry, os.path.join(home, 'raw'))
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    z.extract(entry, os.path.join(home, 'raw'))
        raw = os.path.join(home, 'raw')
        jars = [os.path.join(raw, 'classes.jar')] if os.path.exists(os.path.join(raw, 'classes.jar')) else []
        libs = os.path.join(raw, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        uses_r, written = set(), []
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/'):
                        continue
                    if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                        continue
                    data = z.read(entry)
                    for m in re.finditer(rb'([a-z][a-z0-9_]*(?:/[a-z0-9_]+)+)/R\$', data):
                        uses_r.add(m.group(1).decode().replace('/', '.'))
                    out = os.path.join(classes, entry)
                    written.append(entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(data)
        if os.path.isdir(os.path.join(raw, 'res')):
            copy_res(os.path.join(raw, 'res'), os.path.join(home, 'res'))
        with open(os.path.join(home, 'packages.txt'), 'w') as f:
            f.write('\n'.join(sorted(uses_r)))
        with open(os.path.join(home, 'files.txt'), 'w') as f:
            f.write('\n'.join(written))
        open(stamp, 'w').close()
    res = os.path.join(home, 'res')
    packages = [p for p in open(os.path.join(home, 'packages.txt')).read().split('\n') if p]
    return (res if os.path.isdir(res) else None), packages


def code_packages():
    """Packages whose R the project's code names, and those that hold their own R.java."""
    wanted, own = {APP_PACKAGE}, set()
    for root in CODE_ROOTS:
        for d, _, fs in os.walk(root):
            for f in fs:
                if f in ('R.java', 'R.kt'):
                    own.add(os.path.relpath(d, root).replace(os.sep, '.'))
                if not f.endswith(('.java', '.kt')):
                    continue
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read().replace('`', '')  # Kotlin quotes keywords in package names: `in`.x.R
                for m in re.finditer(r'^import\s+([a-z][\w.]*)\.R(?:\.\w+)*;?\s*$', text, re.M):
                    wanted.add(m.group(1))
                for m in re.finditer(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(?:id|layout|string|drawable|color|style|styleable|attr|dimen|anim|mipmap|raw|array|integer|bool|menu|font|xml|plurals|animator|interpolator|fraction)\b', text):
                    wanted.add(m.group(1))
                pm = re.search(r'^package\s+([\w.]+)', text, re.M)
                if pm and re.search(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|style|styleable|attr|dimen|anim|mipmap|raw|array|menu|font|xml)\.', text):
                    wanted.add(pm.group(1))
    return wanted, own


def drop_stale(current):
    """Removes the classes of AARs unpacked by an earlier build that the class path no longer has."""
    home = os.path.join(TARGET, 'aar')
    if not os.path.isdir(home):
        return
    names = {os.path.basename(a)[:-4] for a in current}
    for name in os.listdir(home):
        if name in names:
            continue
        listing = os.path.join(home, name, 'files.txt')
        if os.path.exists(listing):
            for entry in open(listing).read().split('\n'):
                path = os.path.join(TARGET, 'classes', entry)
                if entry and os.path.exists(path):
                    os.remove(path)
        shutil.rmtree(os.path.join(home, name))


def duplicate_values():
    """Names that two values files of one folder in src/main/res both define (aapt keeps one)."""
    found, clashes = {}, []
    res = os.path.join(ROOT, 'src/main/res')
    for folder in sorted(os.listdir(res)):
        if not folder.startswith('values'):
            continue
        for name in sorted(os.listdir(os.path.join(res, folder))):
            text = open(os.path.join(res, folder, name), encoding='utf-8').read()
            for kind, entry in re.findall(r'<(string|color|dimen|style|string-array|array|integer|bool|plurals|declare-styleable)\s+name="([^"]+)"', text):
                key = (folder, kind, entry)
                if key in found and found[key] != name:
                    clashes.append('%s/%s and %s define %s %s' % (folder, found[key], name, kind, entry))
                found.setdefault(key, name)
    return clashes


def main():
    clashes = duplicate_values()
    if clashes:
        print('\n'.join(['Resources defined twice:'] + clashes))
        sys.exit(1)
    os.makedirs(os.path.join(TARGET, 'classes'), exist_ok=True)
    res_dirs, packages = [], set()
    listed = aars()
    drop_stale(listed)
    for aar in listed:
        res, pk = unpack(aar)
        if res:
            res_dirs.append(res)
        packages.update(pk)
    wanted, own = code_packages()
    packages |= wanted
    packages -= own
    packages.discard('android')
    packages.discard(APP_PACKAGE)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    os.makedirs(os.path.join(TARGET, 'aapt'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'aapt', 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(packages))]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    result = subprocess.run(cmd)
    sys.exit(result.returncode)


if __name__ == '__main__':
    main()
