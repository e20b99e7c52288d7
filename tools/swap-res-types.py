#!/usr/bin/env python3
"""Swaps two type ids of the app package (0x7f) in a compiled resource APK and in R.java files.

aapt v1 insists that type 1 of a package is attr, while the hand-kept R.java (written by aapt2) has
anim at 0x7f01 and attr at 0x7f04. The build therefore pins the two types swapped, runs aapt, and
swaps them back here: in resources.arsc (type chunks, type names, references, style keys and parents)
and in every compiled XML file (resource maps and attribute values), so that the table and the
library R classes agree with R.java.

usage: swap-res-types.py <a> <b> <file ...>   (an .ap_ file is rewritten as compiled resources, any other
       file as text, e.g. R.java or public.xml)
"""
import re, struct, sys, zipfile, os

A, B = int(sys.argv[1], 0), int(sys.argv[2], 0)
PKG = 0x7f
REF_TYPES = {0x01, 0x02, 0x07, 0x08}   # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == PKG and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):   # Res_value: size(2) res0(1) dataType(1) data(4)
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield start, typ, hsize, size
        start += size


def fix_type_chunk(buf, c, hsize):
    entry_count, entries_start = struct.unpack_from('<II', buf, c + 12)
    for i in range(entry_count):
        off = struct.unpack_from('<I', buf, c + hsize + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = c + entries_start + off
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:   # map entry: parent, count, then ResTable_map(name, value)
            fix_u32(buf, e + 8)
            count = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(count):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def swap_arsc(data):
    buf = bytearray(data)
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    out = bytearray(buf[:hsize])
    for c, typ, h, sz in chunks(buf, hsize, size):
        if typ != 0x0200 or struct.unpack_from('<I', buf, c + 8)[0] != PKG:
            out += buf[c:c + sz]
            continue
        type_strings = struct.unpack_from('<I', buf, c + 268)[0]
        # the type names are indexed by id - 1: swap their offsets in the string pool
        sp = c + type_strings
        sp_h = struct.unpack_from('<H', buf, sp + 2)[0]
        ia, ib = sp + sp_h + 4 * (A - 1), sp + sp_h + 4 * (B - 1)
        oa, ob = struct.unpack_from('<I', buf, ia)[0], struct.unpack_from('<I', buf, ib)[0]
        struct.pack_into('<I', buf, ia, ob)
        struct.pack_into('<I', buf, ib, oa)
        pools, by_type, rest = bytearray(), {}, bytearray()
        for sc, styp, sh, ssz in chunks(buf, c + h, c + sz):
            if styp in (0x0201, 0x0202):
                tid = buf[sc + 8]
                buf[sc + 8] = B if tid == A else A if tid == B else tid
                if styp == 0x0201:
                    fix_type_chunk(buf, sc, sh)
                by_type.setdefault(buf[sc + 8], []).append(bytes(buf[sc:sc + ssz]))
            elif by_type:
                rest += buf[sc:sc + ssz]
            else:
                pools += buf[sc:sc + ssz]
        # the pools, then the type chunks in order of id, then whatever followed them
        body = bytes(buf[c:c + h]) + pools + b''.join(b''.join(by_type[t]) for t in sorted(by_type)) + rest
        out += body
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def swap_xml(data):
    buf = bytearray(data)
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for c, typ, h, sz in chunks(buf, hsize, size):
        if typ == 0x0180:   # resource map
            for off in range(c + h, c + sz, 4):
                fix_u32(buf, off)
        elif typ == 0x0102:   # start element: attrExt after the 16-byte node header
            ext = c + h
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif typ == 0x0104:   # cdata
            fix_value(buf, c + h + 4)
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def swap_text(path):
    s = open(path).read()
    s = re.sub(r'0x7f(%02x|%02x)([0-9a-fA-F]{4})' % (A, B),
               lambda m: '0x7f%02x%s' % (B if int(m.group(1), 16) == A else A, m.group(2)), s)
    open(path, 'w').write(s)


for f in sys.argv[3:]:
    swap_apk(f) if f.endswith('.ap_') else swap_text(f)
