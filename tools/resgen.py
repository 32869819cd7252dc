#!/usr/bin/env python3
"""Re-runnable generator for src/main/res and src/main/AndroidManifest.xml.

Scans src/main/java and stubs/ for R.x.name / R2.x.name references and for view lookups
(ButterKnife *_ViewBinding files, @BindView/@OnClick, findViewById with its cast or target type,
findFragmentById), maps each lookup to the layout(s) its class inflates, and writes plain
resources. Hand-made parts live in the HAND_* tables below. Run:  python3 /tmp/team/resgen.py
Prints a report of odd cases (unassigned ids, type conflicts) to stdout.
"""
import os, re, sys, zlib, struct, shutil, collections

PROJ = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC_ROOTS = [PROJ + '/src/main/java', PROJ + '/stubs']
RES = PROJ + '/src/main/res'
MANIFEST = PROJ + '/src/main/AndroidManifest.xml'
APP_PKG = 'com.valvanix.tech'

RTYPES = 'id|string|layout|color|drawable|dimen|style|menu|animator|anim|array|mipmap|styleable|attr|font|raw|xml|integer|bool|plurals|interpolator|transition'
RREF = re.compile(r'(?<![\w])(?:[\w.]+\.)?R2?\.(' + RTYPES + r')\.(\w+)')

# ----------------------------------------------------------------------------------------------
# Java scanning
# ----------------------------------------------------------------------------------------------

def clean(text):
    """Blank out comments and string/char literal contents, keeping offsets."""
    out = list(text)
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j): out[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n': out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            if c == '"' and text.startswith('"""', i):
                j = text.find('"""', i + 3)
                j = n if j < 0 else j + 3
                for k in range(i + 3, j - 3): out[k] = ' '
                i = j
                continue
            j = i + 1
            while j < n and text[j] != c:
                if text[j] == '\\': j += 1
                j += 1
            for k in range(i + 1, min(j, n)): out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)


def match_braces(t):
    stack, pairs = [], {}
    for i, c in enumerate(t):
        if c == '{': stack.append(i)
        elif c == '}' and stack: pairs[stack.pop()] = i
    return pairs


class JFile:
    pass


class JClass:
    def __init__(self, f, name, qual, kind, header, start, end, abstract):
        self.f, self.name, self.qual, self.kind = f, name, qual, kind
        self.header, self.start, self.end, self.abstract = header, start, end, abstract
        self.fqn = (f.pkg + '.' if f.pkg else '') + qual.replace('$', '.')
        self.bin = (f.pkg + '.' if f.pkg else '') + qual
        self.layouts = []      # (name, method_span, stmt)
        self.lookups = []      # dict(id, type, method, kind, optional)
        self.ext = None
        m = re.search(r'\bextends\s+([\w.]+)', header)
        if m and kind == 'class': self.ext = m.group(1)
        self.impls = []
        m = re.search(r'\bimplements\s+(.*)$', header, re.S)
        if m: self.impls = [x.strip() for x in re.sub(r'<[^<>]*>', '', m.group(1)).split(',') if x.strip()]


CLASS_RE = re.compile(r'((?:\b(?:public|protected|private|static|final|abstract)\s+)*)\b(class|interface|enum)\s+(\w+)([^{;]*)\{')

files, classes, by_fqn, by_simple = [], [], {}, collections.defaultdict(list)


def scan_file(path):
    raw = open(path, encoding='utf-8', errors='replace').read()
    # a resource reference may be split over lines: R.drawable\n    .name
    raw = re.sub(r'\b(R2?)\s*\.\s*(\w+)\s*\.\s*(\w+)', r'\1.\2.\3', raw)
    t = clean(raw)
    f = JFile()
    f.path, f.raw, f.t = path, raw, t
    m = re.search(r'^\s*package\s+([\w.]+)\s*;', t, re.M)
    f.pkg = m.group(1) if m else ''
    f.imports = {}
    for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)\s*;', t, re.M):
        if not m.group(1):
            f.imports[m.group(2).split('.')[-1]] = m.group(2)
    f.braces = match_braces(t)
    f.classes = []
    # class spans
    spans = []
    for m in CLASS_RE.finditer(t):
        ob = m.end() - 1
        if ob not in f.braces: continue
        spans.append((m.start(3), ob, f.braces[ob], m.group(3), m.group(2), m.group(4), 'abstract' in m.group(1) or m.group(2) == 'interface'))
    for (ns, ob, cb, name, kind, header, ab) in spans:
        outers = [s for s in spans if s[1] < ob and s[2] > cb]
        outers.sort(key=lambda s: s[1])
        qual = '$'.join([o[3] for o in outers] + [name])
        c = JClass(f, name, qual, kind, header, ob, cb, ab)
        f.classes.append(c)
    f.classes.sort(key=lambda c: c.start)
    files.append(f)
    for c in f.classes:
        classes.append(c)
        by_fqn[c.fqn] = c
        by_fqn[c.bin] = c
        by_simple[c.name].append(c)
    return f


def innermost_class(f, pos):
    best = None
    for c in f.classes:
        if c.start < pos < c.end and (best is None or c.start > best.start):
            best = c
    return best


def method_span(f, c, pos):
    """The brace block directly inside class c's body that holds pos (a method or initializer)."""
    if c is None: return None
    blocks = getattr(c, '_blocks', None)
    if blocks is None:
        blocks = []
        t = f.t
        i = c.start + 1
        while i < c.end:
            if t[i] == '{' and i in f.braces:
                blocks.append((i, f.braces[i]))
                i = f.braces[i] + 1
                continue
            i += 1
        c._blocks = blocks
    for ob, cb in blocks:
        if ob < pos < cb: return (ob, cb)
    return None


def statement(t, pos):
    a = max(t.rfind(';', 0, pos), t.rfind('{', 0, pos), t.rfind('}', 0, pos))
    b = t.find(';', pos)
    return t[a + 1:b if b >= 0 else len(t)]


def resolve_type(f, name, ctx_class=None):
    """Simple or qualified type name -> fully qualified name (best effort)."""
    name = re.sub(r'<.*', '', name).strip()
    if not name: return None
    if '.' in name:
        head = name.split('.')[0]
        if head in f.imports:
            return f.imports[head] + name[len(head):]
        if head[0].isupper():
            # Outer.Inner in same package / same file
            for c in f.classes:
                if c.name == head:
                    return c.fqn + name[len(head):]
            return (f.pkg + '.' + name) if f.pkg else name
        return name
    for c in f.classes:
        if c.name == name:
            return c.fqn
    if name in f.imports: return f.imports[name]
    if (f.pkg + '.' + name) in by_fqn: return f.pkg + '.' + name
    if name in ANDROID_WIDGETS: return ANDROID_WIDGETS[name]
    if name in ('Fragment', 'DialogFragment'): return 'androidx.fragment.app.' + name
    return (f.pkg + '.' + name) if f.pkg else name


ANDROID_WIDGETS = {}
for n in ('TextView EditText Button ImageView ImageButton CheckBox RadioButton RadioGroup Switch ToggleButton '
          'SeekBar ProgressBar LinearLayout FrameLayout RelativeLayout TableLayout GridLayout ScrollView '
          'HorizontalScrollView ListView GridView Spinner ViewFlipper ViewSwitcher TextSwitcher ImageSwitcher '
          'ViewAnimator CheckedTextView RatingBar Chronometer TextClock VideoView NumberPicker CompoundButton '
          'AbsListView AdapterView Space AutoCompleteTextView MultiAutoCompleteTextView CalendarView DatePicker '
          'TimePicker Toolbar TabHost TabWidget SearchView QuickContactBadge ExpandableListView').split():
    ANDROID_WIDGETS[n] = 'android.widget.' + n
for n in 'View ViewGroup ViewStub SurfaceView TextureView'.split():
    ANDROID_WIDGETS[n] = 'android.view.' + n
ANDROID_WIDGETS['WebView'] = 'android.webkit.WebView'

# Abstract or interface view types -> a concrete tag
CONCRETE = {
    'android.view.ViewGroup': 'FrameLayout',
    'android.widget.CompoundButton': 'CheckBox',
    'android.widget.AbsListView': 'ListView',
    'android.widget.AdapterView': 'ListView',
    'android.widget.ViewAnimator': 'ViewFlipper',
    'com.scwang.smartrefresh.layout.api.RefreshLayout': 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
    'androidx.appcompat.widget.AppCompatTextView': 'TextView',
    'androidx.appcompat.widget.AppCompatImageView': 'ImageView',
    'androidx.appcompat.widget.AppCompatButton': 'Button',
    'androidx.appcompat.widget.AppCompatEditText': 'EditText',
    'androidx.appcompat.widget.AppCompatCheckBox': 'CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': 'RadioButton',
    'androidx.appcompat.widget.AppCompatSeekBar': 'SeekBar',
}

WIDGET_PARENT = {  # for choosing the most specific of two types
    'Button': 'TextView', 'EditText': 'TextView', 'CheckBox': 'Button', 'RadioButton': 'Button',
    'Switch': 'Button', 'ToggleButton': 'Button', 'CheckedTextView': 'TextView', 'ImageButton': 'ImageView',
    'TextView': 'View', 'ImageView': 'View', 'LinearLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup',
    'RelativeLayout': 'ViewGroup', 'RadioGroup': 'LinearLayout', 'ScrollView': 'FrameLayout',
    'SeekBar': 'ProgressBar', 'ProgressBar': 'View', 'ViewGroup': 'View', 'CompoundButton': 'Button',
    'AutoCompleteTextView': 'EditText',
}


def tag_for(fqn):
    if fqn is None: return 'View'
    fqn = CONCRETE.get(fqn, fqn)
    if '.' not in fqn: return fqn
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fqn.startswith(p) and fqn[len(p):].count('.') == 0:
            return fqn[len(p):]
    c = by_fqn.get(fqn)
    if c is not None:
        return c.bin
    return fqn


def is_sub(a, b):
    """a is (probably) a subtype of b (tags)."""
    seen = 0
    while a and seen < 20:
        if a == b: return True
        if a in WIDGET_PARENT:
            a = WIDGET_PARENT[a]
        else:
            c = by_fqn.get(a.replace('$', '.')) or by_fqn.get(a)
            if c is None or not c.ext: return b == 'View'
            a = tag_for(resolve_type(c.f, c.ext))
        seen += 1
    return False


# ----------------------------------------------------------------------------------------------
refs = collections.defaultdict(set)          # type -> names
ref_files = collections.defaultdict(set)     # (type,name) -> files
string_args = collections.defaultdict(int)   # string name -> max format args
frag_containers = set()                      # ids used as fragment containers
frag_static = {}                             # id -> fragment class fqn
onclick_ids = set()
# views that get a click listener set in code (not by @OnClick): they carry a word so they can be tapped
HAND_CLICK = {'post_submit_btn', 'index_setting_btn'}
radio_ids = set()                                # ids handed to RadioGroup.check(): RadioButtons
orphans = collections.defaultdict(list)           # (pkg, class) of a binding with no class -> lookups
root_types = {}                                  # layout -> root view type (cast of the inflated view)
report = []


