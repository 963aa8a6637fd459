/*
 * Builds a full-screen debug overlay with a close button, a scrolling log area and a single-line
 * text field, and runs typed commands against the game flag store. Pressing Enter in the field
 * sends its text to textFieldShouldReturn, which splits it into words and hands them to
 * command_test. Commands append lines to the shared log buffer, and afterwards the whole buffer is
 * copied into the scroll view and scrolled to the bottom. The keyboard is forced open at
 * construction and hidden whenever the field loses focus. A static helper estimates keyboard
 * visibility from the window's visible frame.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.town.remote.ObjectAccess;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.util.ArrayList;

/** コマンドテストメニュー
 */
public class UICommandTest extends DebugViewInterface
{
  /**
   * Gap between the visible frame's bottom and the screen height beyond which isKeyboardShowing
   * reports a keyboard; it is scaled by display density, so at density 3.0 it becomes 300 px.
   */
  private static final float KEYBOARD_DETECT_BOTTOM_THRESHOLD_DP = 100; //dp

  private EditText input;
  private int scrollHeight;
  private UICommandScrollText texts;
  /**
   * Holds every output line for the session; the scroll view is always given the whole buffer, and
   * nothing in this class clears it.
   */
  private StringBuffer log;
  private boolean isMotionLock;
  /**
   * Toggled only through logDispMode; command_test sets it true at the start of every call.
   */
  private boolean isFocus;

