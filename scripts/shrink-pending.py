#!/usr/bin/env python3
"""Rewrites pending.txt to the files that do not compile yet: starting from every source file under src/main/java,
it builds, drops each file that had an error, and builds again until the build passes; the files dropped (and the
lines that give a reason, which stay out for good) make the new list. --keep starts from the files the list leaves
out now instead (faster; it only drops more). Usage: python3 scripts/shrink-pending.py [--keep]"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out_dir = os.path.join(root, 'target', 'pending')
pending_file = os.path.join(root, 'pending.txt')

permanent, lines = set(), []
for line in open(pending_file):
    parts = line.split(None, 1)
    if len(parts) == 2 and not parts[0].startswith('#'):
        permanent.add(parts[0])
        lines.append(line.rstrip('\n'))
sources = sorted(os.path.relpath(os.path.join(d, n), root)
                 for d, _, names in os.walk(os.path.join(root, 'src', 'main', 'java'))
                 for n in names if n.endswith(('.java', '.kt')))
current = set(line.split(None, 1)[0] for line in open(pending_file) if line.strip() and not line.startswith('#'))
out = set(p for p in sources if p in (current if '--keep' in sys.argv else permanent))
ERROR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))')

def write(left_out):
    with open(pending_file, 'w') as f:
        for line in lines:
            f.write(line + '\n')
        for path in sources:
            if path in left_out and path not in permanent:
                f.write(path + '\n')

for rnd in range(30):
    write(out)
    shutil.rmtree(os.path.join(out_dir, 'classes'), ignore_errors=True)
    result = subprocess.run(['mvn', '-B', '-pl', 'app', '-Dout.dir=' + out_dir, 'compile'],
                            cwd=root, capture_output=True, text=True).stdout
    failed = set()
    for line in result.splitlines():
        m = ERROR.match(line)
        if m:
            failed.add(m.group(1).replace(os.path.join(out_dir, 'build-src') + '/', 'src/main/java/'))
    print(f'round {rnd}: {len(sources) - len(out)} files in, {len(failed)} failed', flush=True)
    if 'BUILD SUCCESS' in result:
        break
    new = (failed & set(sources)) - out
    if not new:
        print('\n'.join(l for l in result.splitlines() if l.startswith('[ERROR]'))[-6000:])
        raise SystemExit('errors outside src/main/java (stubs/ or resources): mend them first')
    out |= new
print(f'pending.txt: {len(out)} files')
