/*
 * Builds a touch debug overlay for a battle viewer. A Menu button opens a window with a sub-menu
 * leading to two panels: one picks a monster number and resets or leaves the viewer, the other
 * edits an action's type, actor, target, index and two counters. Button callbacks forward to
 * native methods. The public ...Set and ...ChangeView methods rewrite button titles or switch
 * panels. initialize creates every view field, so it must run before any other method. The reset
 * and exit handlers detach the overlay and set isEnd_, while execute drives the battle message
 * window and backplate.
 */
package com.valvirio.android_googleplay.dq7j.viewer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

public class BattleViewerManager extends MemBase_Object {
	/**
	 * Full-screen root of the overlay that every other view here belongs to, so removing it from
	 * the root view takes the whole overlay off screen.
	 */
	RelativeLayout view;
	
	/**
	 * Sub-menu with two entries, one for each debug panel, shown inside menuWindow.
	 */
	RelativeLayout subView;
	
	RelativeLayout BattleActionDebugView;
	
	RelativeLayout characterAddDebugView;
	
	/**
	 * Shown only while the window is closed; it shares the rectangle of close, and the handlers
	 * keep exactly one of the two visible.
	 */
	BitmapFontButton menu_;
	
	BitmapFontButton close;
	
	BitmapFontButton ret; 
	
	BitmapFontButton menuType;
	
	ImageView menuWindow;
	
	BitmapFontButton MonsterNoBtn;
	
	BitmapFontButton ActionTypeBtn;
	
	BitmapFontButton ActorBtn;
	
	BitmapFontButton TargetBtn;
	
	BitmapFontButton ActionIndexBtn;
	
	BitmapFontButton EtcActionBtn;
	
	BitmapFontButton ConfusionActionBtn;
	
	/**
	 * Set true by ResetBattleViewer and ExitBattleViewer after the overlay is torn down, and never
	 * cleared in this class.
	 */
	boolean isEnd_;
	
	/**
	 * Set by ActionIndexChangeView and cleared only by menu; while it is true, executeRedisplay
	 * reopens the action panel.
	 */
	boolean UIRedisplay_;
	
