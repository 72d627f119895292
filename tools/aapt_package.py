#!/usr/bin/env python3
"""Packages src/main/res with Debian's aapt for the build and the Robolectric tests.

usage: aapt_package.py BASEDIR  (writes under BASEDIR/target)

1. res/values/public.xml pins every resource to its id in the given R.java. Debian's aapt (v1)
   insists that type 0x01 of a package is "attr", while R.java numbers anim 0x01 and attr 0x03:
   the staged copy of public.xml swaps those two type numbers, and after aapt has run the type
   numbers are swapped back in resources.arsc and in the compiled XML files.
2. aapt packages manifest and resources into target/aapt/resources.ap_ and writes its R.java.
3. The check: aapt's R (type numbers swapped back) must give every entry of the given R.java the
   same value; the build fails otherwise.
4. target/test-classes/com/android/tools/test_config.properties points Robolectric at the package;
   when example/res exists, at target/aapt/example.ap_ instead: the example app's resources packaged
   over the SDK's (the same id check applies to it).
"""
import os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'io.privonor.wave'


def stage(res, staged):
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(res, staged)
    path = os.path.join(staged, 'values', 'public.xml')
    text = open(path).read()
    types = {t: int(i, 16) >> 16 & 0xff for t, i in re.findall(r'type="(\w+)"[^>]*id="(0x[0-9a-f]+)"', text)}
    attr = types.get('attr', 1)
    swap = {1: attr, attr: 1} if attr != 1 else {}

    def retype(m):
        tid = int(m.group(2), 16)
        t = tid >> 16 & 0xff
        return m.group(1) + '0x%08x' % (tid & 0xff00ffff | swap.get(t, t) << 16)
    open(path, 'w').write(re.sub(r'(id=")(0x[0-9a-f]+)', retype, text))
    return swap


def remap(ident, swap):
    if ident >> 24 == 0x7f and (ident >> 16 & 0xff) in swap:
        return ident & 0xff00ffff | swap[ident >> 16 & 0xff] << 16
    return ident


def patch_value(buf, off, swap):
    # Res_value: size u16, res0 u8, dataType u8, data u32; references and attributes carry ids
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, off + 4, remap(struct.unpack_from('<I', buf, off + 4)[0], swap))


def patch_arsc(buf, swap):
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            patch_package(buf, pos, swap)
        pos += csize


def patch_package(buf, pkg, swap):
    _, hsize, size = struct.unpack_from('<HHI', buf, pkg)
    type_strings, = struct.unpack_from('<I', buf, pkg + 268)
    # the type names: name of type id N is string N-1 of this pool, so swap the string offsets
    sp = pkg + type_strings
    sp_hsize, = struct.unpack_from('<H', buf, sp + 2)
    count, = struct.unpack_from('<I', buf, sp + 8)
    offsets = list(struct.unpack_from('<%dI' % count, buf, sp + sp_hsize))
    new = list(offsets)
    for a, b in swap.items():
        if a <= count and b <= count:
            new[a - 1] = offsets[b - 1]
    struct.pack_into('<%dI' % count, buf, sp + sp_hsize, *new)
    pos = pkg + hsize
    end = pkg + size
    while pos < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            buf[pos + 8] = swap.get(buf[pos + 8], buf[pos + 8])
        if ctype == 0x0201:
            patch_type(buf, pos, chsize, swap)
        pos += csize


def patch_type(buf, pos, chsize, swap):
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        off, = struct.unpack_from('<I', buf, pos + chsize + 4 * i)
        if off == 0xffffffff:
            continue
        e = pos + entries_start + off
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # a bag: parent, count, then name + value pairs
            parent, n = struct.unpack_from('<II', buf, e + 8)
            struct.pack_into('<I', buf, e + 8, remap(parent, swap))
            m = e + esize
            for _ in range(n):
                struct.pack_into('<I', buf, m, remap(struct.unpack_from('<I', buf, m)[0], swap))
                patch_value(buf, m + 4, swap)
                m += 12
        else:
            patch_value(buf, e + esize, swap)


def patch_xml(buf, swap):
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map: the ids of the attribute names
            for p in range(pos + chsize, pos + csize, 4):
                struct.pack_into('<I', buf, p, remap(struct.unpack_from('<I', buf, p)[0], swap))
        elif ctype == 0x0102:  # start element: each attribute's typed value
            start, asize, acount = struct.unpack_from('<HHH', buf, pos + chsize + 8)
            for i in range(acount):
                patch_value(buf, pos + chsize + start + i * asize + 12, swap)
        pos += csize


def patch_apk(apk, swap):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if swap and info.filename == 'resources.arsc':
                patch_arsc(data, swap)
            elif swap and info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                patch_xml(data, swap)
            dst.writestr(info, bytes(data))
    os.replace(tmp, apk)


def read_r(path):
    """(class, name) -> value: ints, and int arrays as tuples with R.x.y references resolved."""
    text = open(path).read()
    values, arrays = {}, {}
    for cls, body in re.findall(r'class (\w+) \{(.*?)\n    \}', text, re.S):
        for name, val in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            values[(cls, name)] = int(val, 0)
        for name, val in re.findall(r'int\[\] (\w+)\s*=\s*\{(.*?)\};', body, re.S):
            arrays[(cls, name)] = [v.strip() for v in val.split(',') if v.strip()]
    for key, items in arrays.items():
        values[key] = tuple(values[tuple(v.split('.')[-2:])] if 'R.' in v else int(v, 0) for v in items)
    return values


def check(given_path, aapt_path, swap):
    given, made = read_r(given_path), read_r(aapt_path)
    fix = lambda v: tuple(remap(x, swap) for x in v) if isinstance(v, tuple) else remap(v, swap)
    bad = ['%s.%s: R.java %s, aapt %s' % (c, n, given[(c, n)], made.get((c, n)) and fix(made[(c, n)]))
           for c, n in sorted(given) if (c, n) not in made or fix(made[(c, n)]) != given[(c, n)]]
    if bad:
        sys.exit('aapt and the given R.java disagree:\n  ' + '\n  '.join(bad))


def package(base, manifest, res_dirs, apk, gen, swap):
    """aapt packages res_dirs (the first overlays the rest) into apk, with R.java under gen; then the check."""
    os.makedirs(gen, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
                   + [a for d in res_dirs for a in ('-S', d)] + ['-I', FRAMEWORK, '-F', apk, '-J', gen], check=True)
    patch_apk(apk, swap)
    check(os.path.join(base, 'src', 'main', 'java', *PACKAGE.split('.'), 'R.java'),
          os.path.join(gen, *PACKAGE.split('.'), 'R.java'), swap)


def main(base):
    out = os.path.join(base, 'target', 'aapt')
    staged = os.path.join(out, 'res')
    apk = os.path.join(out, 'resources.ap_')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    swap = stage(os.path.join(base, 'src', 'main', 'res'), staged)
    package(base, manifest, [staged], apk, os.path.join(out, 'gen'), swap)
    example = os.path.join(base, 'example', 'res')
    if os.path.isdir(example):
        # The example app's resources over the SDK's, in one package as the embedding app has them:
        # Robolectric (tests and example/run) reads this one; the SDK's own stays resources.ap_.
        apk = os.path.join(out, 'example.ap_')
        package(base, manifest, [example, staged], apk, os.path.join(out, 'example-gen'), swap)
    config = os.path.join(base, 'target', 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, PACKAGE))


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.'))