def count_args(t, p):
    """t[p] == '(' ; return (number of top-level args, end index)."""
    depth, n, i, nonempty = 0, 0, p, False
    while i < len(t):
        c = t[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return (n + 1 if nonempty else 0), i
        elif c == ',' and depth == 1:
            n += 1
        elif depth >= 1 and not c.isspace():
            nonempty = True
        i += 1
    return n, i


def open_paren_before(t, pos):
    depth = 0
    i = pos - 1
    while i >= 0:
        c = t[i]
        if c in ')]': depth += 1
        elif c in '([':
            if depth == 0: return i
            depth -= 1
        elif c in ';{}' and depth == 0:
            return -1
        i -= 1
    return -1


def var_type(f, pos, var):
    """Declared type of variable/field `var` in file f (nearest declaration before pos, else any)."""
    var = var.split('.')[-1]
    pat = re.compile(r'([A-Z][\w.]*(?:<[^;=(){}]*?>)?)\s+' + re.escape(var) + r'\s*[;=,)]')
    best = None
    for m in pat.finditer(f.t):
        typ = m.group(1)
        if typ in ('return', 'new'): continue
        if m.start() < pos or best is None:
            best = typ
    if best is None:
        # a later name in a shared declaration: "TextView a, b, c;"
        m = re.search(r'\b([A-Z][\w.]*)\s+\w+(?:\s*,\s*\w+)*\s*,\s*' + re.escape(var) + r'\s*[;,]', f.t)
        if m: best = m.group(1)
    return best


def scan_refs(f):
    t = f.t
    for m in RREF.finditer(t):
        if m.group(0).startswith(('android.R.', 'androidx.')): continue
        typ, name = m.group(1), m.group(2)
        refs[typ].add(name)
        ref_files[(typ, name)].add(f.path)
        pos = m.start()
        c = innermost_class(f, pos)
        if typ == 'layout' and c is not None:
            c.layouts.append((name, method_span(f, c, pos), statement(t, pos), pos))
            mm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?\binflate\s*\(\s*(?:[\w.()]+\s*,\s*)?$', t[max(0, pos - 160):pos])
            if mm and mm.group(1) not in ('View',):
                root_types[name] = resolve_type(f, mm.group(1))
        if typ == 'string':
            # getString(R.string.x, a, b) / String.format(getString(R.string.x), a, b)
            op = open_paren_before(t, pos)
            if op > 0:
                before = t[max(0, op - 40):op]
                if re.search(r'\b(getString|getText)\s*$', before):
                    nargs, end = count_args(t, op)
                    string_args[name] = max(string_args[name], nargs - 1)
                    op2 = open_paren_before(t, op - len(re.search(r'[\w.]*\s*$', before).group(0)))
                    if op2 > 0 and re.search(r'\bformat\s*$', t[max(0, op2 - 30):op2]):
                        nargs2, _ = count_args(t, op2)
                        if nargs2 >= 2 and t[op2 + 1:op].strip().endswith(('getString', 'getText')) is False:
                            pass
                        # first arg of format(...) must be this getString call
                        first = t[op2 + 1:op - len(re.search(r'[\w.]*\s*$', before).group(0))].strip()
                        if first in ('', ) or re.fullmatch(r'[\w.()]*', first or 'x'):
                            string_args[name] = max(string_args[name], nargs2 - 1)
        if typ == 'id':
            ctx = t[max(0, pos - 80):pos]
            if re.search(r'\.check\s*\(\s*$', ctx):
                radio_ids.add(name)
            after = t[m.end():m.end() + 3]
            if re.search(r'\.(f|C|replace|add|b)\s*\(\s*$', ctx):
                frag_containers.add(name)
            mm = re.search(r'(?:\(\s*([\w.]+)\s*\)\s*)?[\w.()]*\bfindFragmentById\s*\(\s*$', ctx)
            if mm:
                if mm.group(1):
                    frag_static[name] = resolve_type(f, mm.group(1))
                else:
                    st = statement(t, pos)
                    m2 = re.match(r'\s*(?:[\w.<>]+\s+)?([\w.]+)\s*=', st)
                    if m2:
                        vt = var_type(f, pos, m2.group(1))
                        if vt: frag_static.setdefault(name, resolve_type(f, vt))


def add_lookup(c, idname, typ, pos, kind, optional=False):
    if c is None: return
    if idname in ('android_content', 'android_home', 'android_list', 'android_empty', 'android_tabs', 'android_tabcontent'): return None
    c.lookups.append(dict(id=idname, type=typ, method=method_span(c.f, c, pos) if pos is not None else None,
                          kind=kind, optional=optional, pos=pos))
    return c.lookups[-1]


def scan_lookups(f):
    # android.R.id.x (13 chars) -> R.id.android_x (13 chars): same offsets, one id syntax
    t = f.t.replace('android.R.id.', 'R.id.android_')
    base = os.path.basename(f.path)
    # ButterKnife bindings
    if base.endswith('_ViewBinding.java'):
        tq = base[:-len('_ViewBinding.java')]
        target = by_fqn.get((f.pkg + '.' + tq) if f.pkg else tq)
        castmap = {}
        for m in re.finditer(r'Utils\.castView\s*\(\s*\w+\s*,\s*R2?\.id\.(\w+)\s*,[^;]*?,\s*([\w.]+)\.class', t):
            castmap[m.group(1)] = m.group(2)
        for m in re.finditer(r'Utils\.(findRequiredViewAsType|findOptionalViewAsType|findRequiredView|findOptionalView)\s*\(\s*\w+\s*,\s*R2?\.id\.(\w+)([^;]*)', t):
            fn, idn, rest = m.group(1), m.group(2), m.group(3)
            mm = re.search(r'([\w.]+)\.class', rest)
            typ = mm.group(1) if mm else castmap.get(idn, 'View')
            fq = resolve_type(f, typ)
            if target is None:
                orphans[(f.pkg, tq)].append(dict(id=idn, type=fq, method=None, kind='bind', optional=False, pos=None))
                continue
            fm = re.search(r'target\.(\w+)\s*=\s*$', t[max(0, m.start() - 80):m.start()])
            target.lookups.append(dict(id=idn, type=fq, method=None, kind='bind', optional='Optional' in fn, pos=None,
                                       field=fm.group(1) if fm else None))
        for m in re.finditer(r'R2?\.id\.(\w+)', t):
            if target is not None and not any(l['id'] == m.group(1) for l in target.lookups):
                target.lookups.append(dict(id=m.group(1), type='android.view.View', method=None, kind='bind', optional=False, pos=None))
        return
    # @BindView
    for m in re.finditer(r'@BindView\s*\(\s*R2?\.id\.(\w+)\s*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:(?:public|protected|private|static|final|transient|volatile)\s+)*([\w.]+(?:<[^;=]*?>)?)\s+(\w+)\s*;', t):
        c = innermost_class(f, m.start())
        lk = add_lookup(c, m.group(1), resolve_type(f, m.group(2)), m.start(), 'bind')
        if lk is not None: lk['field'] = m.group(3)
    for m in re.finditer(r'@BindView\s*\(\s*R2?\.id\.(\w+)', t):
        c = innermost_class(f, m.start())
        if c and not any(l['id'] == m.group(1) and l['kind'] == 'bind' for l in c.lookups):
            add_lookup(c, m.group(1), 'android.view.View', m.start(), 'bind')
    for m in re.finditer(r'@(OnClick|OnLongClick|OnCheckedChanged|OnTextChanged|OnItemClick|OnTouch)\s*\(\s*\{?([^)]*)\)', t):
        c = innermost_class(f, m.start())
        for idn in re.findall(r'R2?\.id\.(\w+)', m.group(2)):
            onclick_ids.add(idn)
            typ = 'android.widget.CompoundButton' if m.group(1) == 'OnCheckedChanged' else (
                'android.widget.EditText' if m.group(1) == 'OnTextChanged' else 'android.view.View')
            add_lookup(c, idn, typ, m.start(), 'bind')
    onclick_ids.update(HAND_CLICK)
    # findViewById
    for m in re.finditer(r'\bfindViewById\s*\(\s*R2?\.id\.(\w+)\s*\)', t):
        pos = m.start()
        c = innermost_class(f, pos)
        idn = m.group(1)
        pre = t[max(0, pos - 200):pos]
        typ = None
        mm = re.search(r'\(\s*((?:[a-z]\w*\.)*[A-Z][\w.]*)\s*\)\s*(?:\(\s*)?([\w.()\[\]]*)$', pre)
        if mm and mm.group(2).count('(') >= mm.group(2).count(')'):
            typ = mm.group(1)
        if typ is None:
            mm = re.search(r'(?:^|[;{}(])\s*(?:final\s+)?(?:([A-Z][\w.]*(?:<[^;=]*>)?)\s+)?([\w.]+)\s*=\s*[\w.()\[\]]*$', pre)
            if mm:
                typ = mm.group(1) or var_type(f, pos, mm.group(2))
        if typ is None:
            # passed straight as an argument / chained: plain View
            typ = 'View'
        lk = add_lookup(c, idn, resolve_type(f, typ), pos, 'find', optional=True)
        if lk is None: continue
        mm = re.search(r'(?:^|[;{}(])\s*(?:final\s+)?(?:[A-Z][\w.]*(?:<[^;=]*>)?\s+)?(?:this\.)?(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()\[\]]*$', pre)
        if mm: lk['field'] = mm.group(1)
        sm0 = re.search(r'\b(\w+)\s*\.\s*inflate\s*\(\s*\)\s*\.\s*$', pre)
        if sm0:
            lk['stubfield'] = sm0.group(1)
            continue
        rm = re.search(r'\b(\w+)\s*\.\s*$', pre)
        hm = HAND_PLACE.get((c.bin, idn))
        if hm:
            lk['layouts'] = hm
            continue
        if rm and rm.group(1) not in ('itemView', 'rootView', 'this'):
            recv = rm.group(1)
            ms = lk['method']
            scope = t[ms[0]:pos] if ms else t[c.start:pos]
            am = None
            for am in re.finditer(r'\b' + re.escape(recv) + r'\s*=\s*([^;]*)', scope): pass
            if am is None:
                for am in re.finditer(r'\b' + re.escape(recv) + r'\s*=\s*([^;]*)', t[c.start:c.end]): pass
            if am is not None:
                rhs = am.group(1)
                ls = re.findall(r'R\.layout\.(\w+)', rhs)
                sm = re.search(r'(\w+)\.inflate\s*\(\s*\)', rhs)
                vm = re.search(r'inflate\s*\(\s*([a-z]\w*)\s*,', rhs)
                if ls:
                    lk['layouts'] = ls
                elif sm:
                    lk['stubfield'] = sm.group(1)
                elif vm:
                    ls = []
                    for m3 in re.finditer(r'\b' + re.escape(vm.group(1)) + r'\s*=\s*([^;]*)', t[c.start:c.end]):
                        ls += re.findall(r'R\.layout\.(\w+)', m3.group(1))
                    if ls: lk['layouts'] = ls
                elif 'snackbar' in rhs.lower():
                    lk['skip'] = True
    # static fragments / fragment containers are lookups too
    for m in re.finditer(r'\bfindFragmentById\s*\(\s*R2?\.id\.(\w+)', t):
        c = innermost_class(f, m.start())
        lk = add_lookup(c, m.group(1), 'FRAGMENT', m.start(), 'frag')
        # the class it is cast to: one id holds different fragments in different layouts
        cm = re.search(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*$', t[max(0, m.start() - 160):m.start()])
        if lk is not None and cm: lk['fragclass'] = resolve_type(f, cm.group(1))
    for m in re.finditer(r'\.(f|C|replace|add)\s*\(\s*R2?\.id\.(\w+)', t):
        c = innermost_class(f, m.start())
        add_lookup(c, m.group(2), 'android.widget.FrameLayout', m.start(), 'container')


# ----------------------------------------------------------------------------------------------
def load():
    paths = []
    for root in SRC_ROOTS:
        if not os.path.isdir(root): continue
        for dp, dn, fn in os.walk(root):
            for n in fn:
                if n.endswith('.java'): paths.append(os.path.join(dp, n))
    paths.sort()
    fs = [scan_file(p) for p in paths]
    for f in fs: scan_refs(f)
    for f in fs: scan_lookups(f)
    # a layout handed to another own class (new Holder(inflate(R.layout.x)), new KeyValueAdapter(.., R.layout.x))
    # belongs to that class, not to the one naming it
    for c in classes:
        own = []
        for ent in c.layouts:
            passed = False
            for m in re.finditer(r'\bnew\s+([\w.]+)\s*(?:<[^()]*>)?\s*\(', ent[2]):
                if resolve_type(c.f, m.group(1)) in by_fqn:
                    passed = True
            if not passed: own.append(ent)
        c.all_layouts, c.layouts = c.layouts, own


def superclass(c):
    if not c.ext: return None
    return by_fqn.get(resolve_type(c.f, c.ext))


def super_fqn(c):
    return resolve_type(c.f, c.ext) if c.ext else None


def primary_layouts(c):
    """Layouts a class shows as its own content (getLayoutId / setContentView / single)."""
    if not c.layouts: return []
    prim = []
    for (name, ms, st, pos) in c.layouts:
        if ms is not None:
            head = c.f.t[max(c.start, ms[0] - 200):ms[0]]
            if re.search(r'\b(getLayoutId|getLayoutRes|getLayoutResId|layoutId|getContentLayoutId|getLayout)\s*\(\s*\)\s*(throws[^{]*)?$', head.strip() + ''):
                prim.append(name); continue
            if re.search(r'\b(getLayoutId|getLayoutRes|getLayoutResId|getContentLayoutId|getLayout|getContentViewId)\s*\(\s*\)\s*$', head.rstrip()):
                prim.append(name); continue
        if re.search(r'setContentView\s*\(\s*(R\.layout|\w+\s*\?)', st) or re.search(r'\bsuper\s*\(', st) \
                or re.search(r'inflate\s*\([^,]*,\s*R\.layout\.\w+\s*,\s*this\s*[,)]', st) \
                or re.search(r'inflate\s*\(\s*R\.layout\.\w+\s*,\s*this\s*[,)]', st):
            prim.append(name)
    if not prim:
        names = sorted(set(n for n, _, _, _ in c.layouts))
        if len(names) == 1 and not any(re.search(r'inflate\s*\([^;]*R\.layout\.\w+\s*,\s*null\s*[,)]', st) for _, _, st, _ in c.layouts):
            prim = names
    return sorted(set(prim))


def subclasses_of(c):
    out = []
    for d in classes:
        if d is c: continue
        if superclass(d) is c: out.append(d)
    return out


def new_sites(c):
    """Statements `new C(...)` anywhere, resolved to c."""
    out = []
    for f in files:
        if c.name not in f.t: continue
        for m in re.finditer(r'\bnew\s+([\w.]+)\s*(?:<[^()]*>)?\s*\(', f.t):
            nm = m.group(1)
            if nm.split('.')[-1] != c.name: continue
            if resolve_type(f, nm) != c.fqn: continue
            out.append((f, m.start()))
    return out


layout_views = collections.defaultdict(collections.OrderedDict)   # layout -> id -> info
layout_owner = collections.defaultdict(set)


def put(layout, lk, owner):
    d = layout_views[layout]
    layout_owner[layout].add(owner)
    idn = lk['id']
    typ = lk['type']
    tag = 'fragment' if typ == 'FRAGMENT' else tag_for(typ)
    tag = HAND_TYPE.get((layout, idn), tag)
    weak = typ in CONCRETE and CONCRETE[typ] != tag_for(typ) or typ in ('android.widget.CompoundButton', 'android.view.ViewGroup',
                                                                         'android.widget.AbsListView', 'android.widget.AdapterView')
    if idn in d:
        old = d[idn]['tag']
        if old == tag or tag == 'View': return
        if weak and old != 'View': return
        if d[idn].get('weak'):
            d[idn]['tag'], d[idn]['weak'] = tag, False
            return
        if tag in ('View',): return
        if old in ('View',) or is_sub(tag, old):
            d[idn]['tag'] = tag
        elif not is_sub(old, tag):
            report.append('type conflict in %s: %s %s vs %s' % (layout, idn, old, tag))
        return
    if idn in radio_ids and tag in ('View', 'TextView', 'Button', 'CheckBox'):
        tag = 'RadioButton'
    d[idn] = dict(tag=tag, click=idn in onclick_ids, optional=lk.get('optional'), weak=weak, fq=lk.get('fragclass'))


# lookups whose receiver the scan cannot follow: (class, id) -> layouts
HAND_PLACE = {
    # mTabHost.getTabWidget().getChildAt(6).findViewById(..): the tab indicator views (addTab inflates these)
    ('com.valvanix.tech.modules.main.MainActivity', 'tab_widget_hint'): ['main_tab_view', 'main_tab_view_big'],
}

# fragments a layout declares that no code looks up: layout -> {id: fragment class}
HAND_FRAGMENT = {
    # QuotationActivity titles itself with the quotation tab's name and loads nothing: it shows the channel
    # quotation pages of QuotationFragment (injected at app level, hosted by no other screen)
    'activity_quotation': {'quotation_fragment': 'com.valvanix.tech.modules.main.quotation.QuotationFragment'},
}

# lookups whose type the scan cannot see (stored into an array): (layout, id) -> tag
HAND_TYPE = {('item_verify_code', 'tv_%d' % i): 'TextView' for i in range(6)}

# Base classes whose lookups are optional (null when a layout lacks the id): their ids do not flow
# into every subclass layout; toolbar/loading views are added where the code implies them.
OPTIONAL_BASES = {'com.landavo.base.app.BaseActivity', 'com.landavo.base.app.BaseFragment'}
stub_layouts = collections.OrderedDict()   # generated ViewStub content layout -> owner
stub_for = {}                              # (layout, stub id) -> stub content layout


def stub_target(c):
    """If class c is created as new C(v) where v = someStub.inflate(), return (owner class, stub id)."""
    for (f, pos) in new_sites(c):
        m = re.match(r'\s*\(\s*(\w+)', f.t[f.t.find('(', pos):])
        if not m: continue
        var = m.group(1)
        mm = re.search(r'\b' + re.escape(var) + r'\s*=\s*(?:\(\s*\w+\s*\)\s*)?(\w+)\.inflate\s*\(\s*\)', f.t)
        if not mm: continue
        stubfield = mm.group(1)
        oc = innermost_class(f, pos)
        for cc in [oc] + [x for x in f.classes if x is not oc]:
            if cc is None: continue
            for lk in cc.lookups:
                if lk.get('field') == stubfield:
                    return cc, lk['id']
    return None


def layouts_for_new_sites(c, depth=0):
    tgts = set()
    for (f, pos) in new_sites(c):
        st = statement(f.t, pos)
        ls = re.findall(r'R\.layout\.(\w+)', st)
        oc = innermost_class(f, pos)
        am = re.match(r'\s*\(\s*(?:\([^()]*\)\s*)?(\w+)\s*[,)]', f.t[f.t.find('(', pos):])
        if not ls and am and oc is not None:
            ms = method_span(f, oc, pos)
            scope = f.t[ms[0]:pos] if ms else ''
            rhs = None
            for m2 in re.finditer(r'\b' + re.escape(am.group(1)) + r'\s*=\s*([^;]*)', scope): rhs = m2.group(1)
            if rhs is not None:
                ls = re.findall(r'R\.layout\.(\w+)', rhs)
                vm = re.search(r'inflate\s*\(\s*([a-z]\w*)\s*,', rhs)
                if not ls and vm:
                    for m3 in re.finditer(r'\b' + re.escape(vm.group(1)) + r'\s*=\s*([^;]*)', f.t[oc.start:oc.end]):
                        ls += re.findall(r'R\.layout\.(\w+)', m3.group(1))
        if not ls:
            ms = method_span(f, oc, pos)
            if oc is not None and ms is not None:
                ls = [n for n, m2, _, _ in oc.layouts if m2 == ms]
        if not ls and oc is not None and not oc.layouts and depth < 2 and re.search(r'inflate\s*\(\s*[a-z]\w*\s*,', st):
            # layout passed in from outside: new Outer(..., R.layout.x)
            ls = list(layouts_for_new_sites(oc, depth + 1))
        tgts.update(ls)
    return tgts


def as_container(lk):
    """A fragment container the code fills itself is a FrameLayout."""
    return dict(lk, type='android.widget.FrameLayout') if lk['type'] == 'FRAGMENT' and lk['id'] in frag_containers else lk


def special(c, lk):
    """Lookups whose receiver says where the view lives: a layout inflated just before, a ViewStub's
    content, or a library view (Snackbar). Returns True when handled."""
    if lk.get('skip'): return True
    if lk.get('layouts'):
        for L in lk['layouts']: put(L, lk, c.bin)
        return True
    if lk.get('stubfield'):
        for lk2 in c.lookups:
            if lk2.get('field') == lk['stubfield'] and lk2 is not lk:
                L = 'stub_' + lk2['id']
                stub_layouts[L] = c.bin
                put(L, lk, c.bin)
                return True
    return False


def assign():
    unassigned = []
    for c in classes:
        if not c.lookups or not c.layouts: continue
        prim = primary_layouts(c)
        own = sorted(set(n for n, _, _, _ in c.layouts))
        for lk in map(as_container, c.lookups):
            if special(c, lk): continue
            tgt = []
            if lk['method'] is not None:
                tgt = sorted(set(n for n, ms, _, _ in c.layouts if ms == lk['method']))
            if not tgt:
                tgt = prim or own
            for L in tgt: put(L, lk, c.bin)
    # a subclass that returns its own layout from getLayoutId replaces the base's layout, so the ids the
    # base looks up in its own content view must be in the subclass layout too
    for c in classes:
        if not c.lookups or not c.layouts or c.fqn in OPTIONAL_BASES: continue
        prim = set(primary_layouts(c))
        if not prim: continue
        base_lks = []
        for lk in c.lookups:
            if lk.get('skip') or lk.get('layouts') or lk.get('stubfield'): continue
            if lk['method'] is not None and any(ms == lk['method'] and n not in prim for n, ms, _, _ in c.layouts): continue
            base_lks.append(lk)
        stack, seen = subclasses_of(c), set()
        while stack:
            d = stack.pop()
            if d.bin in seen: continue
            seen.add(d.bin)
            for L in set(primary_layouts(d)) - prim:
                for lk in base_lks:
                    # a layout named "without appbar/toolbar" leaves out the base's optional toolbar
                    if lk['id'] in ('toolbar', 'toolbar_title', 'appbar') and re.search(r'without_(appbar|toolbar)', L):
                        continue
                    put(L, as_container(lk), c.bin)
            stack.extend(subclasses_of(d))
    for c in classes:
        if not c.lookups or c.layouts: continue
        if c.fqn in OPTIONAL_BASES: continue
        tgts = layouts_for_new_sites(c)
        if not tgts:
            st = stub_target(c)
            if st:
                oc, sid = st
                L = 'stub_' + sid
                stub_layouts[L] = c.bin
                for pl in set(layout_views) | set(n for n, _, _, _ in oc.layouts):
                    if sid in layout_views.get(pl, {}) or pl in [n for n, _, _, _ in oc.layouts]:
                        stub_for[(pl, sid)] = L
                tgts = {L}
        if not tgts:
            stack = subclasses_of(c)
            seen = set()
            while stack:
                d = stack.pop()
                if d.bin in seen: continue
                seen.add(d.bin)
                p = primary_layouts(d)
                if p: tgts.update(p)
                # a subclass of that subclass may return a layout of its own, in place of its parent's
                stack.extend(subclasses_of(d))
        if not tgts:
            s_ = superclass(c)
            while s_ is not None and not tgts:
                tgts.update(primary_layouts(s_))
                s_ = superclass(s_)
        if not tgts:
            unassigned.append(c)
            continue
        for L in sorted(tgts):
            for lk in map(as_container, c.lookups):
                if special(c, lk): continue
                put(L, lk, c.bin)
    # (Type) someStub.inflate(): the stub's content root is that view
    for f in files:
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:this\.)?(\w+)\s*\.\s*inflate\s*\(\s*\)(?!\s*\.)', f.t):
            c = innermost_class(f, m.start())
            for cc in ([c] if c else []) + f.classes:
                hit = [lk for lk in cc.lookups if lk.get('field') == m.group(2)]
                if hit:
                    L = 'stub_' + hit[0]['id']
                    stub_layouts[L] = cc.bin
                    root_types[L] = resolve_type(f, m.group(1))
                    break
    # bindings whose class is not written yet: a layout by naming convention
    for (pkg, tq), lks in orphans.items():
        if (pkg + '.' + tq.replace('$', '.')) in by_fqn: continue
        L = conv_layout_name(tq.split('$')[-1])
        for lk in lks: put(L, lk, pkg + '.' + tq)
        refs['layout'].add(L)
        report.append('binding without class %s.%s -> layout %s (by naming convention)' % (pkg, tq, L))
    return unassigned


def conv_layout_name(cls):
    snake = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', cls).lower()
    for suf in ('activity', 'fragment', 'dialog', 'view'):
        if snake.endswith('_' + suf):
            return suf + '_' + snake[:-len(suf) - 1]
    return 'layout_' + snake


# ----------------------------------------------------------------------------------------------
# Resource writing
# ----------------------------------------------------------------------------------------------
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APPNS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')


def esc_str(s):
    s = esc(s).replace("'", "\\'").replace('"', '\\"')
    if s.startswith('@') or s.startswith('?'): s = '\\' + s
    return s


def words(name):
    n = re.sub(r'([a-z])([A-Z])', r'\1_\2', name)
    parts = [p for p in n.lower().split('_') if p]
    drop = {'tv', 'btn', 'iv', 'et', 'rv', 'll', 'rl', 'fl', 'cl', 'csl', 'layout', 'view', 'txt', 'text', 'img', 'cb', 'rb', 'rg', 'bt', 'lay', 'ly', 'container'}
    keep = [p for p in parts if p not in drop] or parts
    return ' '.join(keep)


def human(name):
    w = words(name)
    return w[:1].upper() + w[1:]


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write(text)


def write_values(name, body):
    write(RES + '/values/' + name, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + body + '</resources>\n')


# ------------------------------------------------------------------ colours
PALETTE = [
    ('transparent', '#00000000'), ('translucent', '#80000000'), ('half', '#80000000'), ('mask', '#99000000'), ('shadow', '#33000000'),
    ('white', '#FFFFFF'), ('black', '#212121'),
    ('rise', '#E53935'), ('up', '#E53935'), ('red', '#E53935'), ('loss', '#E53935'), ('fall', '#2E7D32'), ('down', '#2E7D32'),
    ('green', '#2E7D32'), ('gain', '#2E7D32'), ('profit', '#E53935'),
    ('blue', '#1E88E5'), ('link', '#1E88E5'), ('orange', '#F57C00'), ('yellow', '#F9A825'), ('gold', '#C9A227'),
    ('purple', '#7B1FA2'), ('pink', '#EC407A'), ('brown', '#6D4C41'),
    ('divider', '#E0E0E0'), ('line', '#E0E0E0'), ('light_gray', '#BDBDBD'), ('gray', '#757575'), ('grey', '#757575'),
    ('hint', '#9E9E9E'), ('disable', '#BDBDBD'), ('bg', '#F5F5F5'), ('background', '#F5F5F5'),
    ('primary', '#1565C0'), ('accent', '#FF6F00'), ('main', '#1565C0'), ('theme', '#1565C0'),
    ('text', '#212121'), ('title', '#212121'),
]


def color_for(name):
    n = name.lower()
    m = re.search(r'(?:^|_)([0-9a-f]{6}|[0-9a-f]{8})(?:_|$)', n)
    if m:
        return '#' + m.group(1).upper()
    for key, col in PALETTE:
        if re.search(r'(^|_|[0-9])' + key + r'(s)?(_|$|[0-9])', n) or n == key:
            return col
    for key, col in PALETTE:
        if key in n: return col
    h = zlib.crc32(name.encode()) & 0xFFFFFF
    # mid-tone from the name
    r, g, b = (h >> 16) & 0x7F, (h >> 8) & 0x7F, h & 0x7F
    return '#%02X%02X%02X' % (r + 0x40, g + 0x40, b + 0x40)


# ------------------------------------------------------------------ PNG
def png(path, w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))
    def chunk(tp, data):
        return struct.pack('>I', len(data)) + tp + data + struct.pack('>I', zlib.crc32(tp + data) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


def hex_rgba(col):
    col = col.lstrip('#')
    if len(col) == 6: col = 'FF' + col
    a, r, g, b = int(col[0:2], 16), int(col[2:4], 16), int(col[4:6], 16), int(col[6:8], 16)
    return (r, g, b, a)




# ------------------------------------------------------------------ layouts
BIG_HINTS = ('TabHost', 'RecyclerView', 'ListView', 'GridView', 'ViewPager', 'WebView', 'SmartRefreshLayout', 'Chart',
             'NestedScrollView', 'ScrollView', 'CoordinatorLayout', 'fragment', 'CalendarView', 'CalendarLayout')
TEXTLIKE = ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch', 'ToggleButton', 'CheckedTextView',
            'AutoCompleteTextView')


def simple_tag(tag):
    return re.split(r'[.$]', tag)[-1]


def is_text(tag):
    return tag in TEXTLIKE or is_sub(tag, 'TextView')


def is_group(tag):
    return tag in ('LinearLayout', 'FrameLayout', 'RelativeLayout', 'RadioGroup', 'ScrollView', 'HorizontalScrollView', 'ViewFlipper',
                   'TextSwitcher', 'ViewSwitcher', 'TableLayout', 'GridLayout') or is_sub(tag, 'ViewGroup') or \
        any(k in tag for k in ('Layout', 'Group'))


def is_big(tag):
    st = simple_tag(tag)
    return tag == 'fragment' or any(k in st for k in BIG_HINTS)


# Hand-checked shapes the code expects (see the comments)
HAND_NEST = {
    # LoadingView casts the stubs' params to FrameLayout.LayoutParams: they live in root_view
    'layout_loading': {'loading': 'root_view', 'loading_iv': 'loading', 'net_err_view_stub': 'root_view',
                       'no_data_view_stub': 'root_view'},
    # TotalLossDialog casts award_one_layout's params to ConstraintLayout.LayoutParams; the closed box, then the
    # opened one with its rewards
    'dialog_total_loss_layout': {'award_one_layout': 'open_box_layout', 'award_two_layout': 'open_box_layout',
                                 'award_three_layout': 'open_box_layout', 'box_iv': 'close_box_layout',
                                 'add_iv_one': 'open_box_layout', 'add_iv_two': 'open_box_layout',
                                 'accept_immediately_iv': 'open_box_layout', 'award_one_iv': 'award_one_layout',
                                 'award_one_tv': 'award_one_layout', 'award_two_iv': 'award_two_layout',
                                 'award_two_tv': 'award_two_layout', 'award_three_iv': 'award_three_layout',
                                 'award_three_tv': 'award_three_layout'},
    # FollowOrderListFragment gives recycler_view RecyclerView.LayoutParams: it lives in the refresh layout,
    # the loading states in the scroll view
    'layout_base_refresh_load_recycler_with_scroll_loading': {'recycler_view': 'refresh_layout',
                                                              'loading_view': 'loading_view_wrapper_scrollview'},
    # the post's like button holds its count and icon
    'layout_forum_post_detail_header': {'like_count_tv': 'like_layout', 'like_iv': 'like_layout'},
    # LoginActivity shows and hides these groups by tab, login way and the back-key retention layer
    'activity_login_new': dict([(k, 'tabbar_layout') for k in ('layout_login', 'layout_register')] + [
        (k, 'login_input_layout') for k in ('phone_et', 'invite_code_layout', 'verification_code_layout', 'password_layout',
                                            'login_way_tv', 'forget_password_tv', 'agreement_tv', 'one_login_btn', 'login_btn')] + [
        (k, 'register_input_layout') for k in ('register_phone_et', 'register_invite_code_layout', 'register_verification_code_layout',
                                               'register_password_layout', 'register_agreement_tv', 'register_btn',
                                               'one_login_btn_register')] + [
        (k, 'login_float_layout') for k in ('login_back_title_coupon_tv', 'login_back_coupon_tv', 'continue_tv')] + [
        ('invite_code_et', 'invite_code_layout'), ('verification_code_et', 'verification_code_layout'),
        ('verification_code_send_view', 'verification_code_layout'), ('password_et', 'password_layout'),
        ('show_password_cb', 'password_layout'), ('register_invite_code_et', 'register_invite_code_layout'),
        ('register_verification_code_et', 'register_verification_code_layout'),
        ('register_verification_code_send_view', 'register_verification_code_layout'),
        ('register_password_et', 'register_password_layout'), ('register_show_password_cb', 'register_password_layout'),
        ('login_new_user_coupon', 'login_promo_layout')]),
    # groups the code shows and hides (logged in or out, open or closed, empty or not) hold their views
    'fragment_user': dict([(k, 'login_ll') for k in ('avatar_iv', 'nickname_tv', 'level_tv', 'point_tv', 'experience_pb',
                                                     'total_experience_tv')] +
                          [(k, 'unlogin_ll') for k in ('unlogin_coupon_amount_tv', 'unlogin_tips_one', 'unlogin_tips_two')]),
    'fragment_trade_layout': {'login_btn': 'not_login_layout', 'trade_unlogin_coupon_tv': 'not_login_layout',
                              'look_order_iv': 'banner_layout', 'close_banner_iv': 'banner_layout'},
    'activity_recharge': dict([(k, 'recharge_float_layout') for k in ('recharge_float_iv', 'recharge_close_iv',
                                                                      'recharge_continue_iv', 'recharge_no_iv')] +
                              [('recharge_rule_view', 'csl_rule_float'), ('rule_close_iv', 'csl_rule_float')]),
    'activity_real_name_authentication': {'back_iv': 'real_name_float_layout', 'continue_tv': 'real_name_float_layout'},
    'layout_order_success': {'order_success_coupon_content': 'order_success_coupon_layout',
                             'new_coupon_img': 'order_success_new_coupon_layout',
                             'order_success_new_coupon_content': 'order_success_new_coupon_layout'},
    'dialog_not_enough_balance': {'tv_get_welfare_monkey_two': 'layout_get_welfare_monkey_two'},
    # CreateOrderDialog: root_view (the layout's root, see HAND_ROOT) holds the sheet; order_content_scroll, whose
    # LinearLayout.LayoutParams setupLayoutListener weighs, holds what scrolls between the quote and the buttons
    'dialog_create_order': dict([('coupon_rb', 'coupon_rb_layout')] + [(k, 'order_content_scroll') for k in (
        'rise_layout', 'fall_layout', 'buy_rise_tv', 'buy_fall_tv', 'user_rise_rate_tv', 'user_fall_rate_tv', 'order_type_rv',
        'price_unit', 'order_num_rv', 'double_iv', 'compensation_iv', 'flag_hint_tv', 'resting_order_mark_iv',
        'resting_order_hint_tv', 'resting_order_edit_view_stub', 'stop_profit_view', 'stop_loss_view', 'balance_rb',
        'coupon_rb_layout', 'current_integral', 'make_integral', 'order_integral', 'follow_integral',
        'follow_order_hint_layout', 'award_layout', 'fee_tv', 'total_price_tv')]),
    'layout_home_profit_top_three': {k: 'profit_time_ll_tag' for k in ('profit_time_hour', 'profit_time_minute',
                                                                       'profit_time_second')},
    'fragment_layout_new_quotation': {'tv_guess_rise_fall': 'cl_guess_rise_fall'},
}
# Views the code only shows later (a layout's starting state)
HAND_GONE = {
    'activity_login_new': {'register_input_layout', 'login_float_layout'},
    'activity_recharge': {'recharge_float_layout', 'csl_rule_float'},
    'activity_real_name_authentication': {'real_name_float_layout'},
    'dialog_total_loss_layout': {'open_box_layout'},
    'main_tab_view': {'tab_widget_hint'},
    'main_tab_view_big': {'tab_widget_hint'},
}
# Password fields: they start hidden (LoginActivity and RegisterActivity switch them to shown and back)
PASSWORD_IDS = {'password_et', 'register_password_et', 'password_input_et', 'confirm_password_input_et'}
# Lists with a scroll bar (their ScrollBarDrawable): the home tab's product row keeps its bar shown (setScrollbarFadingEnabled)
HAND_SCROLLBARS = {
    'layout_home_product': {'recycler_view'},
}
# Lists that wrap their rows above a part that takes the rest: the message center's category grid over its message list
HAND_WRAP = {
    'fragment_new_message_center': {'recycler_message_list'},
}
HAND_ROOT = {
    # TabTitleFactory: title_tv's params are ConstraintLayout.LayoutParams; container_root is the root that
    # CommonPagerTitleView holds (FrameLayout.LayoutParams)
    'magic_chance_layout': ('androidx.constraintlayout.widget.ConstraintLayout', None),
    'magic_master_layout': ('androidx.constraintlayout.widget.ConstraintLayout', 'container_root'),
    # CreateOrderDialog gives root_view FrameLayout.LayoutParams: it is the root, in the window's content frame
    'dialog_create_order': ('LinearLayout', 'root_view'),
}
# Order of a layout's views where the code implies one (the rest follow): the order sheet's quote, its scrolling
# content (direction, SKU, lots, stops, payment, total), then the balance and the buttons
HAND_ORDER = {
    'dialog_create_order': ['order_dialog_product_quote_iew', 'order_content_scroll'] + [
        k for k, p in HAND_NEST['dialog_create_order'].items() if p == 'order_content_scroll'] + [
        'tv_account_balance', 'no_enough_monkey', 'recharge_btn', 'agreement_tv', 'create_order_btn'],
}
# MainActivity inflates its tab indicators with the TabWidget's params (attachToRoot false): they share its width
TAB_INDICATORS = {'main_tab_view', 'main_tab_view_big'}
# views whose background level the code sets (getBackground().setLevel: open direction, VIP): a level-list
LEVEL_BG_IDS = {'side_tv', 'sku_info_layout'}


_used_labels = set()


def label(idn):
    """The word a view shows: from its id, unique within the layout so a view can be told by its text."""
    t = human(idn)
    if t.lower() in _used_labels:
        full = ' '.join(p for p in re.sub(r'([a-z])([A-Z])', r'\1_\2', idn).lower().split('_') if p)
        t = full[:1].upper() + full[1:]
    _used_labels.add(t.lower())
    return t


def id_attr(idn):
    if idn.startswith('android_'):
        return '@android:id/' + idn[len('android_'):]
    return '@+id/' + idn


def is_constraint(tag):
    return tag is not None and simple_tag(tag) == 'ConstraintLayout'


def view_xml(idn, info, layout, item, children='', indent='    ', parent_tag='LinearLayout', prev=None, share_big=True):
    tag = info['tag']
    st = simple_tag(tag)
    if children and st == 'View':
        tag = st = 'LinearLayout'  # a plain View that HAND_NEST gives children: a LinearLayout is a View
    a = ['android:id="%s"' % id_attr(idn)]
    if idn in HAND_GONE.get(layout, ()):
        a.append('android:visibility="gone"')
    if idn in HAND_SCROLLBARS.get(layout, ()):
        a.append('android:scrollbars="vertical"')
    in_linear = parent_tag in ('LinearLayout', 'RadioGroup')
    if tag == 'fragment':
        fq = info.get('fragment')
        a.insert(0, 'android:name="%s"' % fq)
        if in_linear and not item and share_big:
            a += ['android:layout_width="match_parent"', 'android:layout_height="0dp"', 'android:layout_weight="1"']
        else:
            a += ['android:layout_width="match_parent"', 'android:layout_height="300dp"']
        tag = 'fragment'
    elif is_big(tag) and not (st == 'CoordinatorLayout' and not share_big):
        a.append('android:layout_width="match_parent"')
        if 'Chart' in st:
            a.append('android:layout_height="200dp"')
        elif item or not in_linear or idn in HAND_WRAP.get(layout, ()):
            a.append('android:layout_height="%s"' % ('wrap_content' if 'Recycler' in st or 'ListView' in st else '300dp'))
        else:
            a += ['android:layout_height="0dp"', 'android:layout_weight="1"']
    elif st == 'Toolbar':
        a += ['android:layout_width="match_parent"', 'android:layout_height="?attr/actionBarSize"',
              'android:background="@color/theme_primary"']
    elif 'MagicIndicator' in st or 'TabLayout' in st:
        a += ['android:layout_width="match_parent"', 'android:layout_height="44dp"']
    elif st in ('EditText', 'AutoCompleteTextView') or is_sub(tag, 'EditText'):
        a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"',
              'android:hint="%s"' % esc_str(label(idn))]
        if idn in PASSWORD_IDS:
            a.append('android:inputType="textPassword"')
    elif st in ('SeekBar', 'ProgressBar') or is_sub(tag, 'ProgressBar'):
        a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
    elif st == 'ViewStub':
        a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if info.get('stub'): a.append('android:layout="@layout/%s"' % info['stub'])
    elif st in ('ImageView', 'ImageButton') or is_sub(tag, 'ImageView'):
        a += ['android:layout_width="24dp"', 'android:layout_height="24dp"', 'android:src="@drawable/placeholder_image"',
              'android:contentDescription="%s"' % esc_str(label(idn))]
    elif is_text(tag):
        a += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
        if st not in ('TextView',) or info['click']:
            a.append('android:text="%s"' % esc_str(label(idn)))
        if info['click'] and st == 'TextView':
            a.append('android:padding="8dp"')
    elif st == 'View':
        if info['click']:
            # a plain clickable View: a TextView is a View and carries a word
            tag = 'TextView'
            a += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"', 'android:padding="8dp"',
                  'android:text="%s"' % esc_str(label(idn))]
        else:
            a += ['android:layout_width="match_parent"', 'android:layout_height="1dp"', 'android:background="@color/divider_color"']
    elif is_group(tag):
        a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if st == 'LinearLayout': a.append('android:orientation="vertical"')
        if st == 'RadioGroup': a.append('android:orientation="horizontal"')
        if info['click'] and (not children or st == 'LinearLayout' and 'android:text=' not in children):
            # a button's word (above the views of a column that carry none)
            children = indent + '    <TextView\n' + indent + '        android:layout_width="wrap_content"\n' + indent + \
                '        android:layout_height="wrap_content"\n' + indent + '        android:padding="8dp"\n' + indent + \
                '        android:text="%s" />\n' % esc_str(label(idn)) + children
    else:
        a += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
    if idn in LEVEL_BG_IDS:
        a = [x for x in a if not x.startswith('android:background=')] + ['android:background="@drawable/level_background"']
    if info['click'] and 'android:text' not in ' '.join(a) and tag != 'TextView':
        a.append('android:clickable="true"')
    if is_constraint(parent_tag):
        a.append('app:layout_constraintStart_toStartOf="parent"')
        a.append('app:layout_constraintTop_toBottomOf="%s"' % id_attr(prev).replace('@+id/', '@id/') if prev else
                 'app:layout_constraintTop_toTopOf="parent"')
    body = '\n'.join(indent + '    ' + x for x in a)
    if children:
        return indent + '<' + tag + '\n' + body + '>\n' + children + indent + '</' + tag + '>\n'
    return indent + '<' + tag + '\n' + body + ' />\n'