	public void initialize(){
		AppDelegate delegate = UIApplication.getDelegate();
		
		view = new RelativeLayout(delegate.getContext());
		// The root layout takes the root view's full width and height, so button coordinates below
		// are screen positions offset only by their parent panel.
		delegate.setViewFrame(view,0,0,delegate.getViewWidth(delegate.rootView),delegate.getViewHeight(delegate.rootView));
		delegate.rootView.addView(view);
		
		menu_ = UIMaker.makeButtonWithRect(16,16,160,60,view,null,"Menu");
		menu_.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
            	menu(btn);
            }
        });

		// Same rectangle as menu_, starting hidden, so the two appear to swap in place.
		close = UIMaker.makeButtonWithRect(16,16,160,60,view,null,"Close");
		close.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
            	close(btn);
            }
        });
		close.setVisibility(View.INVISIBLE);
		
		// Placed just right of Menu/Close: 16 + 160 wide + 10 gap = 186.
		ret = UIMaker.makeButtonWithRect(186,16,160,60,view,null,"Return");
		ret.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
            	ret(btn);
            }
        });
		ret.setVisibility(View.INVISIBLE);
		
		menuWindow = UIMaker.makeWindowWithImage(delegate.createBitmap(R.drawable.menu) , view ,null , 16 ,delegate.getViewHeight(delegate.rootView)-80, delegate.getViewWidth(delegate.rootView)-32,800);
		menuWindow.setVisibility(View.INVISIBLE);
		
		subView = new RelativeLayout(delegate.getContext());
		// Each panel starts at y 86, just below the top row of buttons (16 + 60 tall + 10 gap),
		// and takes menuWindow's size so all panels overlap the same area.
		delegate.setViewFrame(subView,16,86,delegate.getViewWidth(menuWindow) ,delegate.getViewHeight(menuWindow));
		view.addView(subView);
		subView.setVisibility(View.INVISIBLE);
		
		BitmapFontButton button;
		
		// Full-row buttons are root width minus 72 wide at x 20 inside a panel at x 16. With a
		// 720-wide root that gives 648, spanning 36 to 684 on screen and leaving 36 on each side.
		button = UIMaker.makeButtonWithRect(20,20,delegate.getViewWidth(delegate.rootView) - 72,60,subView,null,"CharacterAddDebug");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				CharacterAddDebug(button);
			}
		});
		
		button = UIMaker.makeButtonWithRect(20,90,delegate.getViewWidth(delegate.rootView) - 72,60,subView,null,"BattleActionDebug");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				BattleActionDebug(button);
			}
		});
		
		characterAddDebugView = new RelativeLayout(delegate.getContext());
		delegate.setViewFrame(characterAddDebugView,16,86,delegate.getViewWidth(menuWindow) ,delegate.getViewHeight(menuWindow));
		view.addView(characterAddDebugView);
		characterAddDebugView.setVisibility(View.INVISIBLE);
		
		// Starts at 001 here without asking the native side; the title changes only when
		// MonsterNoSet is called.
		MonsterNoBtn = UIMaker.makeButtonWithRect(20,20,delegate.getViewWidth(delegate.rootView) - 72,60,characterAddDebugView,null,String.format("MonsterNo:%03d", 1));
		MonsterNoBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNo(button);
			}
		});
		
		//<<<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(characterAddDebugView) / 2) - 290,90,80,60,characterAddDebugView,null,"<<<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNoLeft100(button);
			}
		});
		
		
		//>>>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(characterAddDebugView) / 2) + 210,90,80,60,characterAddDebugView,null,">>>");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNoRight100(button);
			}
		});
		
		//<<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(characterAddDebugView) / 2) - 190,90,80,60,characterAddDebugView,null,"<<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNoLeft10(button);
			}
		});
		
		//>>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(characterAddDebugView) / 2) + 110,90,80,60,characterAddDebugView,null,">>");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNoRight10(button);
			}
		});
		
		//<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(characterAddDebugView) / 2) - 90,90,80,60,characterAddDebugView,null,"<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNoLeft1(button);
			}
		});
		
		//>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(characterAddDebugView) / 2) + 10,90,80,60,characterAddDebugView,null,">");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				MonsterNoRight1(button);
			}
		});

		// Rows in each panel step by 70 (60 tall plus a 10 gap): 20, 90, 160, 230 and so on.
		button = UIMaker.makeButtonWithRect(20,160,delegate.getViewWidth(delegate.rootView) - 72,60,characterAddDebugView,null,"ResetBattleViewer");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ResetBattleViewer(button);;
			}
		});

		button = UIMaker.makeButtonWithRect(20,230,delegate.getViewWidth(delegate.rootView) - 72,60,characterAddDebugView,null,"ExitBattleViewer");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ExitBattleViewer(button);;
			}
		});
		
		
		BattleActionDebugView = new RelativeLayout(delegate.getContext());
		delegate.setViewFrame(BattleActionDebugView,16,86,delegate.getViewWidth(menuWindow) ,delegate.getViewHeight(menuWindow));
		view.addView(BattleActionDebugView);
		BattleActionDebugView.setVisibility(View.INVISIBLE);
		
		// Index 0 is the starting label; ActionTypeChangeView uses the same two labels, so its
		// type argument indexes this order.
		String type[] = {"Player","Monster"};
		
		ActionTypeBtn = UIMaker.makeButtonWithRect(20,20,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,String.format("ActionType:%s", type[0]));
		ActionTypeBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ActionType(button);
			}
		});
		
		
		ActorBtn = UIMaker.makeButtonWithRect(20,90,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,String.format("Actor:%d", 0));
		ActorBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				Actor(button);
			}
		});
		
		TargetBtn = UIMaker.makeButtonWithRect(20,160,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,String.format("Target:%d", 0));
		TargetBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				Target(button);
			}
		});
		
		ActionIndexBtn = UIMaker.makeButtonWithRect(20,230,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,String.format("ActionIndex:%d",0));
		ActionIndexBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ActionIndex(button);
			}
		});
		
		//<<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) - 190,300,80,60,BattleActionDebugView,null,"<<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ActionIndexLeft10(button);
			}
		});
		
		//>>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) + 110,300,80,60,BattleActionDebugView,null,">>");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ActionIndexRight10(button);
			}
		});
		
		//<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) - 90,300,80,60,BattleActionDebugView,null,"<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ActionIndexLeft1(button);
			}
		});
		
		//>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) + 10,300,80,60,BattleActionDebugView,null,">");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ActionIndexRight1(button);
			}
		});
		
		EtcActionBtn = UIMaker.makeButtonWithRect(20,370,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,String.format("EtcAction:%d",0));
		EtcActionBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				EtcAction(button);
			}
		});
		
		//<<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) - 190,440,80,60,BattleActionDebugView,null,"<<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				EtcActionLeft10(button);
			}
		});
		
		//>>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) + 110,440,80,60,BattleActionDebugView,null,">>");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				EtcActionRight10(button);
			}
		});
		
		//<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) - 90,440,80,60,BattleActionDebugView,null,"<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				EtcActionLeft1(button);
			}
		});
		
		//>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) + 10,440,80,60,BattleActionDebugView,null,">");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				EtcActionRight1(button);
			}
		});
		
		// The starting label reads 635, and the two methods that later set this title add 635 to
		// the value passed, so the shown number is always 635 more than the value given.
		ConfusionActionBtn = UIMaker.makeButtonWithRect(20,510,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,String.format("ConfusionAction:%d",635));
		ConfusionActionBtn.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ConfusionAction(button);
			}
		});
		
		//<<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) - 190,580,80,60,BattleActionDebugView,null,"<<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ConfusionActionLeft10(button);
			}
		});
		
		//>>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) + 110,580,80,60,BattleActionDebugView,null,">>");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ConfusionActionRight10(button);
			}
		});
		
		//<のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) - 90,580,80,60,BattleActionDebugView,null,"<");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ConfusionActionLeft1(button);
			}
		});
		
		//>のボタンを追加
		button = UIMaker.makeButtonWithRect((delegate.getViewWidth(BattleActionDebugView) / 2) + 10,580,80,60,BattleActionDebugView,null,">");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ConfusionActionRight1(button);
			}
		});
		
		button = UIMaker.makeButtonWithRect(20,650,delegate.getViewWidth(delegate.rootView) - 72,60,BattleActionDebugView,null,"ResetModel");
		button.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton button){
				ResetModel(button);
			}
		});
	}
	
	/**
	 * Each message object is updated and then drawn only while its isOpen reports true, with the
	 * window handled before the backplate.
	 */
	public void execute(){
		if(menu.battle.g_BattleMessageWindow.isOpen())
		{
			menu.battle.g_BattleMessageWindow.onUpdate();
			menu.battle.g_BattleMessageWindow.onDraw();
		}
		if(menu.battle.g_BattleMessageBackplate.isOpen())
		{
			menu.battle.g_BattleMessageBackplate.onUpdate();
			menu.battle.g_BattleMessageBackplate.onDraw();			
		}
	}
	
	/**
	 * Reapplies the open-action-panel layout on every call while UIRedisplay_ is true, since the
	 * flag is not cleared here. subView is not touched, so the sub-menu stays hidden.
	 */
	public void executeRedisplay(){
		if(UIRedisplay_){
			menu_.setVisibility(View.INVISIBLE);
			close.setVisibility(View.VISIBLE);
			ret.setVisibility(View.VISIBLE);
			menuWindow.setVisibility(View.VISIBLE);
			BattleActionDebugView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Detaches the root layout before emptying it and dropping the reference; the button and panel
	 * fields still point at the removed views, so initialize must run again before the overlay is
	 * reused.
	 */
	void terminate(){
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	/**
	 * Opens the window at the sub-menu level and clears UIRedisplay_, so executeRedisplay stops
	 * forcing the action panel back open.
	 */
	void menu(BitmapFontButton btn){
		menu_.setVisibility(View.INVISIBLE);
		close.setVisibility(View.VISIBLE);
		ret.setVisibility(View.VISIBLE);
		menuWindow.setVisibility(View.VISIBLE);
		subView.setVisibility(View.VISIBLE);
		UIRedisplay_ = false;
	}
	
	/**
	 * Hides everything except menu_, whichever panel was open; UIRedisplay_ is left as it is.
	 */
	void close(BitmapFontButton btn){
		menu_.setVisibility(View.VISIBLE);
		close.setVisibility(View.INVISIBLE);
		ret.setVisibility(View.INVISIBLE);
		menuWindow.setVisibility(View.INVISIBLE);
		subView.setVisibility(View.INVISIBLE);
		characterAddDebugView.setVisibility(View.INVISIBLE);
		BattleActionDebugView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Returns from either panel to the sub-menu; the window and the Close and Return buttons stay
	 * visible.
	 */
	void ret(BitmapFontButton btn){
		subView.setVisibility(View.VISIBLE);
		characterAddDebugView.setVisibility(View.INVISIBLE);
		BattleActionDebugView.setVisibility(View.INVISIBLE);
	}
	
	void CharacterAddDebug(BitmapFontButton btn){
		subView.setVisibility(View.INVISIBLE);
		characterAddDebugView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Like the other step and field handlers, this only forwards to its native method; any new
	 * value reaches the title only through the matching ...Set method.
	 */
	void MonsterNo(BitmapFontButton btn){
		MonsterNoNative();
	}
	
	native void MonsterNoNative();
	
	void MonsterNoLeft1(BitmapFontButton btn){
		MonsterNoLeft1Native();
	}
	
	native void MonsterNoLeft1Native();
	
	void MonsterNoRight1(BitmapFontButton btn){
		MonsterNoRight1Native();
	}
	
	native void MonsterNoRight1Native();
	
	void MonsterNoLeft10(BitmapFontButton btn){
		MonsterNoLeft10Native();
	}
	
	native void MonsterNoLeft10Native();
	
	void MonsterNoRight10(BitmapFontButton btn){
		MonsterNoRight10Native();
	}
	
	native void MonsterNoRight10Native();
	
	void MonsterNoLeft100(BitmapFontButton btn){
		MonsterNoLeft100Native();
	}
	
	native void MonsterNoLeft100Native();
	
	void MonsterNoRight100(BitmapFontButton btn){
		MonsterNoRight100Native();
	}
	
	native void MonsterNoRight100Native();
	
	/**
	 * %03d pads to three characters including a sign: 7 shows as 007, -5 as -05, and 1234 prints
	 * in full.
	 */
	public void MonsterNoSet(int no){
		MonsterNoBtn.setTitle(String.format("MonsterNo:%03d", no));
	}
	
	/**
	 * The native reset runs first, while the overlay still exists. The teardown then matches
	 * terminate, plus setting isEnd_.
	 */
	void ResetBattleViewer(BitmapFontButton btn){
		ResetBattleViewerNative();
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		isEnd_ = true;
	}
	
	native void ResetBattleViewerNative();
	
	/**
	 * Same order as ResetBattleViewer: native call, teardown, then isEnd_.
	 */
	void ExitBattleViewer(BitmapFontButton btn){
		ExitBattleViewerNative();
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		isEnd_ = true;
	}
	
	native void ExitBattleViewerNative();
	
	/**
	 * Switches panels only; no native method is called on this path.
	 */
	void BattleActionDebug(BitmapFontButton btn){
		BattleActionDebugChangeView();
	}
	
	native void BattleActionDebugNative();
	
	/**
	 * Public so the panel switch can also be made from outside this class.
	 */
	public void BattleActionDebugChangeView(){
		subView.setVisibility(View.INVISIBLE);
		BattleActionDebugView.setVisibility(View.VISIBLE);
	}
	
	void ActionType(BitmapFontButton btn){
		ActionTypeNative();
	}
	
	native void ActionTypeNative();
	
	/**
	 * Refreshes four titles in one call. ConfusionAction gets the same +635 offset as
	 * ConfusionActionNoSet. type indexes {"Player","Monster"}, so any value other than 0 or 1
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void ActionTypeChangeView(int action,int EtcAction,int ConfusionAction,int type){
		ActionIndexBtn.setTitle(String.format("ActionIndex:%d",action));
		EtcActionBtn.setTitle(String.format("EtcAction:%d", EtcAction));
		ConfusionActionBtn.setTitle(String.format("ConfusionAction:%d", 635 + ConfusionAction));
		
		String typetxt[] = {"Player","Monster"};
		ActionTypeBtn.setTitle(String.format("ActionType:%s", typetxt[type]));
	}
	
	void Actor(BitmapFontButton btn){
		ActorNative();
	}
	
	native void ActorNative();
	
	/**
	 * Writes the number as is with %d, no padding; TargetNoSet, ActionIndexNoSet and
	 * EtcActionNoSet work the same way.
	 */
	public void ActorNoSet(int no){
		ActorBtn.setTitle(String.format("Actor:%d", no));
	}
	
	void Target(BitmapFontButton btn){
		TargetNative();
	}
	
	native void TargetNative();
	
	public void TargetNoSet(int no){
		TargetBtn.setTitle(String.format("Target:%d", no));
	}
	
	/**
	 * Unlike the other handlers, the native call is not made on the spot; it is wrapped in a
	 * UserFunc and handed to UIGLInterface.registerStatusSet, which decides when it runs.
	 */
	void ActionIndex(BitmapFontButton btn){
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run(){
				ActionIndexNative();
			}
		});
	}
	
	native void ActionIndexNative();
	
	/**
	 * Collapses the overlay to just the Menu button and sets UIRedisplay_, so a later
	 * executeRedisplay brings the window and action panel back.
	 */
	public void ActionIndexChangeView(){
		UIRedisplay_ = true;
		menu_.setVisibility(View.VISIBLE);
		close.setVisibility(View.INVISIBLE);
		ret.setVisibility(View.INVISIBLE);
		menuWindow.setVisibility(View.INVISIBLE);
		subView.setVisibility(View.INVISIBLE);
		characterAddDebugView.setVisibility(View.INVISIBLE);
		BattleActionDebugView.setVisibility(View.INVISIBLE);
	}
	
	void ActionIndexLeft1(BitmapFontButton btn){
		ActionIndexLeft1Native();
	}
	
	native void ActionIndexLeft1Native();
	
	void ActionIndexRight1(BitmapFontButton btn){
		ActionIndexRight1Native();
	}
	
	native void ActionIndexRight1Native();
	
	void ActionIndexLeft10(BitmapFontButton btn){
		ActionIndexLeft10Native();
	}
	
	native void ActionIndexLeft10Native();
	
	void ActionIndexRight10(BitmapFontButton btn){
		ActionIndexRight10Native();
	}
	
	native void ActionIndexRight10Native();
	
	public void ActionIndexNoSet(int no){
		ActionIndexBtn.setTitle(String.format("ActionIndex:%d", no));
	}
	
	void EtcAction(BitmapFontButton btn){
		EtcActionNative();
	}
	
	native void EtcActionNative();
	
	void EtcActionLeft1(BitmapFontButton btn){
		EtcActionLeft1Native();
	}
	
	native void EtcActionLeft1Native();
	
	void EtcActionRight1(BitmapFontButton btn){
		EtcActionRight1Native();
	}
	
	native void EtcActionRight1Native();
	
	void EtcActionLeft10(BitmapFontButton btn){
		EtcActionLeft10Native();
	}
	
	native void EtcActionLeft10Native();
	
	void EtcActionRight10(BitmapFontButton btn){
		EtcActionRight10Native();
	}
	
	native void EtcActionRight10Native();
	
	public void EtcActionNoSet(int no){
		EtcActionBtn.setTitle(String.format("EtcAction:%d", no));
	}
	
	void ConfusionAction(BitmapFontButton btn){
		ConfusionActionNative();
	}
	
	native void ConfusionActionNative();
	
	void ConfusionActionLeft1(BitmapFontButton btn){
		ConfusionActionLeft1Native();
	}
	
	native void ConfusionActionLeft1Native();
	
	void ConfusionActionRight1(BitmapFontButton btn){
		ConfusionActionRight1Native();
	}
	
	native void ConfusionActionRight1Native();
	
	void ConfusionActionLeft10(BitmapFontButton btn){
		ConfusionActionLeft10Native();
	}
	
	native void ConfusionActionLeft10Native();
	
	void ConfusionActionRight10(BitmapFontButton btn){
		ConfusionActionRight10Native();
	}
	
	native void ConfusionActionRight10Native();
	
	/**
	 * Adds the same 635 offset as the initial label; passing 3 shows ConfusionAction:638.
	 */
	public void ConfusionActionNoSet(int no){
		ConfusionActionBtn.setTitle(String.format("ConfusionAction:%d", (635+no)));
	}
	
	void ResetModel(BitmapFontButton btn){
	}
	
}
