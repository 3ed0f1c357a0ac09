#!/usr/bin/env python3
"""Updates held-out.txt from a compile log: each file the compilers reject is held out with the first
error as its reason, then each file that needs a name only held-out files declare (by import of an app
package, or a capitalized name of its own package). build/holdout-loop.sh runs it in rounds.
usage: holdout.py LOG            (run in the repo root)
       holdout.py --reset        (start again from .holdout-fixed: the files that stay out for good)
PROTECT=file names paths that are never held out.
"""
import re, sys, os, subprocess, collections
root = os.getcwd()
SRC = 'src/main/java/'
files = [l for l in subprocess.run(['git','ls-files',SRC],capture_output=True,text=True).stdout.split('\n') if l.endswith(('.kt','.java'))]
# also untracked new files
files += [l for l in subprocess.run(['git','ls-files','--others','--exclude-standard',SRC],capture_output=True,text=True).stdout.split('\n') if l.endswith(('.kt','.java'))]
first = set(subprocess.run(['git','ls-tree','-r','--name-only',subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1]],capture_output=True,text=True).stdout.split('\n'))
def read_held():
    h = {}
    if os.path.exists('held-out.txt'):
        for l in open('held-out.txt'):
            l=l.rstrip('\n')
            if l.strip() and not l.startswith('#'):
                p = l.split(None,1); h[p[0]] = p[1] if len(p)>1 else ''
    return h
def write_held(h):
    hdr = [l for l in open('held-out.txt') if l.startswith('#')] if os.path.exists('held-out.txt') else []
    with open('held-out.txt','w') as f:
        f.writelines(hdr)
        for p in sorted(h): f.write(f'{p}  {h[p]}\n')
decl_re = re.compile(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|open|abstract|sealed|data|enum|inline|value|annotation|fun interface|const|lateinit|suspend|operator|infix|tailrec|external|expect|actual|final)\s+)*(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>, ?*]+\.)?`?(\w+)', re.M)
jdecl_re = re.compile(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|record)\s+(\S+?)[\s<{]', re.M)
info = {}
for f in files:
    try: t = open(f, encoding='utf-8', errors='replace').read()
    except OSError: continue
    m = re.search(r'^package\s+([\w.]+)', t, re.M); pkg = m.group(1) if m else ''
    imps = re.findall(r'^import\s+([\w.`]+)(?:\s+as\s+(\w+))?', t, re.M)
    decls = set(decl_re.findall(t)) if f.endswith('.kt') else set(jdecl_re.findall(t))
    body = re.sub(r'^import .*$', '', t, flags=re.M)
    words = set(re.findall(r'\b[A-Za-z_]\w*\b', body))
    words -= set(re.findall(r'\b(?:class|object|interface|fun|val|var)\s+`?(\w+)', body))
    info[f] = (pkg, imps, decls, words)
declared = collections.defaultdict(set)   # (pkg,name) -> files
fixed_out = set(l.split(None,1)[0] for l in open('.holdout-fixed') if l.strip()) if os.path.exists('.holdout-fixed') else set()
for f,(pkg,imps,decls,words) in info.items():
    if f in fixed_out: continue   # twins and permanent hold-outs: the compiler tells when a file needs them
    for d in decls: declared[(pkg,d)].add(f)
def propagate(h):
    changed = True; n0 = len(h)
    while changed:
        changed = False
        for f,(pkg,imps,decls,words) in info.items():
            if f in h or f in PROT: continue
            bad = None
            for imp,alias in imps:
                imp = imp.replace('`','')
                if imp.endswith('.*'): continue
                p, _, n = imp.rpartition('.')
                if not p.startswith(('ac.mdiq', 'studio.beldavan', 'io.github.zentelin')): continue   # a library may declare it too
                ds = declared.get((p,n))
                if ds and all(d in h for d in ds): bad = imp; break
            if not bad:
                for w in words:
                    if w[0].isupper() and w not in decls:
                        ds = declared.get((pkg,w))
                        if ds and all(d in h for d in ds):
                            # not imported from elsewhere under the same name
                            if not any(i.endswith('.'+w) for i,_ in imps): bad = pkg+'.'+w; break
            if bad:
                h[f] = f'needs {bad} (held out)'; changed = True
    return len(h)-n0
h = read_held()
PROT = set(l.strip() for l in open(os.environ['PROTECT'])) if os.environ.get('PROTECT') else set()
for f in list(h):
    if f in PROT: del h[f]
if sys.argv[1] == '--reset':
    fixed = {}
    if os.path.exists('.holdout-fixed'):
        for l in open('.holdout-fixed'):
            if l.strip(): p=l.split(None,1); fixed[p[0]] = p[1].strip() if len(p)>1 else ''
    h = fixed
    print('propagated', propagate(h)); write_held(h); sys.exit()
log = open(sys.argv[1], encoding='utf-8', errors='replace').read()
reason = sys.argv[2] if len(sys.argv)>2 else None
errs = collections.defaultdict(list)
for m in re.finditer(r'\[ERROR\] (?:File being compiled: )?(?:file://)?(/\S+?/(?:app-src|stubs)/\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?:?\s+(.*)', log):
    path, msg = m.group(1), m.group(4)
    if '/app-src/' in path:
        rel = SRC + path.split('/app-src/',1)[1]
        errs[rel].append(msg.strip())
    else:
        print('STUB ERROR', path, msg[:200])
errlines = [l for l in log.split('\n') if '[ERROR]' in l or l.startswith('e: ')]
new = 0
protect_errs = [f for f in errs if f in PROT]
print('protected files with errors:', len(protect_errs))
for f, msgs in errs.items():
    if f in h or f in PROT: continue
    m = msgs[0]
    mm = re.search(r"Unresolved reference '?([\w`]+)'?", m)
    r = reason or (f"unresolved {mm.group(1)}" if mm else m[:90])
    h[f] = r.replace('\n',' '); new += 1
print('files with errors:', len(errs), 'newly held:', new)
print('propagated', propagate(h))
write_held(h)
print('held out now', len(h))