def nest(L, views):
    """Parent id for views that belong inside another: RadioButtons in their RadioGroup, the toolbar title
    in the Toolbar, the list in its SmartRefreshLayout, the AppBarLayout in its CoordinatorLayout."""
    parent = {}
    groups = [i for i, v in views.items() if simple_tag(v['tag']) == 'RadioGroup']
    for i, v in views.items():
        if simple_tag(v['tag']) == 'RadioButton' and groups:
            best = max(groups, key=lambda g: len(os.path.commonprefix([g, i])))
            parent[i] = best
    if 'toolbar' in views and 'toolbar_title' in views and simple_tag(views['toolbar']['tag']) == 'Toolbar':
        parent['toolbar_title'] = 'toolbar'
    refresh = [i for i, v in views.items() if simple_tag(v['tag']) == 'SmartRefreshLayout']
    if len(refresh) == 1:
        lists = [i for i, v in views.items() if simple_tag(v['tag']) in ('RecyclerView', 'ListView', 'NestedScrollView', 'ScrollView', 'WebView')]
        if lists:
            parent[lists[0]] = refresh[0]
    coord = [i for i, v in views.items() if simple_tag(v['tag']) == 'CoordinatorLayout']
    appbar = [i for i, v in views.items() if simple_tag(v['tag']) == 'AppBarLayout']
    if len(coord) == 1 and appbar:
        for i in appbar: parent[i] = coord[0]
    for k, p in HAND_NEST.get(L, {}).items():
        if k in views and p in views: parent[k] = p
    return parent


