#!/usr/bin/env python3
"""Rewrites a jar in place, lowering each class file's major version above 61 (Java 17) to 61: flexible-adapter 5.1.0
is served as Java 21 class files, which Java 17 (javac and the tests' JVM) will not read; its code uses nothing newer.
Usage: python3 scripts/lower-class-version.py JAR"""
import os, sys, zipfile

jar = sys.argv[1]
with zipfile.ZipFile(jar) as zi:
    entries = [(info, zi.read(info.filename)) for info in zi.infolist()]
if any(name.filename.endswith('.class') and data[7] > 61 for name, data in entries):
    with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zo:
        for info, data in entries:
            if info.filename.endswith('.class') and data[:4] == b'\xca\xfe\xba\xbe' and data[7] > 61:
                data = data[:6] + bytes([0, 61]) + data[8:]
            zo.writestr(info, data)
    os.replace(jar + '.tmp', jar)
