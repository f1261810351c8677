#!/usr/bin/env python3
"""Compile report: compiles every first-commit file but those that stay out for good (pending.txt lines with a
reason), Kotlin first and then Java, and prints the error count of each part of ../shared/parts.tsv, then the errors.
Kotlin errors stop Maven before javac, so Java is then compiled again on its own (kotlin.phase=none), against the
Kotlin classes of the last build that had them. Usage: python3 scripts/compile-report.py [--files] [--out=DIR] [PART ...]
--files lists, per part, the files with errors instead of the errors; --out builds in DIR (default target/report),
so that several reports can run at once. The AARs must have been unpacked once by a plain build (mvn -B compile)."""
import collections, os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
parts_file = os.path.join(root, '..', 'shared', 'parts.tsv')
args = [a for a in sys.argv[1:] if not a.startswith('--')]
files_only = '--files' in sys.argv
out_dir = next((a[6:] for a in sys.argv[1:] if a.startswith('--out=')), os.path.join('target', 'report'))
out_dir = os.path.abspath(os.path.join(root, out_dir))

part_of = {}
if os.path.exists(parts_file):
    for line in open(parts_file):
        cols = line.rstrip('\n').split('\t')
        if len(cols) == 2 and cols[1].startswith('src/'):
            part_of[cols[1]] = cols[0]

def source_path(path):
    path = path.replace('file://', '')
    for prefix, repl in ((os.path.join(out_dir, 'build-src') + '/', 'src/main/java/'), (root + '/', '')):
        if path.startswith(prefix):
            return repl + path[len(prefix):]
    return path

def mvn(*extra):
    cmd = ['mvn', '-B', '-pl', 'app', '-Dpending.mode=permanent', '-Djava.failOnError=false',
           '-Dout.dir=' + out_dir] + list(extra) + ['compile']
    return subprocess.run(cmd, cwd=root, capture_output=True, text=True).stdout

# Classes declared in Kotlin files: while Kotlin fails, javac cannot see them, and its "cannot find symbol" for
# them is counted apart ("awaiting Kotlin") rather than as the Java file's own error.
kotlin_classes = set()
for dirpath, _, names in os.walk(os.path.join(root, 'src', 'main', 'java')):
    for name in names:
        if name.endswith('.kt'):
            text = open(os.path.join(dirpath, name), encoding='utf-8', errors='replace').read()
            kotlin_classes.update(re.findall(r'\b(?:class|object|interface)\s+([A-Z]\w*)', text))
            kotlin_classes.add(name[:-3])

errors = collections.defaultdict(list)
awaiting = collections.Counter()
KOTLIN = re.compile(r'^\[ERROR\] (?:e: )?(file://)?(/\S+\.kt):? ?\(?(\d+)[:,] ?(\d+)\)?:? (.*)$')
JAVA = re.compile(r'^\[ERROR\] (/\S+\.java):\[(\d+),(\d+)\] (.*)$')

out = mvn()
kotlin_failed = False
for line in out.splitlines():
    m = KOTLIN.match(line)
    if m:
        kotlin_failed = True
        errors[source_path(m.group(2))].append(f'{m.group(3)}:{m.group(4)} {m.group(5)}')
if kotlin_failed:
    out = mvn('-Dkotlin.phase=none')
lines = out.splitlines()
for i, line in enumerate(lines):
    m = JAVA.match(line)
    if m:
        path = source_path(m.group(1))
        symbol = lines[i + 1].strip() if i + 1 < len(lines) else ''
        sm = re.match(r'symbol:\s+(?:class|variable)\s+(\w+)', symbol)
        if kotlin_failed and m.group(4) == 'cannot find symbol' and sm and sm.group(1) in kotlin_classes:
            awaiting[path] += 1
            continue
        errors[path].append(f'{m.group(2)}:{m.group(3)} {m.group(4)}' + (f' ({symbol})' if symbol.startswith('symbol') else ''))
if not errors and 'BUILD SUCCESS' not in out:
    print(out[-5000:])

by_part = collections.defaultdict(dict)
for path, errs in errors.items():
    by_part[part_of.get(path, 'other')][path] = errs
waiting = collections.Counter()
for path, n in awaiting.items():
    waiting[part_of.get(path, 'other')] += n
names = sorted(set(part_of.values()) | set(by_part))
print('part        errors  files  awaiting-Kotlin')
for part in names:
    print(f'{part:<11} {sum(len(e) for e in by_part[part].values()):>6}  {len(by_part[part]):>5}  {waiting[part]:>6}')
print(f'{"total":<11} {sum(len(e) for e in errors.values()):>6}  {len(errors):>5}  {sum(waiting.values()):>6}')
for part in names:
    if args and part not in args:
        continue
    for path in sorted(by_part[part]):
        if files_only:
            print(f'{part}\t{path}\t{len(by_part[part][path])}')
        else:
            for err in by_part[part][path]:
                print(f'{part}\t{path}:{err}')
