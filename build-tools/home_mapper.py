#!/usr/bin/env python3
"""Keeps com/jalsatra/home/DataBinderMapperImpl.java compiling while the home layouts come into the
build area by area: every mapper line of a layout that has no file in src/main/res/layout yet
(its import, lookup entries and case block) is commented out with '//~ ', and put back once the
layout exists. Run from the project root after adding or removing home layouts:
    python3 build-tools/home_mapper.py
When every layout exists, no line stays commented and this script is no longer needed."""
import os
import re

MAPPER = 'src/main/java/com/jalsatra/home/DataBinderMapperImpl.java'
MARK = '//~ '

lines = [l[len(MARK):] if l.startswith(MARK) else l for l in open(MAPPER, encoding='utf-8').read().split('\n')]
text = '\n'.join(lines)
missing_layouts = {name for name in re.findall(r'put\(R\.layout\.(\w+),', text)
                   if not os.path.exists('src/main/res/layout/%s.xml' % name)}
missing_impls = set()
out, i = [], 0
while i < len(lines):
    line = lines[i]
    if re.search(r'case\s+LAYOUT_\w+: \{', line):
        j = i
        while lines[j] != '      }':
            j += 1
        block = lines[i:j + 1]
        tag = re.search(r'"layout/(\w+)_0"', '\n'.join(block))
        if tag and tag.group(1) in missing_layouts:
            missing_impls.update(re.findall(r'new (\w+BindingImpl)\(', '\n'.join(block)))
            block = [MARK + l for l in block]
        out.extend(block)
        i = j + 1
        continue
    put = re.search(r'put\((?:"layout/\w+_0", com\.jalsatra\.home\.)?R\.layout\.(\w+)[,)]', line)
    out.append(MARK + line if put and put.group(1) in missing_layouts else line)
    i += 1
imp = re.compile(r'import com\.jalsatra\.home\.databinding\.(\w+);')
final = [MARK + l if imp.match(l) and imp.match(l).group(1) in missing_impls else l for l in out]
open(MAPPER, 'w', encoding='utf-8').write('\n'.join(final))
print('%d home layouts still missing' % len(missing_layouts))