ROWS = set()


def row_layouts():
    """Layouts a RecyclerView adapter inflates as its rows (in onCreateViewHolder)."""
    rows = set()
    for c in classes:
        for (name, ms, st, pos) in getattr(c, 'all_layouts', c.layouts):
            if ms and re.search(r'\bonCreateViewHolder\s*\([^()]*\)\s*$', c.f.t[max(c.start, ms[0] - 200):ms[0]].rstrip()):
                rows.add(name)
    return rows


def layout_xml(L, views, root_tag=None):
    _used_labels.clear()
    item = L.startswith(('item_', 'stub_')) or '_item' in L or L in ROWS
    # the Toolbar heads the screen, then the views whose order HAND_ORDER gives
    first = [i for i in views if simple_tag(views[i]['tag']) == 'Toolbar'] + [i for i in HAND_ORDER.get(L, ()) if i in views]
    if first:
        views = collections.OrderedDict([(i, views[i]) for i in first] + [(i, v) for i, v in views.items() if i not in first])
    parent = nest(L, views)
    rt, root_id = root_tag or 'LinearLayout', None
    if L in HAND_ROOT:
        rt, root_id = HAND_ROOT[L]
    bigs = [i for i in views if is_big(views[i]['tag']) and i not in parent]
    # a CoordinatorLayout that only anchors Snackbars leaves the room to the other big view
    share = {i: not (simple_tag(views[i]['tag']) == 'CoordinatorLayout' and len(bigs) > 1) for i in views}

    def render(i, indent, ptag, prev):
        kids, p2, n = '', None, 0
        for k in views:
            if parent.get(k) == i:
                kids += render(k, indent + '    ', simple_tag(views[i]['tag']) if views[i]['tag'] != 'fragment' else 'X', p2)
                p2, n = k, n + 1
        if n > 1 and simple_tag(views[i]['tag']) in ('ScrollView', 'NestedScrollView'):
            # a scroll view holds one child: its views go in a column
            kids = indent + '    <LinearLayout\n' + indent + '        android:layout_width="match_parent"\n' + indent + \
                '        android:layout_height="wrap_content"\n' + indent + '        android:orientation="vertical">\n' + \
                kids + indent + '    </LinearLayout>\n'
        return view_xml(i, views[i], L, item, kids, indent, ptag, prev, share[i])

    body, prev = '', None
    for i in views:
        if i in parent or i == root_id: continue
        if root_id and parent.get(i) and parent.get(i) != root_id: continue
        body += render(i, '    ', simple_tag(rt), prev)
        prev = i
    attrs = [A, APPNS] + (['android:id="%s"' % id_attr(root_id)] if root_id else []) + [
        'android:layout_width="match_parent"',
        'android:layout_height="wrap_content"' if item else 'android:layout_height="match_parent"']
    if L in TAB_INDICATORS:
        attrs[-2:-1] = ['android:layout_width="0dp"', 'android:layout_weight="1"']
    if rt == 'LinearLayout':
        attrs.append('android:orientation="vertical"')
    if root_tag and not is_group(root_tag) and L not in HAND_ROOT:
        # the inflated root itself is the view the code casts to
        attrs = [x.replace('"match_parent"', '"wrap_content"') if 'layout_height' in x else x for x in attrs]
        if is_sub(rt, 'EditText') or rt == 'EditText':
            attrs.append('android:inputType="textMultiLine"')
        return '<?xml version="1.0" encoding="utf-8"?>\n<%s\n    %s />\n' % (rt, '\n    '.join(attrs))
    return '<?xml version="1.0" encoding="utf-8"?>\n<%s\n    %s>\n%s</%s>\n' % (rt, '\n    '.join(attrs), body, rt)


