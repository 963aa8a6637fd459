#!/usr/bin/python3
"""Writes the app's placeholder art and its bitmap font; its output is kept in the tree.

  res/drawable/*.png   one plain shape per R.drawable name, plus the run members that the code
                       reaches by adding to an id
  res/values/public.xml  pins every drawable id, so that the numeric ids in the code
                       (0x7f020000 + offset) land on placeholders of their kind
  res/raw/font.fnt + assets/font/font_N.png   AngelCode BMFont text read by BitmapFontInfo
  assets/hAkbgrd.bin, assets/hAkbgrd_loading.bin   Onihack's background and spinner (PNG)

Run once from the repository root: /usr/bin/python3 tools/make_res.py
Needs Debian's python3-pil and fonts-ipafont-gothic.
"""
import colorsys, glob, os, re, unicodedata
from PIL import Image, ImageDraw, ImageFont

RES, ASSETS = 'src/main/res', 'src/main/assets'
TTF = '/usr/share/fonts/opentype/ipafont-gothic/ipag.ttf'
WHITE, CLEAR = (255, 255, 255, 255), (0, 0, 0, 0)

def canvas(w, h, fill=CLEAR):
    im = Image.new('RGBA', (w, h), fill)
    return im, ImageDraw.Draw(im)

def word(d, w, h, text, colour=WHITE):
    size = min(h * 3 // 5, w * 9 // (5 * len(text)))
    d.text((w / 2, h / 2), text, fill=colour, font=ImageFont.truetype(TTF, size), anchor='mm',
           stroke_width=1, stroke_fill=(0, 0, 0, 255))

def rect(w, h, fill):
    return canvas(w, h, fill)[0]

def frame(w, h, fill, edge=WHITE, t=6, text=None):
    """A filled box with a border: windows, buttons and their states; text names a button."""
    im, d = canvas(w, h)
    d.rectangle((0, 0, w - 1, h - 1), fill=fill, outline=edge, width=t)
    if text:
        word(d, w, h, text)
    return im

def disc(w, fill, ring=0):
    im, d = canvas(w, w)
    d.ellipse((1, 1, w - 2, w - 2), fill=None if ring else fill, outline=fill, width=ring or 1)
    return im

def arrow(w, h, fill, to):
    """A triangle pointing up, down, left or right."""
    im, d = canvas(w, h)
    m, c, e = 3, ((w - 1) / 2, (h - 1) / 2), (w - 4, h - 4)
    pts = {'u': [(m, e[1]), (e[0], e[1]), (c[0], m)], 'd': [(m, m), (e[0], m), (c[0], e[1])],
           'l': [(e[0], m), (e[0], e[1]), (m, c[1])], 'r': [(m, m), (m, e[1]), (e[0], c[1])]}[to]
    d.polygon(pts, fill=fill)
    return im

def sheet(count, fill):
    """Animation sheet of 64x64 frames, 8 a row: a quarter disc turning a step each frame."""
    im, d = canvas(512, (count + 7) // 8 * 64)
    for i in range(count):
        x, y, a = i % 8 * 64, i // 8 * 64, i * 360 // count
        d.pieslice((x + 8, y + 8, x + 55, y + 55), a - 90, a, fill=fill)
    return im

def cursor():
    """The target cursor: four 32x32 frames side by side, a yellow triangle each."""
    im = Image.new('RGBA', (128, 32), CLEAR)
    for i in range(4):
        im.paste(arrow(32, 32, (255, 224, 0, 255 - 40 * i), 'd'), (i * 32, 0))
    return im

def hue(i, n, s=0.6, v=0.85):
    return tuple(int(c * 255) for c in colorsys.hsv_to_rgb(i / n, s, v)) + (255,)

def line_piece(arms):
    """A 16x16 piece of a window border: white arms from the centre (u, r, d, l)."""
    im, d = canvas(16, 16)
    box = {'u': (6, 0, 9, 9), 'r': (6, 6, 15, 9), 'd': (6, 6, 9, 15), 'l': (0, 6, 9, 9)}
    for a in arms or 'urdl':
        d.rectangle(box[a], fill=WHITE)
    return im

def pad_button(i, fill):
    """Button i of the pad (clockwise from up) on a canvas as large as the pad frame."""
    im, d = canvas(256, 256)
    x, y = 128 + 100 * [0, .71, 1, .71, 0, -.71, -1, -.71][i], 128 - 100 * [1, .71, 0, -.71, -1, -.71, 0, .71][i]
    d.ellipse((x - 20, y - 20, x + 20, y + 20), fill=fill)
    return im

def slot_line(i, n):
    """A lit pay line of the slot machine; each part a bar at its own height."""
    im, d = canvas(64, 64)
    y = 4 + i * 56 // n
    d.rectangle((0, y, 63, y + 3), fill=(255, 230, 0, 200))
    return im

FACES = [(224, 64, 64, 255), (64, 128, 224, 255), (240, 128, 176, 255), (96, 176, 64, 255),
         (160, 96, 208, 255), (224, 160, 48, 255)]
STONE_GROUPS = [(520, (230, 200, 40, 255)), (538, (60, 170, 70, 255)), (554, (200, 50, 50, 255)),
                (565, (50, 90, 210, 255)), (583, (150, 150, 150, 255))]
NAVY, TEAL = (16, 24, 80, 255), (16, 96, 112, 255)
# A window border piece per menuImageArray index (CreateWindowLine): None is a plain cross.
LINES = [None, 'rd', 'ld', 'lu', 'ur', 'rl', 'ud', 'ud', 'rl', 'urd', 'udl', 'rdl', 'url', None,
         'udl', 'rdl', None, None, 'urd', None, None, 'url', 'url', 'lu', 'ld', None, None, 'rdl',
         None, 'udl']

def drawables():
    """Maps each id offset from 0x7f020000 to (name, image): the pinned runs first, then the rest
    in the first free places, each run of the code in one block."""
    pinned = {   # the numbers in the code, and what it reaches from them
        2130837604: [('is%d_menu' % s, frame(32, 32, next(c for top, c in STONE_GROUPS if s <= top), t=2))
                     for s in range(501, 584)],                          # PuzzleControlMenu: stones
        2130838163: [('pad_btn%02d' % i, pad_button(i, (160, 160, 160, 160))) for i in range(8)],
        2130838171: [('pad_btn_light%02d' % i, pad_button(i, (255, 224, 0, 230))) for i in range(8)],
        2130838203: [('slot3_parts%02d' % i, slot_line(i, 8)) for i in range(8)],        # SlotUpper
        2130838211: [('slot5_parts%02d' % i, slot_line(i, 18)) for i in range(18)],
        2130838242: [('window_00', rect(16, 16, (16, 24, 80, 220)))] +   # ViewController
                    [('window_%02d' % i, line_piece(a)) for i, a in enumerate(LINES) if i],
    }
    # MonsterStampMenu: m00 is monster 1, the other members are named by monster id
    stamps = list(range(1, 283)) + [450] + list(range(452, 461)) + list(range(462, 470)) + \
        [471, 472] + list(range(474, 496)) + list(range(498, 542)) + [543] + list(range(545, 564)) + \
        list(range(565, 571)) + list(range(573, 588)) + list(range(589, 592)) + list(range(593, 601))
    runs = [[('m00' if m == 1 else 'm%03d' % m, disc(32, hue(m, 600))) for m in stamps],
            [('base_rgb_cm_face%02d' % i, disc(64, FACES[i])) for i in range(6)]]
    single = [
        ('arte_logo720_240', rect(180, 60, (192, 192, 255, 255))),
        ('sqex_logo720_240', rect(180, 60, (255, 192, 192, 255))),
        ('retro7_copyright', rect(320, 16, (96, 96, 96, 255))),
        ('bar_up', rect(240, 100, (107, 68, 35, 255))),
        ('battle_mask', rect(16, 16, (0, 0, 0, 128))),
        ('battle_mask2', rect(16, 16, (0, 0, 0, 192))),
        ('button_frame', frame(32, 32, (32, 64, 160, 255), t=3)),
        ('button_frame_', frame(96, 96, (28, 42, 110, 255))),
        ('button_frame_selected', frame(96, 96, (200, 100, 0, 255))),
        ('button_mask2', frame(96, 96, (64, 64, 64, 200), (160, 160, 160, 255))),
        ('camera_l', frame(64, 64, TEAL, text='L')),
        ('camera_r', frame(64, 64, TEAL, text='R')),
        ('camera_home', frame(192, 64, TEAL, text='HOME')),
        ('cursor', cursor()),
        ('dq_pic_icon_fin_potal', frame(64, 64, (120, 40, 140, 255), text='PORTAL')),
        ('equip', frame(16, 16, (32, 160, 64, 255), t=1, text='E')),
        ('face009', disc(64, (128, 128, 128, 255))),
        ('fade', rect(16, 16, (0, 0, 0, 255))),
        ('guage_a1', frame(64, 16, CLEAR, t=2)),
        ('guage_a2', rect(64, 16, (32, 96, 255, 255))),
        ('guage_a3', rect(64, 16, (224, 32, 32, 255))),
        ('guage_a4', rect(64, 16, (32, 192, 64, 255))),
        ('icon_loading', sheet(34, WHITE)),
        ('icon_save', sheet(39, (255, 224, 0, 255))),
        ('icon_11', disc(32, (255, 120, 170, 255))),
        ('license_01', rect(40, 112, (208, 208, 208, 255))),
        ('license_02', rect(40, 112, (176, 176, 176, 255))),
        ('lower_map', rect(64, 48, (32, 64, 32, 255))),
        ('lower_map_now', rect(64, 48, (42, 90, 42, 255))),
        ('lower_map_past', rect(64, 48, (90, 74, 42, 255))),
        ('lower_map_now_mask', rect(64, 48, (0, 32, 0, 96))),
        ('lower_map_past_mask', rect(64, 48, (48, 32, 0, 96))),
        ('lower_normal', rect(64, 96, (16, 24, 48, 255))),
        ('lower_world_now', rect(64, 48, (26, 74, 106, 255))),
        ('lower_world_past', rect(64, 48, (106, 90, 58, 255))),
        ('menu', frame(96, 96, NAVY)),
        ('menu_yaji_l', arrow(48, 48, (255, 224, 0, 255), 'l')),
        ('menu_yaji_r', arrow(48, 48, (255, 224, 0, 255), 'r')),
        ('message_yaji', arrow(16, 16, WHITE, 'd')),
        ('mpark_map', rect(320, 240, (58, 106, 42, 255))),
        ('num_10', disc(64, (255, 128, 0, 255))),
        ('pad_cursor', disc(64, (192, 192, 192, 200))),
        ('pad_cursor_yellow', disc(64, (255, 224, 0, 230))),
        ('pad_cursor_white', disc(64, WHITE, ring=6)),
        ('pad_waku', disc(64, (255, 255, 255, 160), ring=3)),
        ('radar_01', disc(48, (16, 80, 32, 255))),
        ('radar_02', disc(48, (96, 224, 96, 160), ring=4)),
        ('radar_03', disc(48, (224, 255, 224, 255), ring=2)),
        ('radar_eff_01', disc(32, (255, 224, 0, 255), ring=3)),
        ('radar_eff_02', disc(32, (0, 224, 255, 255), ring=3)),
        ('ranking_bg_up', rect(320, 96, (96, 32, 32, 255))),
        ('sekiban_08', frame(32, 32, (0, 160, 160, 255), t=2)),
        ('shop', rect(64, 48, (64, 40, 24, 255))),
        ('slot3bg', rect(64, 64, (96, 16, 16, 255))),
        ('slot5bg', rect(64, 64, (16, 64, 96, 255))),
        ('status_01', disc(32, (96, 96, 96, 255))),
        ('status_02', disc(32, (128, 208, 32, 255))),
        ('status_03', disc(32, (112, 32, 144, 255))),
        ('surechigai_mask', rect(80, 120, (0, 0, 32, 160))),
        ('towntex01', rect(256, 256, (200, 200, 64, 255))),
        ('towntex02', rect(256, 256, (64, 200, 200, 255))),
        ('upper_stamp', rect(160, 60, (120, 24, 24, 255))),
        ('worldsymbol', disc(8, (255, 64, 64, 255))),
    ]
    single += [('face%03d' % (i + 1), disc(64, c)) for i, c in enumerate(FACES)]
    single += [('endroll_%02d' % (i + 1), rect(32, 48, hue(i, 12, 0.5, 0.35))) for i in range(12)]
    single += [('mpark_m%02d' % (i + 1), rect(16, 16, (138, 106, 58, 255))) for i in range(10)]
    single += [('mpark_h%02d' % (i + 1), disc(24, (255, 224, 0, 255), ring=3)) for i in range(10)]
    single += [('menu_cursor_%s' % a, arrow(32, 32, WHITE, a)) for a in 'udlr']
    for i in range(10):
        im, d = canvas(16, 32)
        word(d, 16, 32, str(i))
        single.append(('num_%d' % i, im))
    for n, t in [('01', 'ROOT'), ('02', 'PARTY'), ('03', 'PAD'), ('04', 'SHOP'), ('05', 'BACK'),
                 ('06', 'REWIND'), ('07', 'MAP'), ('08', 'ZOOM'), ('10', 'TALK'), ('12', 'SHIP')]:
        single.append(('icon_' + n, frame(64, 64, TEAL, t=4, text=t)))
    ids = {}
    def place(off, items):
        for i, item in enumerate(items):
            assert off + i not in ids, item[0]
            ids[off + i] = item
    for number, items in pinned.items():
        place(number - 0x7f020000, items)
    for items in runs + [[s] for s in single]:
        off = 0
        while any(off + i in ids for i in range(len(items))):
            off += 1
        place(off, items)
    return ids

def write_drawables():
    os.makedirs(RES + '/drawable', exist_ok=True)
    os.makedirs(RES + '/values', exist_ok=True)
    for f in glob.glob(RES + '/drawable/*.png'):
        os.remove(f)
    ids = drawables()
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Made by tools/make_res.py: drawable ids that the code reaches by number. -->',
             '<resources>']
    for off in sorted(ids):
        name, im = ids[off]
        im.save('%s/drawable/%s.png' % (RES, name), optimize=True)
        lines.append('    <public type="drawable" name="%s" id="0x%08x"/>' % (name, 0x7f020000 + off))
    open(RES + '/values/public.xml', 'w').write('\n'.join(lines + ['</resources>', '']))

def font_chars():
    """ASCII, kana, fullwidth forms and every character of the Java code's literals."""
    chars = set(map(chr, list(range(0x20, 0x7f)) + list(range(0x3000, 0x3004)) +
                list(range(0x300c, 0x3010)) + list(range(0x3041, 0x3097)) +
                list(range(0x30a1, 0x30fd)) + list(range(0xff01, 0xff5f))))
    for f in glob.glob('src/main/java/**/*.java', recursive=True):
        s = open(f, encoding='utf-8').read()
        for lit in re.findall(r'//[^\n]*|/\*.*?\*/|"((?:[^"\\\n]|\\.)*)"|\'((?:[^\'\\\n]|\\.)+)\'', s, re.S):
            lit = re.sub(r'\\u([0-9a-fA-F]{4})', lambda m: chr(int(m.group(1), 16)), ''.join(lit))
            chars.update(c for c in lit if ' ' <= c <= '\uffff' and c != '\x7f')
    return sorted(chars)

def write_font():
    """Glyphs are stored at twice their drawn size: 30x32 wide, 14x32 narrow, white on clear."""
    os.makedirs(RES + '/raw', exist_ok=True)
    os.makedirs(ASSETS + '/font', exist_ok=True)
    for f in glob.glob(ASSETS + '/font/*.png'):
        os.remove(f)
    ttf, size = ImageFont.truetype(TTF, 26), 512
    pages, entries, x, y = [], [], size, 0
    for c in font_chars():
        w = 14 if unicodedata.east_asian_width(c) in 'NaH' else 30
        if x + w > size:
            x, y = 0, y + 32
        if not pages or y + 32 > size:
            pages.append(canvas(size, size))
            x, y = 0, 0
        pages[-1][1].text((x + w / 2, y + 27), c, fill=WHITE, font=ttf, anchor='ms')
        entries.append('char id=%d x=%d y=%d width=%d height=32 xoffset=0 yoffset=0 xadvance=%d '
                       'page=%d chnl=15' % (ord(c), x, y, w, w, len(pages) - 1))
        x += w
    out = ['info face="IPAGothic" size=26', 'common lineHeight=32 base=27 scaleW=%d scaleH=%d '
           'pages=%d packed=0' % (size, size, len(pages))]
    for i, (im, _) in enumerate(pages):
        im.save('%s/font/font_%d.png' % (ASSETS, i), optimize=True)
        out.append('page id=%d file="font_%d.png"' % (i, i))
    out += ['chars count=%d' % len(entries)] + entries
    open(RES + '/raw/font.fnt', 'w').write('\n'.join(out) + '\n')

def write_onihack():
    im, d = canvas(72, 128)
    d.rectangle((12, 40, 59, 71), fill=WHITE)
    im.save(ASSETS + '/hAkbgrd.bin', 'PNG')
    im, d = canvas(64, 64)
    d.arc((4, 4, 59, 59), 0, 270, fill=WHITE, width=8)
    im.save(ASSETS + '/hAkbgrd_loading.bin', 'PNG')

if __name__ == '__main__':
    write_drawables()
    write_font()
    write_onihack()