  public UICommandTest()
  {
    super(UIApplication.getDelegate().getContext());
    AppDelegate delegate = UIApplication.getDelegate();
    // Attaches itself to the app's root view right away, so constructing the object is enough to
    // show the overlay.
    delegate.rootView.addView(this);
    setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    int x,y,width,height;
    // Alpha 128 of 255 gives a roughly half-transparent dark backdrop over the game.
    this.setBackgroundColor(Color.argb(128, 16, 16, 16));
    log = new StringBuffer();
    // 閉じるボタン
    Button btnClose = new Button(delegate.getContext());
    x = 20; y = 20;
    btnClose.setText("閉じる");
    btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
    btnClose.setOnClickListener(new android.view.View.OnClickListener() {public void onClick(View v){close((Button)v);}});
    delegate.setViewFrame(btnClose, x, y, 200, 100);
    y+= 60;
    addView(btnClose);
    // 文字コマンドウィンドウ
    {
      texts = new UICommandScrollText(delegate.getContext());
      texts.setBackgroundColor(Color.argb(0xcc, 0x88, 0x88, 0x88));
      x = 20; y = 140;
      // Leaves a 20-unit margin on each side of the frame, e.g. a 1080-wide frame gives a
      // 1040-wide log area.
      width  = (int)delegate.getFrameSize().x - 40;
      height = 300;
      delegate.setViewFrame(texts, (float)x, y, width, height);
      addView(texts);
      y+= height;
      y+= 20;
    }
    y+=40;
    // 文字入力ウィンドウ
    input = new EditText(delegate.getContext());
    // Hides the keyboard whenever the field loses focus, pairing with the forced open at
    // construction.
    input.setOnFocusChangeListener(new OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        DebugLog.i("UICommandTest", "onFocusChange:"+hasFocus);
        if (!hasFocus) {
          closeKeyBoard(v);}}});
    input.setOnKeyListener(new View.OnKeyListener() {
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only the key-down of Enter runs a command, so the matching key-up does not run it a
        // second time; other keys return false and reach the field normally.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_ENTER) {
            DebugLog.i("UICommandTest", "Enter");
            ret = textFieldShouldReturn(v);
          }
        }
        return ret;}});
    input.setBackgroundColor(Color.WHITE);
    input.setTextColor(Color.BLACK);
    input.setInputType(InputType.TYPE_CLASS_TEXT);
    input.setSingleLine();
    input.setHintTextColor(Color.GRAY);
    input.setHint("こまんど");
    input.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f);
    input.setPadding(4,4,4,4);
    // Placed at 460, just below the log area, which runs from 140 to 440, plus a 20-unit gap.
    x = 20; y = 460;
    width  = (int)delegate.getFrameSize().x - 40;
    height = 40;
    delegate.setViewFrame(input, (float)x, y, width, height);
    addView(input);
    y+= height;
    y+= 20;
    // Shows the keyboard as soon as the overlay is built; isFocus starts true to match.
    openKeyBoard(input);
    isMotionLock = false;
    isFocus = true;
  }
  /**
   *キーボードの展開
   */
  private void openKeyBoard(View view){
    if (view!=null){
      DebugLog.i("UICommandTest", "openKeyBoard");
      // Focus is taken before showSoftInput because the input method only attaches to the view
      // that has focus.
      view.setFocusable(true);
      view.requestFocus();
      InputMethodManager input = (InputMethodManager)UIApplication.getDelegate().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      input.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
  }

  /**
   *キーボードを閉じる
   */
  private void closeKeyBoard(View view){
    if (view!=null){
      DebugLog.i("UICommandTest", "closeKeyBoard");
      InputMethodManager input =(InputMethodManager)UIApplication.getDelegate().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // Hides through the view's window token; clearing focus afterwards stops the field from
      // being the key input target.
      input.hideSoftInputFromWindow(view.getWindowToken(), 0);
      view.clearFocus();
    }
  }

  @Override public void close(Button button) {
    super.close(button);
  }

  /**  1 行コマンドの解析と実行
   */
  private boolean textFieldShouldReturn(View textField)
  {
    EditText et = (EditText)textField;
    String st = et.getText().toString();
    // Trims, splits on single spaces and drops the empty pieces, so "flag   12" becomes [flag, 12]
    // despite the repeated spaces.
    st = st.trim();
    String f[] = st.split(" ");
    ArrayList<String> command = new ArrayList<String>();
    for (String g : f) {
      boolean isAdd = true;
      if (g == null) {
        isAdd = false;
      } else {
        if (g.isEmpty()) {
          isAdd = false;
        }
      }
      if (isAdd) {
        command.add(g);
      }
    }
    // A blank line runs nothing but still refreshes the log and clears the field.
    if (command.size() > 0) {
      try {
        command_test(command);
      } catch (NumberFormatException e) {
        addlogline(String.format("invalid number: %s", e.getMessage()));
      }
    }
    this.texts.setText(log.toString());
    // Posted so the scroll runs after the new text is laid out; scrolling at once would use the
    // old content height.
    this.texts.post(new Runnable() {
      public void run() {
        texts.fullScroll(ScrollView.FOCUS_DOWN);}});
    et.setText("");;
    // Returning true consumes the Enter key.
    return true;
  }
  private void addlogline(String str)
  {
    // The newline goes only before entries after the first, so the log never starts with a blank
    // line.
    if (log.length() > 0) {
      log.append("\n");
    }
    log.append(str);
  }
  private void logDispMode(boolean isdisp)
  {
    if (isdisp) {
      isFocus = true;
    } else {
      isFocus = false;
    }
  }
  private boolean isArgsCheckAndRemove(ArrayList<String> command, String type)
  {
    boolean flag = false;
    // Removes every case-insensitive match, not just the first, and reports whether any was found;
    // walking from the end keeps the unvisited indices valid after each remove. Options may appear
    // anywhere, e.g. [flag, g, 5] becomes [flag, 5].
    for (int i = command.size() - 1; i  >= 0; i--) {
      String cmd = command.get(i);
      if (cmd.compareToIgnoreCase(type) == 0) {
        command.remove(i);
        flag = true;
      }
    }
    return flag;
  }
  /** 1 行コマンド解析・実行。 スクリプトコマンドと同じ名前で。
   */
  private void command_test(ArrayList<String> command)
  {
    logDispMode(true);
    if (command == null) {
      return;
    }
    if (command.isEmpty()) {
      return;
    }
    String c = command.get(0);
    // Matching is case-insensitive, so "FLAG" works too. ftype 3 shows all three flag kinds; each
    // option narrows it, and when several are given the later check wins, so "l" beats "a" beats
    // "g".
    if (c.compareToIgnoreCase("flag") == 0) {
      int ftype = 3;
      if (isArgsCheckAndRemove(command, "g")) {
        ftype = 0;
      }
      if (isArgsCheckAndRemove(command, "a")) {
        ftype = 1;
      }
      if (isArgsCheckAndRemove(command, "l")) {
        ftype = 2;
      }
      if (command.size() >= 2) {
        String n = command.get(1);
        // The argument is a number or a hyphen range: "5" gives st=ed=5, "3-6" walks 3,4,5,6,
        // "6-3" walks 6,5,4,3, and "-5" leaves st at 0 and walks 0 to 5.
        String ns[] = n.split("-");
        int st = 0;
        int ed = 0;
        if (ns.length >= 1) {
          if (!ns[0].isEmpty()) {
            st = ed = Integer.parseInt(ns[0]);
          }
        }
        if (ns.length >= 2) {
          if (!ns[1].isEmpty()) {
            ed = Integer.parseInt(ns[1]);
          }
        }
        // Steps one toward ed and stops only when st equals it, so both ends of the range are
        // included.
        for (;;) {
          if (ftype == 3 || ftype == 0) {
            // Category 0 is reported as global, 1 as area and 2 as local, matching the set
            // commands below.
            boolean is = GlobalStatus.getGameFlag().check(0, st);
            addlogline(String.format("global flag %d = %s", st, is?"true":"false"));
          }
          if (ftype == 3 || ftype == 1) {
            boolean is = GlobalStatus.getGameFlag().check(1, st);
            addlogline(String.format("area   flag %d = %s", st, is?"true":"false"));
          }
          if (ftype == 3 || ftype == 2) {
            boolean is = GlobalStatus.getGameFlag().check(2, st);
            addlogline(String.format("local  flag %d = %s", st, is?"true":"false"));
          }
          if (st == ed) {
            break;
          }
          if (st > ed) {
            st = st - 1;
          } else {
            st = st + 1;
          }
        }
      }
    } else if (c.compareToIgnoreCase("setl") == 0) {
      // Needs a flag number and a value: any nonzero value sets local flag category 2 and zero
      // removes it, e.g. "setl 15 1" sets and "setl 15 0" clears. With fewer than two arguments
      // nothing happens and nothing is logged; extra words are ignored.
      if (command.size() >= 3) {
        String n = command.get(1);
        String f = command.get(2);
        int no   = Integer.parseInt(n);
        int flag = Integer.parseInt(f);
        boolean isl = false;
        if (flag != 0) {
          isl = true;
        }
        if (isl) {
          GlobalStatus.getGameFlag().set(2, no);
        }else{
          GlobalStatus.getGameFlag().remove(2, no);
        }
        addlogline(String.format("set local flag %d = %s", no, isl?"true":"false"));
      }
    } else if (c.compareToIgnoreCase("setg") == 0) {
      // Same rules as setl, applied to category 0, reported as global.
      if (command.size() >= 3) {
        String n = command.get(1);
        String f = command.get(2);
        int no   = Integer.parseInt(n);
        int flag = Integer.parseInt(f);
        boolean isl = false;
        if (flag != 0) {
          isl = true;
        }
        if (isl) {
          GlobalStatus.getGameFlag().set(0, no);
        } else {
          GlobalStatus.getGameFlag().remove(0, no);
        }
        addlogline(String.format("set global flag %d = %s", no, isl?"true":"false"));
      }
    } else if (c.compareToIgnoreCase("seta") == 0) {
      // Same rules as setl, applied to category 1, reported as area.
      if (command.size() >= 3) {
        String n = command.get(1);
        String f = command.get(2);
        int no   = Integer.parseInt(n);
        int flag = Integer.parseInt(f);
        boolean isl = false;
        if (flag != 0) {
          isl = true;
        }
        if (isl) {
          GlobalStatus.getGameFlag().set(1, no);
        } else {
          GlobalStatus.getGameFlag().remove(1, no);
        }
        addlogline(String.format("set area flag %d = %s", no, isl?"true":"false"));
      }
    } else if (c.compareToIgnoreCase("npc") == 0) {
      ObjectAccess.getPCTop();
      addlogline("対象 npc が見つかりません…");
    } else if ((c.compareToIgnoreCase("mot") == 0) || (c.compareToIgnoreCase("anm") == 0)) {
      boolean npc = false;
      // "npc" may appear anywhere among the words and is stripped before the motion name is read
      // from position 1.
      if (isArgsCheckAndRemove(command, "npc")) {
        npc = true;
      }
      if (command.size() >= 2) {
        ObjectAccess.getPCTop();
        int label = -1;
        if (label >= 0) {
          if (npc) {
            addlogline("対象 npc が見つかりません…");
          } else {
            isMotionLock = true;
            logDispMode(false);
          }
        } else {
          addlogline(String.format("motion %s の定義が見つかりません", command.get(1)));
        }
      }
    } else if (c.compareToIgnoreCase("Map") == 0) {
      if (command.size() >= 3) {
        String carea = command.get(1);
        String i = command.get(2);
      }
    } else if (c.compareToIgnoreCase("E") == 0) {
      if (command.size() >= 2) {
        String c1 = command.get(1);
        if (c1.equals("r")) {
        }
      }
    } else if ((c.compareToIgnoreCase("Bf") == 0) || (c.compareToIgnoreCase("Bminx") == 0) || (c.compareToIgnoreCase("Bminz") == 0)) {
    } else {
      // An unrecognised first word is reported back in the log.
      addlogline(String.format("command %s の定義が見つかりません", c));
      if (c.compareToIgnoreCase("test") == 0) {
      }
    }
  }


  /** キーボードが表示されているかどうかを調べるメゾット
   * @method isKeyboardShowing
   * @param view 対象のView
   * @public
   */
  public static boolean isKeyboardShowing(View view){
    boolean ret = false;
    final Context context = view.getContext();
    // Returns false when there is no context or root view to measure.
    if(context != null){
      final View root_view = view.getRootView();
      if(root_view != null){
        Rect windowVisibleDisplayFrame = new Rect();
        root_view.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        final float screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        final float DETECT_THRESHOLD =
            KEYBOARD_DETECT_BOTTOM_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
        // With a 1920-px screen, density 3 and the visible bottom at 1100, the gap of 820 exceeds
        // the 300-px threshold, so the keyboard counts as shown.
        if (Math.abs(windowVisibleDisplayFrame.bottom - screenHeight) > DETECT_THRESHOLD) {
          ret = true;
        } else {
          ret = false;
        }
      }
    }
    return ret;
  }
}