# ------------------------------------------------------------------ activities / manifest helpers
ACTIVITY_BASES = {'android.app.Activity', 'androidx.appcompat.app.AppCompatActivity', 'androidx.fragment.app.FragmentActivity',
                  'com.trello.rxlifecycle3.components.support.RxAppCompatActivity',
                  'com.trello.rxlifecycle2.components.support.RxAppCompatActivity',
                  'com.umeng.message.UmengNotifyClickActivity', 'androidx.core.app.ComponentActivity',
                  'androidx.activity.ComponentActivity'}


def chain(c):
    out = []
    while c is not None and len(out) < 20:
        out.append(c)
        c = superclass(c)
    return out


def is_activity(c):
    ch = chain(c)
    top = ch[-1]
    if top.kind != 'class': return False
    sf = super_fqn(top)
    return sf in ACTIVITY_BASES or (sf is not None and sf.endswith('Activity') and sf not in by_fqn)


def activities():
    acts = {}
    for c in classes:
        if c.kind == 'class' and not c.abstract and '$' not in c.bin and c.fqn.startswith(('com.valvanix', 'com.landavo')) and is_activity(c):
            acts[c.fqn] = c
    # named but not (yet) written: X.class, Builder<X>, AndroidInjector<X>
    named = set()
    for f in files:
        for m in re.finditer(r'\b([A-Z]\w*Activity)\s*(?:\.class\b|>)', f.t):
            fq = resolve_type(f, m.group(1))
            if fq and fq.startswith(('com.valvanix', 'com.landavo')) and fq not in acts:
                c = by_fqn.get(fq)
                if c is None or (not c.abstract and c.kind == 'class' and is_activity(c)):
                    named.add(fq)
    return acts, sorted(named)


def wants_toolbar(c):
    """An activity under BaseActivity shows the own Toolbar when its code sets a title, a menu or the bar."""
    for d in chain(c):
        if d.fqn == 'com.landavo.base.app.BaseActivity': break
        body = d.f.t[d.start:d.end]
        if re.search(r'(?<![.\w])(setTitle|getSupportActionBar|hideActionBar|showActionBar)\s*\(|\bonCreateOptionsMenu\b|(?<![.\w])(this\.)?(toolbar|titleView)\b', body):
            return True
    return False


def under_base_activity(c):
    return any(d.fqn == 'com.landavo.base.app.BaseActivity' for d in chain(c)[1:])


