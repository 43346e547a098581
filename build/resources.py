#!/usr/bin/env python3
"""Build step run by Maven in `initialize` (see pom.xml).

1. Empties target/classes and target/test-classes, then unzips each AAR's
   classes.jar and libs/*.jar there (main AARs into classes, test-only ones
   into test-classes).
2. Stages src/main/res (first, so it wins) and every main AAR's res/, rewrites
   what Debian's aapt 1 rejects, and links them into target/resources.ap_.
3. Writes the app's R (nested classes non-final, plus R.navigation), an R per
   library package whose nested classes extend the app's, and compiles them
   into target/classes.
4. Writes com/android/tools/test_config.properties for Robolectric.

Usage: resources.py <project dir> <app package>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import xml.dom.minidom
import xml.etree.ElementTree as ET
import zipfile

AAPT = '/usr/bin/aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29  # framework-res.apk from Debian is API 29
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
LOCAL_ATTR_FORMAT = 'reference|string|integer|boolean|color|float|dimension|fraction'
# type ids aapt 1 gives to value tags that are no type name of their own
VALUE_TAG_TYPES = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'attr'}
SKIP_TAGS = {'eat-comment', 'skip', 'public', 'add-resource', 'java-symbol', 'macro'}


def die(msg):
    sys.stderr.write('resources.py: %s\n' % msg)
    sys.exit(1)


def empty_dir(path):
    if os.path.isdir(path):
        shutil.rmtree(path)
    os.makedirs(path)


def unpack_classes(aar, out_dir):
    """Unzip classes.jar and libs/*.jar of an AAR into out_dir."""
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            with z.open(name) as f:
                with zipfile.ZipFile(io.BytesIO(f.read())) as jar:
                    for entry in jar.infolist():
                        n = entry.filename
                        if entry.is_dir() or n.endswith('module-info.class') or n.upper() == 'META-INF/MANIFEST.MF':
                            continue
                        dest = os.path.join(out_dir, n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        data = jar.read(entry)
                        if n.startswith('META-INF/services/') and os.path.exists(dest):
                            with open(dest, 'ab') as o:
                                o.write(b'\n' + data)
                        else:
                            with open(dest, 'wb') as o:
                                o.write(data)


def framework_public():
    """Public resources of framework-res.apk as {(type, name)}."""
    out = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], check=True, capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            pub.add((m.group(1), m.group(2)))
    return pub


def dir_api(dirname):
    m = re.search(r'-v(\d+)$', dirname)
    return int(m.group(1)) if m else 0


class Rewriter:
    def __init__(self, public):
        self.public = public
        self.macros = {}
        self.local_attrs = set()

    def known_ref(self, text):
        """False if text references an android resource that API 29 lacks."""
        for m in re.finditer(r'\?(?:\*?android:)(?:attr/)?([\w.]+)', text):
            if ('attr', m.group(1)) not in self.public:
                return False
        for m in re.finditer(r'@\*?android:(\w+)/([\w.]+)', text):
            if (m.group(1), m.group(2)) not in self.public:
                return False
        return True

    def expand_macros(self, text):
        if '@macro/' not in text:
            return text
        for _ in range(10):
            new = re.sub(r'@macro/([\w.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    def values(self, text):
        text = re.sub(r'<macro\b[^>]*>.*?</macro>\s*', '', text, flags=re.S)
        text = self.expand_macros(text)
        text = re.sub(r'<id(\s[^>]*?)/>', r'<item type="id"\1/>', text)
        text = re.sub(r'<id(\s[^>]*?)>(.*?)</id>', r'<item type="id"\1>\2</item>', text, flags=re.S)
        text = re.sub(r'<dimen(\s[^>]*)>([^<]*%)</dimen>', r'<item type="dimen"\1>\2</item>', text)

        def strip_android_format(a):
            name = re.search(r'\sname="android:([\w.]+)"', a.group(0))
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name else a.group(0)
        text = re.sub(r'<attr\b[^>]*>', strip_android_format, text)

        def styleable(m):
            def attr(a):
                name = re.search(r'\sname="android:([\w.]+)"', a.group(0))
                if not name or ('attr', name.group(1)) in self.public:
                    return a.group(0)
                self.local_attrs.add('android_' + name.group(1))
                return a.group(0).replace('"android:', '"android_', 1)
            return m.group(1) + re.sub(r'<attr\b[^>]*>', attr, m.group(2)) + m.group(3)
        text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

        def item(m):
            name = re.search(r'\sname="([^"]*)"', m.group(1))
            if name and name.group(1).startswith('android:') and ('attr', name.group(1)[8:]) not in self.public:
                return ''
            return m.group(0) if self.known_ref(m.group(0)) else ''
        text = re.sub(r'<item\b([^>]*?)(?:/>|>(.*?)</item>)', item, text, flags=re.S)
        # other top-level values (colors, dimens, ...) that alias a missing android resource
        text = re.sub(r'<(color|dimen|drawable|string|integer|bool)\b[^>]*>[^<]*</\1>',
                      lambda m: m.group(0) if self.known_ref(m.group(0)) else '', text)
        return text

    def xml_file(self, text):
        text = self.expand_macros(text)
        text = text.replace('@navigation/', '@xml/')
        text = text.replace('"@id/', '"@+id/')

        def attr(m):
            if m.group(1) and ('attr', m.group(1)) not in self.public:
                return ''
            return m.group(0) if self.known_ref(m.group(2)) else ''
        return re.sub(r'\s(?:android:([\w.]+)|[\w.:]+)="([^"]*)"', attr, text)


def extract_aapt_attrs(path, type_dir):
    """Move each inline <aapt:attr> of an XML file into a file of its own."""
    if 'aapt:attr' not in open(path, encoding='utf-8').read():
        return
    res_dir = os.path.dirname(os.path.dirname(path))
    qualifiers = os.path.basename(os.path.dirname(path))[len(type_dir):]
    base = os.path.splitext(os.path.basename(path))[0]
    doc = xml.dom.minidom.parse(path)
    counter = [0]

    def walk(node):
        for child in list(node.childNodes):
            if child.nodeType != child.ELEMENT_NODE:
                continue
            if child.namespaceURI == AAPT_NS or child.tagName == 'aapt:attr':
                attr_name = child.getAttribute('name')
                inner = [c for c in child.childNodes if c.nodeType == c.ELEMENT_NODE][0]
                tag = inner.tagName
                if tag in ('objectAnimator', 'set', 'animator', 'propertyValuesHolder'):
                    kind = 'animator'
                elif tag == 'gradient' or (tag == 'selector' and type_dir == 'color'):
                    kind = 'color'
                else:
                    kind = 'drawable'
                name = '%s__aapt%d' % (base, counter[0])
                counter[0] += 1
                sub = xml.dom.minidom.Document()
                copy = inner.cloneNode(True)
                for prefix, uri in (('android', ANDROID_NS), ('aapt', AAPT_NS), ('app', 'http://schemas.android.com/apk/res-auto')):
                    copy.setAttribute('xmlns:' + prefix, uri)
                sub.appendChild(copy)
                out_dir = os.path.join(res_dir, kind + qualifiers)
                os.makedirs(out_dir, exist_ok=True)
                out = os.path.join(out_dir, name + '.xml')
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(sub.toxml())
                extract_aapt_attrs(out, kind)
                node.removeChild(child)
                node.setAttribute(attr_name, '@%s/%s' % (kind, name))
            else:
                walk(child)
    walk(doc.documentElement)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(doc.toxml())


def stage(src, dst, rw):
    """Copy a res/ folder into dst, rewriting what aapt 1 rejects."""
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        if dir_api(d) > MAX_API:
            continue
        type_dir = d.split('-')[0]
        dd = d
        if type_dir == 'navigation':
            dd = 'xml' + d[len('navigation'):]
        os.makedirs(os.path.join(dst, dd), exist_ok=True)
        for fn in os.listdir(sd):
            sp, dp = os.path.join(sd, fn), os.path.join(dst, dd, fn)
            if not fn.endswith('.xml'):
                shutil.copyfile(sp, dp)
                continue
            text = open(sp, encoding='utf-8').read()
            text = rw.values(text) if type_dir == 'values' else rw.xml_file(text)
            with open(dp, 'w', encoding='utf-8') as f:
                f.write(text)
            if type_dir != 'values':
                extract_aapt_attrs(dp, 'xml' if type_dir == 'navigation' else type_dir)


def collect_macros(res_dirs, rw):
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                rw.macros[m.group(1)] = m.group(2).strip()


def resource_names(staged_dirs):
    """{type: set(names)} of everything staged (for the public.xml part)."""
    names = {}
    for res in staged_dirs:
        for d in os.listdir(res):
            t = d.split('-')[0]
            for fn in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, fn)
                if t != 'values':
                    names.setdefault(t, set()).add(fn.split('.')[0])
                    continue
                try:
                    root = ET.parse(path).getroot()
                except ET.ParseError as e:
                    die('%s: %s' % (path, e))
                for el in root:
                    if not isinstance(el.tag, str) or el.tag in SKIP_TAGS or 'name' not in el.attrib:
                        continue
                    t2 = el.get('type') if el.tag == 'item' else VALUE_TAG_TYPES.get(el.tag, el.tag)
                    if el.tag == 'declare-styleable':
                        for a in el.findall('attr'):
                            if not a.get('name', '').startswith('android:'):
                                names.setdefault('attr', set()).add(a.get('name'))
                        continue
                    if t2:
                        names.setdefault(t2, set()).add(el.get('name'))
    return names


def write_public_part(app_public, app_stage, staged_dirs):
    """aapt 1 wants attr at type 0x01 unless that slot stays empty: when the
    app's public.xml fixes type ids, pin every other type to a free slot."""
    text = open(app_public, encoding='utf-8').read()
    fixed = {}
    for m in re.finditer(r'<public\s+([^>]*)/?>', text):
        attrs = dict(re.findall(r'(\w+)="([^"]*)"', m.group(1)))
        if 'type' in attrs and 'id' in attrs:
            fixed[attrs['type']] = (int(attrs['id'], 16) >> 16) & 0xff
    if not fixed:
        return
    names = resource_names(staged_dirs)
    used = set(fixed.values())
    slot = 2
    lines = []
    for t in sorted(names):
        if t in fixed or not names[t]:
            continue
        while slot in used:
            slot += 1
        used.add(slot)
        lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, sorted(names[t])[0], slot))
    path = os.path.join(app_stage, 'values', 'public_generated.xml')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        if 'AndroidManifest.xml' not in z.namelist():
            return None
        m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
        return m.group(1).decode() if m else None


def main():
    if len(sys.argv) != 3:
        die('usage: resources.py <project dir> <app package>')
    base, app_package = os.path.abspath(sys.argv[1]), sys.argv[2]
    target = os.path.join(base, 'target')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(base, 'src', 'main', 'res')
    if not os.path.isfile(manifest):
        die('missing %s: aapt needs the app manifest' % manifest)
    for tool in (AAPT, FRAMEWORK):
        if not os.path.exists(tool):
            die('missing %s: apt-get install -y aapt android-framework-res' % tool)
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    empty_dir(classes)
    empty_dir(test_classes)

    main_aars = sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar')))
    test_aars = sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar')))
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)

    # resources: stage the app's first, then each AAR's
    work = os.path.join(target, 'res-staging')
    empty_dir(work)
    lib_res = []
    for aar in main_aars:
        with zipfile.ZipFile(aar) as z:
            members = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if not members:
                continue
            out = os.path.join(work, 'aar', os.path.basename(aar)[:-4])
            z.extractall(out, members)
            lib_res.append(os.path.join(out, 'res'))
    rw = Rewriter(framework_public())
    src_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res
    collect_macros(src_dirs, rw)
    staged = []
    app_stage = os.path.join(work, 'app')
    os.makedirs(app_stage)
    if os.path.isdir(app_res):
        stage(app_res, app_stage, rw)
    staged.append(app_stage)
    for i, res in enumerate(lib_res):
        dst = os.path.join(work, 'lib%03d' % i)
        stage(res, dst, rw)
        staged.append(dst)
    local = os.path.join(work, 'local-attrs')
    os.makedirs(os.path.join(local, 'values'))
    with open(os.path.join(local, 'values', 'android_attrs.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(
            '  <attr name="%s" format="%s"/>\n' % (a, LOCAL_ATTR_FORMAT) for a in sorted(rw.local_attrs)))
    staged.append(local)
    app_public = os.path.join(app_res, 'values', 'public.xml')
    if os.path.isfile(app_public):
        write_public_part(app_public, app_stage, staged)

    gen = os.path.join(target, 'generated-sources', 'r')
    empty_dir(gen)
    cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    for d in staged:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        die('aapt package failed')

    # the app's R: nested classes non-final, plus R.navigation carrying the R.xml ids
    r_java = os.path.join(gen, *app_package.split('.'), 'R.java')
    text = open(r_java, encoding='utf-8').read()
    text = text.replace('public static final class ', 'public static class ')
    nav_names = set()
    if os.path.isdir(app_res):
        for d in glob.glob(os.path.join(app_res, 'navigation*')):
            nav_names.update(os.path.splitext(f)[0] for f in os.listdir(d))
    xml_ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);',
                              (re.search(r'public static class xml \{(.*?)\n    \}', text, re.S) or [None, ''])[1]))
    fields = ''.join('        public static final int %s=%s;\n' % (n, xml_ids[n]) for n in sorted(nav_names) if n in xml_ids)
    text = text[:text.rstrip().rfind('}')] + '    public static class navigation {\n%s    }\n}\n' % fields
    with open(r_java, 'w', encoding='utf-8') as f:
        f.write(text)
    nested = re.findall(r'^    public static class (\w+) \{', text, re.M)

    # an R per library package, its nested classes extending the app's
    sources = [r_java]
    packages = {manifest_package(a) for a in main_aars} - {None, app_package}
    for pkg in sorted(packages):
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(
                '    public static class %s extends %s.R.%s {}\n' % (n, app_package, n) for n in nested)))
        sources.append(path)
    javac = shutil.which('javac') or os.path.join(os.environ.get('JAVA_HOME', ''), 'bin', 'javac')
    r = subprocess.run([javac, '-nowarn', '--release', '17', '-encoding', 'UTF-8', '-d', classes] + sources,
                       capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        die('javac of the R classes failed')

    # Robolectric's binary resources
    cfg = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (os.path.join(target, 'resources.ap_'), manifest, app_package))


if __name__ == '__main__':
    main()
