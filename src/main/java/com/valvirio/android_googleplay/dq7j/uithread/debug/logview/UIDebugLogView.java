/*
 * Collects debug text into named channels held in a static map and shows them one page at a time
 * in a full-screen overlay. Static calls pick the current channel with SetKey, may set its color,
 * and append with Msg, which also registers the channel in the map. ScriptFunction and the
 * ScriptCommandCallList calls fill the script list and the command-usage table instead of the
 * text. The overlay takes a snapshot of the channel names when it is built, and its buttons step
 * through them, rerender the current page or close the overlay. Msg, ScriptFunction, LogReset,
 * update_txt and close lock the shared synchro object.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.logview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_ScrollView;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

// ---------------------------------------------------------
// ---------------------- UIDebugLogView -------------------
// ---------------------------------------------------------
public class UIDebugLogView extends DebugViewInterface {
    private static final Object synchro = new Object();
    /**
     * Maps a channel name to its state; it is null until initLog runs.
     */
    private static HashMap<String, UIDebugLogState> logDic;
    /**
     * Set to the open overlay in the constructor and cleared by close.
     */
    private static UIDebugLogView logview;
    /**
     * The channel chosen by SetKey, which SetColor, SetSize and Msg act on. It is not in logDic
     * until Msg or a script call puts it there.
     */
    private static UIDebugLogState lastState;
    /**
     * Page index into keys. It is static, so a reopened overlay starts on the last page viewed,
     * and update_txt resets it to 0 if it is out of range.
     */
    private static int viewPageNo = 0;

    /**
     * Snapshot of logDic's names taken in the constructor; channels added later don't appear until
     * a new overlay is built.
     */
    private ArrayList<String> keys = new ArrayList<String>();
    private TextView title;
    private UITextView texts;

    public static void UIDebugLogReset() {
        LogReset();
    }

    public static void DebugKeyLog(String key, String msg) {
        SetKey(key);
        Msg(msg);
    }
    /**
     * The color stays on that channel for its later Msg calls until it is changed.
     */
    public static void DebugKeyColorLog(String key, int col, String msg) {
        SetKey(key);
        SetColor(col);
        Msg(msg);
    }
    
    public static void DebugLogLoadFile(String msg) {
        LoadFile(msg);
    }

    public static void DebugLogLoadFileError(String msg) {
        LoadFileError(msg);
    }
    
    /**
     * Attaches itself to the root view at full size over a half-transparent dark background,
     * builds the close, previous, next and update buttons, the title and the scrolling text, then
     * renders the current page.
     */
    public UIDebugLogView() {
        super(UIApplication.getDelegate().getContext());

        AppDelegate delegate = UIApplication.getDelegate();
        delegate.rootView.addView(this);
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 
                FrameLayout.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.argb(128, 16, 16, 16));
        logview = this;

        if (logDic != null) {
            keys = new ArrayList<String>(logDic.keySet());
        }

        // btn
        int y = 10;
        {
            Button btn = new Button(delegate.getContext());
            btn.setText("閉じる");
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close((Button)v);
                }
            });
            delegate.setViewFrame(btn, 
                    20, 20, 200, 100);
            y += (40+20);
            addView(btn);
        }
        {
            Button btn = new Button(delegate.getContext());
            btn.setText("<<");
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prev((Button)v);
                }
            });
            delegate.setViewFrame(btn, 
                    20, 140, 120, 40);
            addView(btn);
        }
        {
            Button btn = new Button(delegate.getContext());
            btn.setText(">>");
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next((Button)v);
                }
            });
            // x is frame width minus 140, so the 120-wide button ends 20 from the right edge,
            // mirroring the << button.
            delegate.setViewFrame(btn, 
                    delegate.getFrameSize().x-140, 140, 120, 40);
            addView(btn);
        }
        {
            Button btn = new Button(delegate.getContext());
            btn.setText("更新");
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    update_btn((Button)v);
                }
            });
            delegate.setViewFrame(btn, 
                    delegate.getFrameSize().x-140, 60, 120, 40);
            addView(btn);
        }
        {
            title = new TextView(delegate.getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.BLACK);
            title.setBackgroundColor(Color.GRAY);
            // The title fills the gap between the two arrow buttons, from 140 to the frame width
            // minus 140.
            delegate.setViewFrame(title, 
                    140, 140, delegate.getFrameSize().x-280, 40);
            addView(title);
        }

        {
            y += 20;
            texts = new UITextView(delegate.getContext());
            texts.setBackgroundColor(Color.argb(204, 136, 136, 136));
            // Starts at 180, right below the arrow row that spans 140 to 180, and runs to the
            // bottom of the frame.
            delegate.setViewFrame(texts, 
                    20, 180, delegate.getFrameSize().x-40, delegate.getFrameSize().y-180);
            addView(texts);
        }
        
        reset();
    }
    
    /**
     * Creates the map and the default "log" channel only on first use or after LogReset. Every
     * public entry calls it, so callers need no setup.
     */
    public static void initLog() {
        if (logDic==null) {
            logDic = new HashMap<String, UIDebugLogState>();
            SetColor(Color.WHITE);
            lastState = UIDebugLogState.create();
            lastState.key = "log";
            lastState.nowView = false;
            viewPageNo = 0;
        }
    }
    
    /**
     * Switches lastState to the state stored under key, or to a new white, size-10 state when
     * there is none. For example, with lastState "log" and an unseen key "Load File", get returns
     * null and a fresh state is made.
     */
    public static void SetKey(String key) {
        initLog();
        if ((lastState!=null) && (!lastState.key.equals(key))) {
            lastState = logDic.get(key);
        }
        if (lastState==null) {
            lastState = UIDebugLogState.create();
            lastState.key = key;
            lastState.nowView = false;
            lastState.setColor(Color.WHITE);
            lastState.setSize(10);
        }
    }
    public static boolean isKey(String key) {
        initLog();
        return logDic.containsKey(key);
    }
    public static void SetColor(int col) {
        initLog();
        if (lastState!=null) {
            lastState.setColor(col);
        }
    }
    public static void SetSize(int size) {
        initLog();
        if (lastState!=null) {
            lastState.setSize(size);
        }
    }
    public static void Msg(String msg) {
        synchronized (synchro) {
            initLog();
            lastState.appendStringln(msg);
            // Putting after each append makes a channel created by SetKey visible by name; putting
            // an existing one again changes nothing.
            logDic.put(lastState.key, lastState);
        }
    }
    public static void MsgSuccess(String msg) {
        SetColor(Color.GREEN);
        Msg(msg);
    }
    public static void MsgWarning(String msg) {
        SetColor(Color.YELLOW);
        Msg(msg);
    }
    public static void MsgError(String msg) {
        SetColor(Color.RED);
        Msg(msg);
    }
    public static void ScriptFunction(String name) {
        synchronized (synchro) {
            ScriptLines line = new ScriptLines();
            
            SetKey("script function");
            int count = 0;
            if (lastState.scripts==null) {
                lastState.scripts = new ArrayList<ScriptLines>();
            } else {
                // Numbering continues from the last stored entry, so counts keep rising after
                // trimming. Entries 1..1000 give a next count of 1001. A non-null list is never
                // empty, since it is created and filled together and trimmed only above 1000.
                count = lastState.scripts.get(lastState.scripts.size()-1).count;
                count++;
            }
            line.count = count;
            line.str = name;
            line.isNew = true;
            lastState.scripts.add(line);
            
            // Keeps at most 1000 lines by dropping the oldest.
            if (lastState.scripts.size()>1000) {
                lastState.scripts.remove(0);
            }
            
            logDic.remove(lastState.key);
            logDic.put(lastState.key, lastState);
            
            //--- script commands
            SetKey("script cmd check");
            // Only commands already listed by a ScriptCommandCallList call are marked, because the
            // table is created there. This call leaves "script cmd check" as the current channel,
            // so a later Msg without SetKey lands there.
            if (lastState.scriptUseCheck!=null) {
                lastState.scriptUseCheck.put(name, "is called");
                logDic.put(lastState.key, lastState);
            }
        }
    }
    /**
     * An isuse of true stores the skip text. Otherwise it stores an empty value, which the viewer
     * shows as "---" in blue. A later ScriptFunction with the same name overwrites the entry with
     * "is called".
     */
    public static void ScriptCommandCallList(String cmd, boolean isuse) {
        SetKey("script cmd check");
        if (lastState.scriptUseCheck==null) {
            lastState.scriptUseCheck = new HashMap<String,String>();
        }
        if (isuse) {
            lastState.scriptUseCheck.put(cmd, "is log skip(おそらくcalled)");
        } else {
            lastState.scriptUseCheck.put(cmd, "");
        }
        logDic.put(lastState.key, lastState);
    }
    /**
     * Replaces any earlier entry for cmd, so the viewer shows it in the comment-out color.
     */
    public static void ScriptCommandCallList_isComment(String cmd) {
        SetKey("script cmd check");
        if (lastState.scriptUseCheck==null) {
            lastState.scriptUseCheck = new HashMap<String,String>();
        }
        lastState.scriptUseCheck.put(cmd, "comment out");
        logDic.put(lastState.key, lastState);
    }
    
    public static void LoadFile(String file) {
        SetKey("Load File");
        MsgSuccess(file);
    }
    public static void LoadFileError(String file) {
        SetKey("Load File");
        MsgError(file);
    }
    
    /**
     * initLog then rebuilds the map with a fresh "log" channel. An open overlay keeps its old
     * names, so it shows the no-log message or empty pages until it is reopened.
     */
    public static void LogReset() {
        synchronized (synchro) {
            logDic = null;
            initLog();
        }
    }
    
    /**
     * Renders the page, flags its state as shown, and posts the scroll to top so that it runs
     * after the new text has been laid out.
     */
    private void reset() {
        update_txt();
        showFlag(true);
        texts.post(new Runnable() {
            @Override
            public void run() {
                texts.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }
    
    /**
     * Scrolling wrapper around one label. setText turns newlines into <br> because Html.fromHtml
     * treats raw newlines as spaces, and the script lines end with newlines.
     */
    private class UITextView extends MemBase_ScrollView {
        private TextView label;
        public UITextView(Context context) {
            super(context);
            label = new TextView(context);
            label.setBackgroundColor(Color.TRANSPARENT);
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            addView(label);
        }
        public void setText(String text) {
            label.setText(Html.fromHtml(text.replaceAll("\n", "<br>")));
        }
    }

    /**
     * Shows the no-log message when nothing is logged or the snapshot is empty. Otherwise it
     * renders one channel, preferring its script list, then its usage table, then its plain text.
     */
    private void update_txt() {
        synchronized (synchro) {
            if ((logDic==null)||(logDic.size()==0)||(keys.size()==0)) {
            	title.setText("logはありません");
            	texts.setText("");
            } else {
                if ((viewPageNo<0)||(viewPageNo>=keys.size())) viewPageNo=0;
                title.setText(keys.get(viewPageNo));
                UIDebugLogState state = logDic.get(keys.get(viewPageNo));
                if (state==null) {
                    texts.setText("");
                } else if (state.scripts!=null) {
                	StringBuffer strs = new StringBuffer();
                	for (ScriptLines line : state.scripts) {
                		line.makeAttrString();
                		strs.append(line.atstr);
                	}
                    texts.setText(strs.toString());
                } else if (state.scriptUseCheck!=null) {
                    StringBuffer strs = new StringBuffer();
                    // This local list hides the keys field within this branch.
                    ArrayList<String> keys = new ArrayList<String>(state.scriptUseCheck.keySet());
                    Collections.sort(keys);
                    // a blank line separates commands whose 5-character prefix differs
                    String prefix = "CMD_A";
                    final String cg = "<font color=#"+Integer.toHexString(Color.GREEN).substring(2)+">";
                    final String cb = "<font color=#"+Integer.toHexString(Color.BLUE).substring(2)+">";
                    final String co = "<font color=#FFA500>";
                    final String end = "</font>";
                    for (String s : keys) {
                        String os = state.scriptUseCheck.get(s);
                        if (!s.startsWith(prefix)) {
                            prefix = s.substring(0,5);
                            strs.append("<br>");
                        }
                        // An empty value means the command was listed but never marked as called.
                        if (os.isEmpty()) {
                            String line = String.format("%s = ---\n", s);
					        strs.append(cb);
					        strs.append(line);
					        strs.append(end);
                        } else if (os.equals("comment out")) {
                            String line = String.format("%s = %s\n", s, os);
					        strs.append(co);
					        strs.append(line);
					        strs.append(end);
                        } else {
                            String line = String.format("%s = %s\n", s, os);
                    		strs.append(cg);
                    		strs.append(line);
                    		strs.append(end);
                        }
                    }
                    texts.setText(strs.toString());
                } else {
                    texts.setText(state.text.toString());
                }
            }
        }
    }
    
    /**
     * Checks the range first, because viewPageNo can be -1 after prev on an empty snapshot.
     */
    private void showFlag(boolean isShowFlag) {
        if ((viewPageNo>=0)&&(viewPageNo<keys.size())) {
            UIDebugLogState state = logDic.get(keys.get(viewPageNo));
            if (state!=null) {
                state.nowView = isShowFlag;
            }
        }
    }
    
    private void prev(Button button) {
        showFlag(false);
        
        viewPageNo--;
        // Wraps to the last page; with no names this gives -1, which update_txt and showFlag
        // handle.
        if (viewPageNo<0) viewPageNo=keys.size()-1;

        reset();
    }
    private void next(Button button) {
        showFlag(false);
        
        viewPageNo++;
        // Wraps to the first page.
        if (viewPageNo>=keys.size()) viewPageNo=0;

        reset();
    }

    @Override
    public void close(Button button) {
        // Clears the static overlay reference and the shown flag under the lock before the base
        // class closes the view.
        synchronized (synchro) {
            logview = null;
            showFlag(false);

            super.close(button);
        }
    }
    /**
     * Rerenders only names in the snapshot; new channels need a new overlay.
     */
    private void update_btn(Button button) {
        update_txt();
    }
}