# ------------------------------------------------------------------ hand tables
STRINGS = {
    'app_name': 'Valvanix Tech',
    'about_us': 'About us', 'account_coupon_order': 'Coupon %1$s yuan (%2$s left)', 'account_current_point': 'Points: %1$s',
    'all': 'All', 'analysis_count': '%1$s analyses', 'automatically_unsubscribe': 'Cancel automatically',
    'balance_payment': 'Pay from balance', 'buy_fall': 'Buy fall', 'buy_fall_one': 'Fall', 'buy_fall_select': 'Fall %1$s%%',
    'buy_rise': 'Buy rise', 'buy_rise_one': 'Rise', 'buy_rise_select': 'Rise %1$s%%', 'cancel': 'Cancel',
    'capital_record': 'Fund records', 'card_coupon': 'Coupons (%1$s)', 'chart_indexes_intro': 'Chart indicators',
    'chart_loading': 'Loading chart…', 'chart_no_data': 'No chart data', 'clean_cache_ing': 'Clearing cache…',
    'clean_cache_tips': 'Clear the cache?', 'contract_agreement': 'Trading agreement', 'copyright_name': 'Copyright © %1$s',
    'coupon': 'Coupon', 'coupon_end_time': 'Valid until %1$s', 'coupon_payment': 'Pay with coupon',
    'coupon_start_time': 'Valid from %1$s', 'coupon_stop_time': 'Expires %1$s', 'coupon_yuan': 'yuan',
    'create_order': 'Place order', 'create_order_compensation_hint': 'Loss compensation is applied to this order',
    'create_order_compensation_lock_hint': 'Loss compensation is locked', 'create_order_double_hint': 'Profit doubling is applied to this order',
    'data_analysis': 'Data analysis', 'day_stop_time': 'Day ends %1$s', 'default_price': '--',
    'different_from_the_list': '%1$s behind the list', 'disclaimer': 'Disclaimer', 'elapsed_time': '%1$s ago', 'exit': 'Exit',
    'exit_tips': 'Press back again to exit', 'experience_voucher_count': '%1$s trial vouchers', 'fee_price': 'Fee %1$s',
    'feedback': 'Feedback', 'finance_calendar': 'Finance calendar', 'finance_calendar_month_date': '%1$s-%2$s',
    'finance_data': 'Finance data', 'first_charge_benefits': 'First recharge benefits',
    'first_real_name_authentication_tips': 'Verify your real name first to get %1$s', 'first_recharge': 'First recharge',
    'first_recharge_amount': 'Recharge %1$s yuan', 'first_recharge_content': 'Recharge now and get a %1$s yuan bonus',
    'flash': 'Flash news', 'follow_order_filter_by_level': 'By level', 'follow_order_filter_by_product': 'By product',
    'follow_order_follow_self_tips': 'You cannot follow your own order', 'follow_order_integral': '%1$s points',
    'follow_order_risk_tips_never_notice': 'Do not show again', 'follow_order_risk_tips_title': 'Risk notice',
    'follow_order_setting': 'Follow settings', 'follow_order_user_str': '%1$s followers, %2$s points back',
    'follow_order_user_str_more': '%1$s+ followers, %2$s points back', 'follow_order_user_wins': '%1$s wins in a row',
    'for_beginners': 'For beginners', 'forum_cancel_follow_suc': 'Unfollowed', 'forum_follow': 'Follow',
    'forum_follow_suc': 'Followed', 'forum_followed': 'Following', 'forum_message': 'Messages',
    'forum_post_comment_empty_err': 'Please write a comment', 'forum_post_comment_total_count': '%1$s comments',
    'forum_post_like_comment_count_value': '%1$s likes · %2$s comments', 'forum_post_like_toast': 'Liked',
    'forum_post_report_empty_err': 'Please give a reason', 'forum_title_post_detail': 'Post',
    'forum_title_user_comment': 'Comments', 'forum_title_user_follow': 'Following', 'forum_title_user_like': 'Likes',
    'forum_user_fans_followed_count_value': '%1$s followers · %2$s following', 'funds_default_text': '--',
    'go_active_level_title': 'Reach level %1$s to use', 'go_deal_market': 'Go to market', 'go_recharge': 'Recharge',
    'going': 'In progress', 'happy_acceptance': 'Accept', 'hold_record_already_compen': 'Compensated %1$s',
    'hold_record_already_double': 'Doubled %1$s', 'hold_record_wait_compen': 'Compensation pending %1$s',
    'hold_record_wait_double': 'Doubling pending %1$s', 'home_coupon_effective_time': 'Valid for %1$s',
    'home_coupon_no_use': 'Not usable', 'home_coupon_use': 'Use', 'home_follow_price_num': '%1$s yuan × %2$s', 'hot': 'Hot',
    'i_know': 'Got it', 'input_alipay_hint': 'Alipay account', 'input_bank_card_num_hint': 'Bank card number',
    'input_confirm_password_empty_err': 'Please confirm the password', 'input_feedback_empty_err': 'Please write your feedback',
    'input_identity_num_hint': 'ID number', 'input_password_different_err': 'The passwords differ',
    'input_password_empty_err': 'Please enter a password', 'input_password_illegal_err': 'The password is not valid',
    'input_phone_empty_err': 'Please enter a phone number', 'input_phone_hint': 'Phone number',
    'input_phone_wrong_err': 'The phone number is not valid', 'input_real_name_hint': 'Real name',
    'input_verification_code_empty_err': 'Please enter the code', 'integral_count': '%1$s points', 'late_fee_coupon': 'Overnight fee coupon',
    'late_fee_price': 'Overnight fee %1$s', 'level_new': 'New level: %1$s', 'level_old': 'Old level: %1$s',
    'load_no_data': 'No data', 'login': 'Log in', 'login_agreement': 'I agree to the user agreement',
    'login_back_continue': 'Continue (%1$s)', 'login_back_coupon': '%1$s coupons wait for you',
    'login_back_title_coupon': 'Welcome back: %1$s', 'login_new_user_coupon': 'New users get %1$s', 'login_suc': 'Logged in',
    'logout': 'Log out', 'logout_tips': 'Log out now?', 'loss_profit_point': 'Stop loss / take profit',
    'loss_profit_point_special': 'Stop loss / take profit', 'loss_tag': 'Loss', 'loss_tag_special': 'Loss',
    'main_tab_find': 'Discover', 'main_tab_home': 'Home', 'main_tab_information': 'News', 'main_tab_order': 'Trade',
    'main_tab_quotation': 'Market', 'main_tab_social': 'Community', 'main_tab_user': 'Me',
    'manually_unsubscribe': 'Cancel manually', 'market_time': 'Market hours', 'master_difference_amount': '%2$s behind %1$s',
    'master_follow_order': 'Follow', 'master_follow_order_available_empty': 'Nothing to follow now', 'master_info': 'Expert',
    'master_my_profit': 'My profit %1$s', 'master_return_point_value': '%1$s points back',
    'master_total_return_point_value': '%1$s points back in total', 'master_wins_value': '%1$s wins',
    'new_coupon_loss_name': '%1$s yuan loss coupon', 'new_coupon_order': 'Order with coupon', 'new_user_coupon_name': '%1$s yuan new-user coupon',
    'news_detail': 'News', 'next_step': 'Next', 'ok': 'OK', 'one_login_title': '%1$s one-tap login',
    'open_position_price_money': 'Open price %1$s', 'open_time_remind': 'Market opens %1$s', 'order_detail': 'Order details',
    'order_fee': 'Fee %1$s', 'order_level': 'Level %1$s', 'order_lots_value': '%1$s lots', 'order_page': 'Orders',
    'order_profit_fall_per_point': 'Fall: %1$s per point', 'order_profit_float_per_point': '%1$s per point',
    'order_profit_rise_per_point': 'Rise: %1$s per point', 'order_stop_loss_profit_point': '%1$s points',
    'order_stop_profit_monkey': '%1$s yuan', 'order_success_experience': '+%1$s experience', 'order_success_integral': '+%1$s points',
    'order_total_price': 'Total %1$s', 'password_login': 'Log in with password', 'permission_setting_go': 'Open settings',
    'permission_setting_tips': 'Please allow %1$s in the settings', 'point': 'points', 'privacy_statement': 'Privacy statement',
    'privacy_statement_tips': 'Please read the privacy statement of %1$s', 'privacy_statement_tips2': 'Agree and continue',
    'product_price_unit_num': '%1$s yuan × %2$s', 'product_price_unit_num_gain': '%1$s yuan × %2$s',
    'product_price_unit_str': '%1$s yuan', 'profit_loss_tag': 'P/L', 'profit_loss_tag_special': 'P/L',
    'profit_tag': 'Profit', 'profit_tag_special': 'Profit', 'publish': 'Publish', 'quick_login': 'Quick login',
    'quotation_order_price_num': '%1$s yuan × %2$s', 'rapid_unsubscribe': 'Quick cancel', 'rapid_unsubscribe_count': '%1$s left',
    'real_name_authentication': 'Real-name verification', 'real_name_reset': 'Verify again', 'recharge': 'Recharge',
    'recharge_amount_lower_limit': 'At least %1$s %2$s', 'recharge_amount_upper_limit': 'At most %1$s %2$s',
    'recharge_now': 'Recharge now', 'recharge_now_text': 'Recharge %1$s now', 'register_agreement': 'I agree to the registration agreement',
    'register_and_login': 'Register and log in', 'register_fail': 'Registration failed', 'register_suc': 'Registered',
    'register_trade_account_exist_tips': 'This trading account exists already', 'reset_password': 'Reset password',
    'reset_password_by_phone_tips': 'Reset the password with your phone', 'reset_password_suc': 'Password reset',
    'reset_password_tips': 'Enter a new password', 'resting_order_trade_scope': 'Range %1$s to %2$s', 'select_bank_hint': 'Choose a bank',
    'send_verification_code_again': 'Send the code again', 'send_verification_code_again_simple': 'Resend',
    'send_verification_code_timer': 'Resend in %1$s s', 'send_verification_code_timer_simple': '%1$s s', 'setting': 'Settings',
    'share': 'Share', 'short_video': 'Short videos', 'short_video_play_count': '%1$s plays', 'sign_days': 'Signed in %1$s days',
    'sign_in_coupon': 'Coupon %1$s', 'sign_in_point': '+%1$s points', 'sign_in_points': '%1$s points', 'sms_login': 'Log in with SMS',
    'sms_register': 'Register with SMS', 'sms_register_tips': 'A code goes to your phone', 'splash_count_down': 'Skip %1$s',
    'task_box_title': 'Tasks %1$s/%2$s', 'task_finish': 'Done', 'task_finish_point': '+%1$s points', 'task_num': '%1$s tasks',
    'task_progress': '%1$s/%2$s', 'tips': 'Notice', 'trade_analysis': 'Trade analysis', 'trade_coupon_hint': 'Trade with a coupon',
    'trade_follow_position_hint': 'No follow positions', 'trade_gain_square': 'Profit square',
    'trade_hold_order_time': 'Held %1$s', 'trade_hung_position_hint': 'No pending orders',
    'trade_profit_loss_not_setting': 'Not set', 'trade_unlogin_coupon': 'Log in to get %1$s', 'unionpay_recharge': 'UnionPay recharge',
    'unit_yuan': '%1$s yuan', 'unsubscribe': 'Cancel account', 'upload_ing': 'Uploading…', 'user_agreement': 'User agreement',
    'user_info': 'Profile', 'user_info_level_value': 'Level %1$s', 'user_ratio_down': '%1$s%% fall',
    'user_ratio_down_unit': '%1$s%%', 'user_ratio_up': '%1$s%% rise', 'user_ratio_up_unit': '%1$s%%', 'value_num': '%1$s',
    'value_parentheses': '(%1$s%%)', 'value_percentage': '%1$s%%', 'value_percentage_only': '%1$s%%',
    'value_percentage_reverse': '%1$s%%/%2$s%%', 'value_yuan': '%1$s yuan', 'verification_code_verify': 'Verify',
    'verification_code_verify_tips': 'The code went to %1$s', 'verify_code_input_tips': 'Enter the code',
    'verify_code_send_suc': 'Code sent', 'version_update_title': 'New version %1$s', 'waiting': 'Waiting',
    'week_profit_rate_value': '%1$s%%', 'week_stop_time': 'Week ends %1$s', 'withdraw_record_fee_value': 'Fee %1$s',
    'yuan': 'yuan', 'yuan_20_for_a_limited_time': '%1$s yuan for a limited time', 'yuan_symbol_value': '¥%1$s',
    'sku_unit_price_g': 'Price per gram', 'sku_unit_price_kg': 'Price per kilogram', 'sku_unit_price_t': 'Price per tonne',
    'forum_post_create_empty_err': 'Please write something first',
    'user_function_bank_card': 'Bank cards', 'user_function_coupon': 'Coupons', 'user_function_integral': 'Points',
    'user_function_money_record': 'Fund records', 'user_function_task_center': 'Task center', 'user_function_withdrawal': 'Withdraw',
    'user_menu_about': 'About us', 'user_menu_be_invite': 'Invitation code', 'user_menu_deliver_order': 'Delivery orders',
    'user_menu_deliver_preorder': 'Delivery pre-orders', 'user_menu_feedback': 'Feedback', 'user_menu_help_center': 'Help center',
    'user_menu_mall_phone': 'Mall hotline', 'user_menu_membership_benefits': 'Member benefits', 'user_menu_message_center': 'Messages',
    'user_menu_my_order': 'My orders', 'user_menu_online_service': 'Online service', 'user_menu_real_name': 'Real-name verification',
    'user_menu_setting': 'Settings', 'user_menu_version_update': 'Check for updates',
    'sku_weight_g': 'Weight (g)', 'sku_weight_kg': 'Weight (kg)', 'sku_weight_t': 'Weight (t)',
}

COLORS = {
    'GOLColorGray': '#9E9E9E', 'GOLColorNumberText': '#212121', 'bg_color': '#F5F5F5', 'black_alpha_10': '#1A000000',
    'chart_border_color': '#BDBDBD', 'chart_fall': '#2E7D32', 'chart_rise': '#E53935', 'chart_grid_color': '#EEEEEE',
    'chart_highlight_color': '#1565C0', 'chart_tline': '#1E88E5', 'chart_x_axis_color': '#757575', 'chart_y_axis_color': '#757575',
    'color_fall': '#2E7D32', 'color_rise': '#E53935', 'color_fall_alpha_30': '#4D2E7D32', 'color_rise_alpha_30': '#4DE53935',
    'color_blue': '#1E88E5', 'color_red': '#E53935', 'color_gold': '#C9A227', 'color_main': '#1565C0',
    'color_first_recharge': '#FF6F00', 'color_master_first_rank': '#C9A227', 'color_master_second_rank': '#90A4AE',
    'color_master_third_rank': '#A1887F', 'color_master_magic': '#1565C0', 'content_bg_color': '#FFFFFF',
    'content_color': '#424242', 'divider_color': '#E0E0E0', 'main_tab_text_normal': '#757575', 'main_tab_text_press': '#1565C0',
    'tab_text': '#424242', 'title_color': '#212121', 'trans': '#00000000', 'white': '#FFFFFF',
    'zhihu_primary': '#1E88E5', 'zhihu_primary_dark': '#1565C0',
    'theme_primary': '#1565C0', 'theme_primary_dark': '#0D47A1', 'theme_accent': '#FF6F00',
}

DIMENS = {
    'activity_bottom_margin': '16dp', 'activity_horizontal_margin': '16dp', 'activity_horizontal_margin_large': '24dp',
    'activity_top_margin': '16dp', 'big_corner_radius': '12dp', 'content_vertical_margin': '8dp',
    'content_vertical_margin_big': '16dp', 'divider_analysis_height': '8dp', 'divider_height': '1dp',
    'module_vertical_margin': '10dp', 'normal_corner_radius': '6dp', 'normal_master_corner_radius': '8dp',
    'normal_trade_corner_radius': '6dp', 'popup_menu_width': '160dp', 'small_corner_radius': '3dp',
}

MENUS = {
    'menu_share': [('action_share', 'Share')],
    'menu_chart_indexes_intro': [('action_intro', 'Intro')],
    'menu_service': [('action_service', 'Service')],
    'menu_clear_unread_message': [('clear_unread_message', 'Mark all read')],
    'menu_follow_order_rules': [('follow_order_rules', 'Rules')],
    'menu_coupon': [('explain_action', 'Explain')],
    'menu_social_user_home': [('action_home', 'My page')],
    'forum_menu_message': [('action_message', 'Messages')],
}

# drawable colour words, checked before the generic palette
DRAW_WORDS = [
    ('rise', '#E53935'), ('fall', '#2E7D32'),
    ('isread', '#BDBDBD'), ('unsigned', '#BDBDBD'), ('unlogin', '#90A4AE'), ('_not', '#BDBDBD'), ('false', '#BDBDBD'),
    ('nomarl', '#BDBDBD'), ('normal', '#9E9E9E'), ('lock', '#757575'), ('expire', '#BDBDBD'), ('wait', '#FFB300'),
    ('worse', '#2E7D32'), ('better', '#E53935'), ('cry', '#2E7D32'), ('smile', '#E53935'),
    ('arrow_top', '#E53935'), ('arrow_down', '#2E7D32'),
    ('true', '#E53935'), ('signed', '#FF8F00'), ('sign', '#1565C0'), ('checked', '#1565C0'), ('finish', '#43A047'), ('fin', '#43A047'),
    ('received', '#8D6E63'), ('unclaimed', '#FFB300'), ('unlocked', '#FFCA28'), ('gift', '#EC407A'), ('gold', '#C9A227'),
    ('coupon', '#FF7043'), ('recharge', '#FF6F00'), ('no1', '#C9A227'), ('no2', '#90A4AE'), ('no3', '#A1887F'),
    ('first', '#C9A227'), ('second', '#90A4AE'), ('third', '#A1887F'), ('one', '#42A5F5'), ('two', '#66BB6A'),
    ('three', '#FFA726'), ('four', '#AB47BC'), ('woman', '#F06292'), ('man', '#64B5F6'), ('user', '#B0BEC5'),
    ('white', '#FFFFFF'), ('gray', '#B7BCC8'), ('green', '#2E7D32'), ('red', '#E53935'), ('placeholder', '#E0E0E0'),
    ('snackbar', '#323232'), ('empty', '#CFD8DC'), ('live', '#E53935'), ('notice', '#FF8F00'), ('logo', '#1565C0'),
    ('full_screen', '#616161'), ('emoji', '#FFCA28'), ('keyboard', '#607D8B'), ('btn', '#1565C0'), ('button', '#1565C0'),
]


def draw_color(name):
    n = name.lower()
    m = re.search(r'_([0-9a-f]{6})$', n)
    if m: return '#' + m.group(1).upper()
    toks = n.split('_')
    if toks[-1] == 'o': return '#FF8F00'   # the other state of a pair (bg_welfare_btn / bg_welfare_btn_o)
    for k, c in DRAW_WORDS:
        k2 = k.strip('_')
        if k2 in toks or ('_' in k2 and k2 in n): return c
    return color_for(name)


def shape(kind, color, size=None, radius=None, stroke=None):
    s = '<shape %s\n    android:shape="%s">\n    <solid android:color="%s" />\n' % (A, kind, color)
    if radius and kind == 'rectangle': s += '    <corners android:radius="%s" />\n' % radius
    if stroke: s += '    <stroke android:width="1dp" android:color="%s" />\n' % stroke
    if size: s += '    <size android:width="%s" android:height="%s" />\n' % (size, size)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + s + '</shape>\n'


# drawables a custom view measures itself by (intrinsic size): their design size (RechargeFloatView: 870x1268 px at 3x;
# RealNameSuccessView: 927x1176 px at 3x)
SIZED_DRAWABLES = {'bg_recharge_float': ('290dp', '423dp'), 'bg_realname_success': ('309dp', '392dp')}


def drawable_xml(name):
    n = name.lower()
    col = draw_color(name)
    oval = any(k in n for k in ('circle', 'point', 'default_user', 'img_man', 'img_woman', 'emoji', 'no1', 'no2', 'no3'))
    size = '24dp' if n.startswith(('icon_', 'arrow_', 'snackbar_icon')) else ('48dp' if n.startswith('img_') else None)
    if n.startswith('seekbar_progress_drawable'):
        return ('<?xml version="1.0" encoding="utf-8"?>\n<layer-list %s>\n'
                '    <item android:id="@android:id/background">\n        <shape><solid android:color="#E0E0E0" /><size android:height="4dp" /></shape>\n    </item>\n'
                '    <item android:id="@android:id/progress">\n        <clip>\n            <shape><solid android:color="%s" /><size android:height="4dp" /></shape>\n        </clip>\n    </item>\n'
                '</layer-list>\n') % (A, col)
    if n.startswith('selector_'):
        on = col if col not in ('#9E9E9E',) else '#1565C0'
        if 'tab' in n:
            on, size = '#1565C0', '24dp'
        elif 'quotation' in n:
            on = '#E3F2FD'
        off = '#BDBDBD' if 'tab' in n or 'sku' in n else '#FFFFFF'
        sz = '<size android:width="%s" android:height="%s" />' % (size, size) if size else ''
        item = lambda st, c: ('    <item%s>\n        <shape android:shape="rectangle"><solid android:color="%s" /><corners android:radius="4dp" />%s</shape>\n    </item>\n' % (st, c, sz))
        return ('<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n' % A + item(' android:state_selected="true"', on) +
                item(' android:state_checked="true"', on) + item(' android:state_pressed="true"', on) + item('', off) + '</selector>\n')
    if n in SIZED_DRAWABLES:
        return shape('rectangle', col, None, '4dp').replace('</shape>', '    <size android:width="%s" android:height="%s" />\n</shape>' % SIZED_DRAWABLES[n])
    return shape('oval' if oval else 'rectangle', col, size, None if oval else '4dp')


def anim_xml(name):
    inn = name.endswith('_in')
    if 'bottom' in name:
        fr, to = ('100%p', '0') if inn else ('0', '100%p')
    else:
        fr, to = ('100%', '0') if inn else ('0', '-100%')
    return ('<?xml version="1.0" encoding="utf-8"?>\n<set %s\n    android:duration="300">\n'
            '    <translate android:fromYDelta="%s" android:toYDelta="%s" />\n'
            '    <alpha android:fromAlpha="%s" android:toAlpha="%s" />\n</set>\n') % (A, fr, to, '0.0' if inn else '1.0', '1.0' if inn else '0.0')


def animator_xml(name):
    # AdapterViewFlipper loads its in/out animators as ObjectAnimator, so one objectAnimator is the root
    inn = name.endswith('_in')
    fr, to = ('60', '0') if inn else ('0', '-60')
    return ('<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator %s\n'
            '    android:duration="300"\n    android:propertyName="translationY"\n'
            '    android:valueFrom="%s"\n    android:valueTo="%s"\n    android:valueType="floatType" />\n') % (A, fr, to)


ARRAYS = {
    'open_box': ['img_box_unclaimed', 'img_box_unlocked', 'img_box_received'],
    'trade_record_gift': ['img_home_task_gift', 'img_box_unlocked', 'img_box_received'],
}

STYLEABLES = {
    # index order = attr id order; aapt v1 numbers an own type's attrs by name, so the names keep the
    # order the code reads (PileLayout: 0 horizontal, 1 vertical)
    'PileLayout': [('pileHorizontalSpacing', 'dimension'), ('pileVerticalSpacing', 'dimension')],
    'StopProfitLossSeekBarView': [('stopProfit', 'boolean')],
}

STYLES = '''    <style name="AppTheme" parent="Theme.AppCompat.Light.DarkActionBar">
        <item name="colorPrimary">@color/theme_primary</item>
        <item name="colorPrimaryDark">@color/theme_primary_dark</item>
        <item name="colorAccent">@color/theme_accent</item>
    </style>

    <style name="AppTheme.NoActionBar">
        <item name="windowActionBar">false</item>
        <item name="windowNoTitle">true</item>
    </style>

    <style name="DialogTheme" parent="Theme.AppCompat.Light.Dialog">
        <item name="windowNoTitle">true</item>
        <item name="colorPrimary">@color/theme_primary</item>
        <item name="colorAccent">@color/theme_accent</item>
    </style>

    <style name="DialogTheme.center" />

    <style name="DialogTheme.center_out">
        <item name="android:windowAnimationStyle">@style/AnimSlideBottom</item>
    </style>

    <style name="DialogAnim" parent="@android:style/Animation.Dialog" />

    <style name="AnimSlideBottom">
        <item name="android:windowEnterAnimation">@anim/anim_bottom_dialog_in</item>
        <item name="android:windowExitAnimation">@anim/anim_bottom_dialog_out</item>
    </style>

    <style name="Matisse.Zhihu" parent="Theme.AppCompat.Light.NoActionBar">
        <item name="colorPrimary">@color/zhihu_primary</item>
        <item name="colorPrimaryDark">@color/zhihu_primary_dark</item>
    </style>

    <style name="Matisse.Dracula.Dark" parent="Theme.AppCompat.NoActionBar" />
'''


# strings whose id is handed to a view that formats them (VerificationCodeSendView.setTimerStrResId: seconds)
FORMATTED_ELSEWHERE = {'send_verification_code_timer', 'send_verification_code_timer_simple'}


def fmt_count(s):
    return len(set(re.findall(r'%(\d+)\$', s))) + len(re.findall(r'%(?!\d+\$|%)[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z]', s.replace('%%', '')))


def write_all():
    global ROWS
    load()
    ROWS = row_layouts()
    unassigned = assign()
    for L, frags in HAND_FRAGMENT.items():
        for idn, fq in frags.items():
            put(L, dict(id=idn, type='FRAGMENT', fragclass=fq), fq)
    for c in unassigned:
        report.append('no layout found for lookups of %s: %s' % (c.bin, ' '.join(sorted(set(l['id'] for l in c.lookups)))))

    if os.path.isdir(RES): shutil.rmtree(RES)
    os.makedirs(RES)

    # ---- activities, toolbar, theme
    acts, named = activities()
    theme_of = {}
    for fq, c in acts.items():
        lay = []
        for d in chain(c):
            lay = primary_layouts(d)
            if lay: break
        if under_base_activity(c) and wants_toolbar(c):
            for L in lay:
                views = layout_views[L]
                if 'toolbar' not in views:
                    new = collections.OrderedDict()
                    new['toolbar'] = dict(tag='androidx.appcompat.widget.Toolbar', click=False, optional=True)
                    new['toolbar_title'] = dict(tag='TextView', click=False, optional=True)
                    for k, v in views.items():
                        if k != 'toolbar_title': new[k] = v
                    if 'toolbar_title' in views: new['toolbar_title'] = views['toolbar_title']
                    layout_views[L] = new
                    layout_owner[L].add(c.bin)
        c._layouts = lay
    for fq, c in acts.items():
        has_tb = any('toolbar' in layout_views.get(L, {}) for L in c._layouts)
        if c.name.endswith('Dialog') or c.name.endswith('DialogActivity'):
            theme_of[fq] = 'DialogTheme'
        elif has_tb:
            theme_of[fq] = 'AppTheme.NoActionBar'

    # ---- layouts
    all_layouts = set(refs['layout']) | set(layout_views) | set(stub_layouts)
    stub_needed = {}
    for L in sorted(all_layouts):
        views = layout_views.get(L, collections.OrderedDict())
        for idn, info in views.items():
            if info['tag'] == 'fragment':
                fq = info.get('fq') or frag_static.get(idn)
                if idn in frag_containers or not fq:
                    info['tag'] = 'FrameLayout'
                else:
                    info['fragment'] = (by_fqn[fq].bin if fq in by_fqn else fq)
            if simple_tag(info['tag']) == 'ViewStub':
                sl = 'stub_' + idn
                info['stub'] = sl
                if sl not in all_layouts: stub_needed[sl] = True
        rt = root_types.get(L)
        write(RES + '/layout/%s.xml' % L, layout_xml(L, views, tag_for(rt) if rt else None))
    for sl in stub_needed:
        write(RES + '/layout/%s.xml' % sl, layout_xml(sl, collections.OrderedDict()))

    # ---- values
    ids = set(refs['id'])
    for items in MENUS.values(): ids.update(i for i, _ in items)
    write_values('ids.xml', ''.join('    <item name="%s" type="id" />\n' % i for i in sorted(ids)))
    strings = {}
    for n in sorted(refs['string'] | {'app_name'}):
        txt = STRINGS.get(n)
        if txt is None:
            txt = human(n)
            report.append('string without hand text: %s -> %r' % (n, txt))
        need = string_args.get(n, 0)
        have = fmt_count(txt)
        if have > need and n not in FORMATTED_ELSEWHERE:
            report.append('string %s has %d placeholders, code passes %d' % (n, have, need))
        if need > have:
            report.append('string %s: code passes %d args, text has %d placeholders' % (n, need, have))
        strings[n] = txt
    write_values('strings.xml', ''.join('    <string name="%s"%s>%s</string>\n' % (n, ' formatted="false"' if string_args.get(n, 0) == 0 and '%' in t else '', esc_str(t))
                                        for n, t in sorted(strings.items())))
    colors = dict(COLORS)
    for n in refs['color']:
        if n not in colors:
            m = re.match(r'(?:color|divider)_([0-9A-Fa-f]+)$', n)
            if m and len(m.group(1)) in (2, 3, 6, 8):
                h = m.group(1).upper()
                h = h * 3 if len(h) == 2 else (''.join(ch * 2 for ch in h) if len(h) == 3 else h)
                colors[n] = '#' + h
            else:
                colors[n] = color_for(n)
                report.append('colour by guess: %s -> %s' % (n, colors[n]))
    write_values('colors.xml', ''.join('    <color name="%s">%s</color>\n' % (n, colors[n]) for n in sorted(colors)))
    dimens = dict(DIMENS)
    for n in refs['dimen']:
        if n not in dimens:
            m = re.search(r'(\d+)', n)
            dimens[n] = (m.group(1) if m else '8') + ('sp' if 'sp' in n or 'text' in n else 'dp')
            report.append('dimen by guess: %s -> %s' % (n, dimens[n]))
    write_values('dimens.xml', ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimens[n]) for n in sorted(dimens)))
    write_values('styles.xml', STYLES)
    defined_styles = set(n.replace('.', '_') for n in re.findall(r'<style name="([^"]+)"', STYLES))
    for n in refs['style'] - defined_styles:
        report.append('style not written: ' + n)
    arr = ''
    for n in sorted(refs['array']):
        items = ARRAYS.get(n)
        if items is None:
            report.append('array without hand items: ' + n)
            items = []
        arr += '    <array name="%s">\n' % n + ''.join('        <item>@drawable/%s</item>\n' % i for i in items) + '    </array>\n'
    write_values('arrays.xml', arr)
    att = ''
    for n in sorted(refs['styleable']):
        if n not in STYLEABLES:
            report.append('styleable without hand attrs: ' + n)
            continue
        att += '    <declare-styleable name="%s">\n' % n + ''.join('        <attr name="%s" format="%s" />\n' % a for a in STYLEABLES[n]) + '    </declare-styleable>\n'
    write_values('attrs.xml', att)
    write_values('public.xml', '    <!-- ua.naiksoftware.stomp.R.string.app_name is a constant in committed code -->\n'
                 '    <public type="string" name="app_name" id="0x7f120054" />\n')

    # ---- drawables, mipmaps
    drawables = set(refs['drawable']) | {'placeholder_image'}
    write(RES + '/drawable/level_background.xml', '<?xml version="1.0" encoding="utf-8"?>\n<level-list %s>\n'
          '    <item android:maxLevel="0" android:drawable="@color/divider_color" />\n'
          '    <item android:maxLevel="1" android:drawable="@color/theme_primary" />\n'
          '    <item android:maxLevel="2" android:drawable="@color/theme_accent" />\n</level-list>\n' % A)
    for items in ARRAYS.values(): drawables.update(items)
    for n in sorted(drawables):
        if n == 'placeholder_image':
            write(RES + '/drawable/%s.xml' % n, shape('rectangle', '#CFD8DC', '24dp', '2dp'))
        else:
            write(RES + '/drawable/%s.xml' % n, drawable_xml(n))
    for n in sorted(refs['mipmap'] | {'ic_launcher'}):
        col = '#1565C0' if n == 'ic_launcher' else draw_color(n)
        size = 48 if n == 'ic_launcher' else 24
        png(RES + '/mipmap-mdpi/%s.png' % n, size, size, hex_rgba(col))

    # ---- anim, animator, menu, xml
    for n in sorted(refs['anim']): write(RES + '/anim/%s.xml' % n, anim_xml(n))
    for n in sorted(refs['animator']):
        # loaded with AdapterViewFlipper.setInAnimation(Context, int), i.e. AnimatorInflater: property animators
        write(RES + '/animator/%s.xml' % n, animator_xml(n))
    for n in sorted(refs['menu'] | set(MENUS)):
        items = MENUS.get(n)
        if items is None:
            report.append('menu without hand items: ' + n)
            items = []
        write(RES + '/menu/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<menu %s\n    %s>\n' % (A, APPNS) +
              ''.join('    <item\n        android:id="@+id/%s"\n        android:title="%s"\n        app:showAsAction="always" />\n' % (i, esc_str(t))
                      for i, t in items) + '</menu>\n')
    write(RES + '/xml/file_paths.xml', '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n'
          '    <external-path name="external" path="." />\n    <files-path name="files" path="." />\n'
          '    <cache-path name="cache" path="." />\n</paths>\n')
    for t in refs:
        if t not in ('id', 'string', 'layout', 'color', 'drawable', 'dimen', 'style', 'menu', 'animator', 'anim', 'array', 'mipmap', 'styleable'):
            report.append('resource type not written: %s %s' % (t, sorted(refs[t])))

    write_manifest(acts, named, theme_of)
    return acts, named


def write_manifest(acts, named, theme_of):
    perms = set()
    for f in files:
        for m in re.finditer(r'Manifest\.permission\.([A-Z_]+)', f.t):
            perms.add(m.group(1))
    perms.update(['INTERNET', 'ACCESS_NETWORK_STATE'])
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
           '    package="%s">' % APP_PKG, '',
           '    <uses-sdk', '        android:minSdkVersion="21"', '        android:targetSdkVersion="29" />', '']
    for p in sorted(perms):
        out.append('    <uses-permission android:name="android.permission.%s" />' % p)
    out += ['', '    <application', '        android:name=".app.App"', '        android:allowBackup="false"',
            '        android:icon="@mipmap/ic_launcher"', '        android:label="@string/app_name"',
            '        android:theme="@style/AppTheme"', '        android:usesCleartextTraffic="true">', '']

    def rel(fq):
        return fq[len(APP_PKG):] if fq.startswith(APP_PKG + '.') else fq

    launcher = APP_PKG + '.modules.splash.SplashActivity'
    router = APP_PKG + '.modules.router.RouterActivity'
    for fq in sorted(set(acts) | set(named)):
        bin_name = acts[fq].bin if fq in acts else fq
        attrs = ['android:name="%s"' % rel(bin_name)]
        th = theme_of.get(fq)
        if th: attrs.append('android:theme="@style/%s"' % th)
        if fq == APP_PKG + '.modules.main.MainActivity':
            attrs.append('android:launchMode="singleTask"')  # one main screen; later starts come in by onNewIntent
        if fq == launcher:
            attrs.append('android:exported="true"')
            out.append('        <activity\n            ' + '\n            '.join(attrs) + '>')
            out += ['            <intent-filter>', '                <action android:name="android.intent.action.MAIN" />',
                    '                <category android:name="android.intent.category.LAUNCHER" />', '            </intent-filter>',
                    '        </activity>']
        elif fq == router:
            attrs.append('android:exported="true"')
            out.append('        <activity\n            ' + '\n            '.join(attrs) + '>')
            out += ['            <!-- in-app links such as investment://zt/app/browser?url=… (ServerConfig) -->',
                    '            <intent-filter>', '                <action android:name="android.intent.action.VIEW" />',
                    '                <category android:name="android.intent.category.DEFAULT" />',
                    '                <category android:name="android.intent.category.BROWSABLE" />',
                    '                <data', '                    android:host="zt"', '                    android:scheme="investment" />',
                    '            </intent-filter>', '        </activity>']
        else:
            out.append('        <activity ' + ' '.join(attrs) + ' />')
    out += ['',
            '        <!-- uCrop\'s screen, which uCrop asks the app to declare (UserInfoActivity crops the avatar) -->',
            '        <activity android:name="com.yalantis.ucrop.UCropActivity" />',
            '',
            '        <!-- authority named by the photo pickers (UserInfoActivity, WebViewFragment) -->',
            '        <provider', '            android:name="androidx.core.content.FileProvider"',
            '            android:authorities="com.valvanix.tech.xytj.fileprovider"', '            android:exported="false"',
            '            android:grantUriPermissions="true">', '            <meta-data',
            '                android:name="android.support.FILE_PROVIDER_PATHS"', '                android:resource="@xml/file_paths" />',
            '        </provider>', '    </application>', '</manifest>', '']
    write(MANIFEST, '\n'.join(out))


if __name__ == '__main__' and 'noop' not in sys.argv:
    acts, named = write_all()
    print('layouts written:', len(os.listdir(RES + '/layout')), ' activities:', len(acts), '+ named, not yet written:', len(named))
    for r in report: print(r)
