/*
 * Builds and runs an on-screen panel for viewing character models, with its values kept on the
 * native side. initialize() seeds that native state, reads back the values it shows and builds a
 * touch layout with arrow rows, a directional pad, a Menu toggle and a hidden settings panel. Each
 * button callback either changes a native value and copies it into a Java field and a button
 * title, or passes a native call to UIGLInterface.registerStatusSet. execute() refreshes the
 * motion and index labels, and onTouch turns drag direction into camera rotation steps.
 * ResetViewer and ExitViewer remove the layout, set isEnd and choose the next game part.
 */
package com.valvirio.android_googleplay.dq7j.viewer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.camera.DQCameraManager;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.level.chara.DQ7MonsterParam;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

/**
 *  キャラクタ表示UI
 *
 */
public class CharacterViewerManager extends MemBase_Object implements View.OnTouchListener{
  /** キャラクタ表示UIのボタン類を載せるビュー */
  RelativeLayout view;

  /**
   * Taken from UIApplication once, when the instance is built; it supplies the context, the root
   * view, view sizes and bitmaps for every view made here.
   */
  AppDelegate delegate_ = UIApplication.getDelegate();
  
  /**
   * キャラクタ表示UIのnativeの初期化
   */
  public void initialize(){
    // isEnd is set only by ResetViewer and ExitViewer, so the first initialize() after either of
    // them only clears the flag. It builds no views and leaves native state as it was; the call
    // after that rebuilds everything.
    if( isEnd ){
      isEnd = false;
      return;
    }
    
    // Resets native state: the three exist flags are cleared, type 0, record 1, job, weapon and
    // shield 0. Each value with a Java mirror is read back at once, so the button titles built
    // below show what the native side reports.
    this.setExist( false );
    this.setExistWeapon( false );
    this.setExistShield( false );
    this.setType( 0 );
    type_ = this.getType();
    this.setCharacterRecord( 1 );
    characterRecord_ = this.getCharacterRecord();
    this.setDelNo( 0 );
    this.setMaxModelCount( 0 );
    this.setJob( 0 );
    job_ = this.getJob();
    this.setWeapon( 0 );
    weapon_ = this.getWeapon();
    this.setShield( 0 );
    shield_ = this.getShield();
    this.setAddMonsterNo( 1 );
    this.setIndex( 0 );
    
    // This instance is the layout's touch listener, so touches on the layout reach onTouch and
    // rotate the camera.
    view = new RelativeLayout(delegate_.getContext());
    delegate_.rootView.addView(view);
    view.setOnTouchListener(this);
    dqcamera = DQCameraManager.getInstance();
    Bitmap bmp = delegate_.createBitmap(R.drawable.menu);
    // The window sits at y=58 behind the settings panel, is 32 px narrower than the root view and
    // is 590 px tall. It stays hidden until menu() is pressed.
    menuWindow = UIMaker.makeWindowWithImage( bmp, view, null, 16, 58, delegate_.getViewWidth(delegate_.rootView)-32, 590);
    menuWindow.setVisibility(View.INVISIBLE);
    
    // Holds the settings buttons. With rows at y=20 through y=580, each 60 tall, the lowest ends
    // at 640, inside the 660-px frame.
    subView = new RelativeLayout(delegate_.getContext());
    delegate_.setViewFrame( subView, 0, 58, delegate_.getViewWidth(delegate_.rootView)-32, 660 );
    view.addView(subView);
    subView.setVisibility(View.INVISIBLE);
    
    
    
    
    
    // The "<" arrow calls BBtn() and the ">" arrow calls ABtn(), so left sets the native B flag
    // and right sets the A flag. The method names match the field names, which Java allows because
    // fields and methods are looked up separately.
    ABtn = UIMaker.makeButtonWithRect(20, delegate_.getViewHeight(delegate_.rootView)-160, 80, 60, view, null, "<");
    ABtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      BBtn();
      }
      });
    
    BBtn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(delegate_.rootView)-100, delegate_.getViewHeight(delegate_.rootView)-160, 80, 60, view, null, ">");
    BBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      ABtn();
      }
      });
    
    // A title-only button with no callback. With root width w it runs from x=120 to w-120, filling
    // the gap between the 80-px arrows at 20..100 and w-100..w-20.
    CharaName = UIMaker.makeButtonWithRect(120, delegate_.getViewHeight(delegate_.rootView)-160, delegate_.getViewWidth(delegate_.rootView)-240, 60, view, null, "");
    
    
    
    
    
    
    
    
    // Second row, crossed like the first: "<" calls YBtn() and ">" calls XBtn(). Unlike
    // ABtn()/BBtn(), both pass their native setter to registerStatusSet instead of calling it
    // straight away.
    XBtn = UIMaker.makeButtonWithRect(20, delegate_.getViewHeight(delegate_.rootView)-80, 80, 60, view, null, "<");
    XBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      YBtn();
      }
      });
    
    YBtn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(delegate_.rootView)-100, delegate_.getViewHeight(delegate_.rootView)-80, 80, 60, view, null, ">");
    YBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      XBtn();
      }
      });
    
    MotionName = UIMaker.makeButtonWithRect(120, delegate_.getViewHeight(delegate_.rootView)-80, delegate_.getViewWidth(delegate_.rootView)-240, 60, view, null, "");
    
    
    
    
    
    
    
    // A directional pad of 60-px squares in the top-right corner. Up is at (w-136,16), down at
    // (w-136,136), left at (w-196,76) and right at (w-76,76), forming a cross. Each press passes
    // its native call to registerStatusSet.
    UBtn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(delegate_.rootView)-136, 16, 60, 60, view, null, "↑");
    UBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
        UIGLInterface.registerStatusSet(new UserFunc() {
        @Override
        public void run() {
        UBtn();}
        });
      };
      });
    
    DBtn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(delegate_.rootView)-136, 136, 60, 60, view, null, "↓");
    DBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
        UIGLInterface.registerStatusSet(new UserFunc() {
        @Override
        public void run() {
        DBtn();}
        });
      };
      });
    
    RBtn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(delegate_.rootView)-76, 76, 60, 60, view, null, "→");
    RBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
        UIGLInterface.registerStatusSet(new UserFunc() {
        @Override
        public void run() {
        RBtn();}
        });
      };
      });
    
    LBtn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(delegate_.rootView)-196, 76, 60, 60, view, null, "←");
    LBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
        UIGLInterface.registerStatusSet(new UserFunc() {
        @Override
        public void run() {
        LBtn();}
        });
      };
      });
    
    
    
    
    // Indexed by type_, so it must keep five entries to match the wrap at 5 in Type(); Type()
    // holds a second copy of the same list.
    String[] strArray = { "TownParty", "BattleParty", "TownCharacter", "BattleCharacter", "EventItem" };
    TypeBtn = UIMaker.makeButtonWithRect(20, 20, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, "Type:" + strArray[type_]);
    TypeBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      Type();
      }
      });
    
    // Pressing this button is what requests the character, through CharacterNo(); the step buttons
    // below only change the number it shows.
    CharacterNoBtn = UIMaker.makeButtonWithRect(20, 90, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, String.format("No:%03d",characterRecord_));
    CharacterNoBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      CharacterNo();
      }
      });
    
    BitmapFontButton btn;
    
    // Six step buttons centred on subView's width, at offsets -290, -190 and -90 on the left and
    // +10, +110 and +210 on the right. Each is 80 wide, leaving 20-px gaps, and the local btn is
    // reused because only the callback needs each one.
    btn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(subView)/2-290, 160, 80, 60, subView, null, "<<<");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn){
        CharacterNoLeft100();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(subView)/2+210, 160, 80, 60, subView, null, ">>>");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn){
        CharacterNoRight100();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(subView)/2-190, 160, 80, 60, subView, null, "<<");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn){
        CharacterNoLeft10();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(subView)/2+110, 160, 80, 60, subView, null, ">>");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn){
        CharacterNoRight10();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(subView)/2-90, 160, 80, 60, subView, null, "<");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn){
        CharacterNoLeft1();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(delegate_.getViewWidth(subView)/2+10, 160, 80, 60, subView, null, ">");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn){
        CharacterNoRight1();
      }
      });
    
    
    
    // Job, Weapon and Shield titles pad to two digits; Weapon and Shield reach 97 at most, so they
    // stay two wide.
    JobBtn = UIMaker.makeButtonWithRect(20, 230, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, String.format("Job:%02d", job_));
    JobBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      Job();
      }
      });
    
    WeaponBtn = UIMaker.makeButtonWithRect(20, 300, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, String.format("Weapon:%02d", weapon_));
    WeaponBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      Weapon();
      }
      });
    
    ShieldBtn = UIMaker.makeButtonWithRect(20, 370, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, String.format("Shield:%02d", shield_));
    ShieldBtn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      Shield();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(20, 440, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, "ResetViewer");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      ResetViewer();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(20, 510, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, "ExitViewer");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      ExitViewer();
      }
      });
    
    btn = UIMaker.makeButtonWithRect(20, 580, delegate_.getViewWidth(delegate_.rootView)-72, 60, subView, null, "EraceModel");
    btn.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      eraceModel();
      }
      });
    
    
    
    // Menu and Close share the rectangle (16,16,160,60), and menu() and close() keep only one of
    // them visible. The Map button at x=186 is shown only while the menu is open.
    menu = UIMaker.makeButtonWithRect(16, 16, 160, 60, view, null, "Menu");
    menu.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      menu();
      }
      });
    
    close = UIMaker.makeButtonWithRect(16, 16, 160, 60, view, null, "Close");
    close.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      close();
      }
      });
    close.setVisibility(View.INVISIBLE);
    
    ret = UIMaker.makeButtonWithRect(186, 16, 160, 60, view, null, "Map");
    ret.setPushCallBack(new PushButton() {
      @Override
      public void pushed(BitmapFontButton btn) {
      ret();
      }
      });
    ret.setVisibility(View.INVISIBLE);
    
    
  }
  
  
  
  
  /**
   * The index argument is used only for the CharaName title. The motion title uses motionLabel_
   * and playMotion_ as they stand when setTitle runs, which is after the function passed to
   * registerStatusSet has run only if that call runs it at once.
   */
  public void execute( int index ){
    
    UIGLInterface.registerStatusSet(new UserFunc() {
      @Override
      public void run() {
      motionLabel_ = getMotionLabel();
      playMotion_ = getPlayMotion();
      }
      });
    MotionName.setTitle( String.format("%d:%s", motionLabel_, playMotion_) );
    
    
    CharaName.setTitle( String.format("Index:%d", index) );
  }
  
  
  
  
  /**
   * Removes the layout and drops the reference, but unlike ResetViewer and ExitViewer it neither
   * clears the child views nor sets isEnd, so the next initialize() rebuilds fully.
   */
  public void terminate(){
    delegate_.rootView.removeView( view );
    view = null;
  }
  
  
  
  
  /**
   * Called directly from the button callback, with no registerStatusSet queueing.
   */
  void ABtn() {
    this.setAFlag( true );
  }
  
  void BBtn() {
    this.setBFlag( true );
  }
  
  void XBtn() {
    UIGLInterface.registerStatusSet(new UserFunc() {
      @Override
      public void run() {
      setXFlag( true );
      }
      });
  }
  
  void YBtn() {
    UIGLInterface.registerStatusSet(new UserFunc() {
      @Override
      public void run() {
        setYFlag( true );
      }
      });
  }
  
  /**
   * Cycles type through 0..4, for example 4 becomes 5, which resets to 0. The record number is not
   * clamped again here, so a record above the new type's maximum stays until a right-step button
   * clamps it.
   */
  void Type() {
    this.setType( this.getType() + 1 );
    type_ = this.getType();
    if( type_ >= 5 ){
      this.setType( 0 );
      type_ = this.getType();
    }
    String[] strArray = { "TownParty", "BattleParty", "TownCharacter", "BattleCharacter", "EventItem" };
    TypeBtn.setTitle( "Type:" + strArray[ type_ ] );
  }
  
  /**
   * checkFile and addCharacter run in that order inside a single queued function, using whatever
   * record number, type, job, weapon and shield are set at that time.
   */
  void CharacterNo() {
    UIGLInterface.registerStatusSet(new UserFunc() {
      @Override
      public void run() {
        checkFile();
        addCharacter();
      }
      });
  }
  
  /**
   * Left steps clamp at 0, not at the starting value 1; for example, record 5 minus 10 gives -5,
   * which is stored as 0.
   */
  void CharacterNoLeft1(){
    setCharacterRecord(getCharacterRecord() - 1);
    characterRecord_ = getCharacterRecord();
    if( characterRecord_ <= 0 ){
      setCharacterRecord(0);
      characterRecord_ = getCharacterRecord();
    }
    CharacterNoBtn.setTitle( String.format("No:%03d",characterRecord_) );
  }
  
  /**
   * The upper bound depends on type_, and type 3 uses the monster parameter array size minus one.
   * For example, with type 1 and record 10, a step of +10 gives 20, which is at least 16, so 16 is
   * stored. A type outside 0..4 would leave max_ at 0 and clamp to 0.
   */
  void CharacterNoRight1(){
    max_ = 0;
    switch( type_ ){
    case 0 : max_ = 37; break;
    case 1 : max_ = 16; break;
    case 2 : max_ = 1600; break;
    case 3 : max_ = (int)(DQ7MonsterParam.getArraySize() - 1); break;
    case 4 : max_ = 730; break;
    }
    setCharacterRecord(getCharacterRecord() + 1);
    characterRecord_ = getCharacterRecord();
    if( characterRecord_ >= max_ ){
      setCharacterRecord(max_);
      characterRecord_ = getCharacterRecord();
    }
    CharacterNoBtn.setTitle( String.format("No:%03d",characterRecord_) );
  }
  
  void CharacterNoLeft10(){
    
    setCharacterRecord(getCharacterRecord() - 10);
    characterRecord_ = getCharacterRecord();
    if( characterRecord_ <= 0 ){
      setCharacterRecord(0);
      characterRecord_ = getCharacterRecord();
    }
    CharacterNoBtn.setTitle( String.format("No:%03d",getCharacterRecord()) );
  }
  
  void CharacterNoRight10(){
    max_ = 0;
    switch( type_ ){
    case 0 : max_ = 37; break;
    case 1 : max_ = 16; break;
    case 2 : max_ = 1600; break;
    case 3 : max_ = (int)(DQ7MonsterParam.getArraySize() - 1); break;
    case 4 : max_ = 730; break;
    }
    setCharacterRecord(getCharacterRecord() + 10);
    characterRecord_ = getCharacterRecord();
    if( characterRecord_ >= max_ ){
      setCharacterRecord(max_);
      characterRecord_ = getCharacterRecord();
    }
    CharacterNoBtn.setTitle( String.format("No:%03d",characterRecord_) );
  }
  
  void CharacterNoLeft100(){
    setCharacterRecord(getCharacterRecord() - 100);
    characterRecord_ = getCharacterRecord();
    if( characterRecord_ <= 0 ){
      setCharacterRecord(0);
      characterRecord_ = getCharacterRecord();
    }
    CharacterNoBtn.setTitle( String.format("No:%03d",characterRecord_) );
  }
  
  void CharacterNoRight100(){
    max_ = 0;
    switch( type_ ){
    case 0 : max_ = 37; break;
    case 1 : max_ = 16; break;
    case 2 : max_ = 1600; break;
    case 3 : max_ = (int)(DQ7MonsterParam.getArraySize() - 1); break;
    case 4 : max_ = 730; break;
    }
    setCharacterRecord(getCharacterRecord() + 100);
    characterRecord_ = getCharacterRecord();
    if( getCharacterRecord() >= max_ ){
      setCharacterRecord(max_);
      characterRecord_ = getCharacterRecord();
    }
    CharacterNoBtn.setTitle( String.format("No:%03d",characterRecord_) );
  }

  /**
   * Wraps after 54, so the job runs 0..54: 54 becomes 55, which exceeds 54 and resets to 0. Weapon
   * and Shield below wrap the same way after 97.
   */
  void Job() {
    this.setJob( this.getJob() + 1 );
    job_ = this.getJob();
    if( job_ > 54 ){
      this.setJob( 0 );
      job_ = this.getJob();
    }
    JobBtn.setTitle( String.format("Job:%02d", job_) );
  }
  
  void Weapon() {
    this.setWeapon( this.getWeapon() + 1 );
    weapon_ = this.getWeapon();
    if( weapon_ > 97 ){
      this.setWeapon( 0 );
      weapon_ = this.getWeapon();
    }
    WeaponBtn.setTitle( String.format("Weapon:%02d", weapon_) );
  }
  
  void Shield() {
    this.setShield( this.getShield() + 1 );
    shield_ = this.getShield();
    if( shield_ > 97 ){
      this.setShield( 0 );
      shield_ = this.getShield();
    }
    ShieldBtn.setTitle( String.format("Shield:%02d", shield_) );
  }
  
  /**
   * Detaches the layout from the root, clears its children, then sets isEnd so the next
   * initialize() is skipped, and asks GamePartManager for part 5. ExitViewer differs only in
   * asking for part 1.
   */
  void ResetViewer(){
    delegate_.rootView.removeView( view );
    UIUtility.removeSubViews(view);
    view = null;
    isEnd = true;
    GamePartManager.setNextPart( 5 );
  }
  
  void ExitViewer(){
    delegate_.rootView.removeView( view );
    UIUtility.removeSubViews(view);
    view = null;
    isEnd = true;
    GamePartManager.setNextPart( 1 );
  }
  
  /**
   * Swaps the main controls, the Menu button and the pad, for the Close and Map buttons, the menu
   * window and the settings panel; close() undoes exactly these eight visibility changes.
   */
  void menu(){
    menu.setVisibility(View.INVISIBLE);
    UBtn.setVisibility(View.INVISIBLE);
    DBtn.setVisibility(View.INVISIBLE);
    RBtn.setVisibility(View.INVISIBLE);
    LBtn.setVisibility(View.INVISIBLE);
    close.setVisibility(View.VISIBLE);
    ret.setVisibility(View.VISIBLE);
    menuWindow.setVisibility(View.VISIBLE);
    subView.setVisibility(View.VISIBLE);
  }
  
  void close(){
    menu.setVisibility(View.VISIBLE);
    UBtn.setVisibility(View.VISIBLE);
    DBtn.setVisibility(View.VISIBLE);
    RBtn.setVisibility(View.VISIBLE);
    LBtn.setVisibility(View.VISIBLE);
    close.setVisibility(View.INVISIBLE);
    ret.setVisibility(View.INVISIBLE);
    menuWindow.setVisibility(View.INVISIBLE);
    subView.setVisibility(View.INVISIBLE);
  }
  
  /**
   * Only makes the settings panel visible and changes no other view.
   */
  void ret(){
    subView.setVisibility(View.VISIBLE);
  }
  
  /**
   * Starts at 0, so the first touch measures its movement from the origin (0,0).
   */
  float prevInputX;
  
  float prevInputY;
  
  float nowInputX;
  
  float nowInputY;
  
  float nowSubPrevX;
  
  float nowSubPrevY;
  
  /**
   * UIのX部分のタッチ入力を保持する変数
   */
  float rotationAddAngleX;
  
  /**
   * UIのY部分のタッチ入力を保持する変数
   */
  float rotationAddAngleY;
  
  /**
   * Filled, together with playMotion_, by the function execute() passes to registerStatusSet.
   */
  int motionLabel_;
  
  String playMotion_;
  
  /**
   * characterRecord_, type_, job_, weapon_ and shield_ mirror native values and are read back
   * after each set, so titles and bounds follow what the native side holds.
   */
  int characterRecord_;
  
  int type_;
  
  /**
   * Recomputed from type_ on every right step; it stays 0 until the first right step.
   */
  int max_;
  
  int job_;
  
  int weapon_;
  
  int shield_;
  
  BitmapFontButton ABtn;
  
  BitmapFontButton BBtn;
  
  BitmapFontButton CharaName;
  
  BitmapFontButton XBtn;
  
  BitmapFontButton YBtn;
  
  BitmapFontButton MotionName;
  
  BitmapFontButton UBtn;
  
  BitmapFontButton DBtn;
  
  BitmapFontButton RBtn;
  
  BitmapFontButton LBtn;
  
  BitmapFontButton TypeBtn;
  
  BitmapFontButton CharacterNoBtn;
  
  BitmapFontButton JobBtn;
  
  BitmapFontButton WeaponBtn;
  
  BitmapFontButton ShieldBtn;
  
  BitmapFontButton menu;
  
  BitmapFontButton close;
  
  BitmapFontButton ret;
  
  ImageView menuWindow;
  
  RelativeLayout subView;
  
  DQCameraManager dqcamera;
  
  /**
   * False by default; set by ResetViewer and ExitViewer and cleared by the next initialize().
   */
  boolean isEnd;
  
  /**
   * Implemented in native code bound to this class. The getters read back values that the matching
   * setters stored.
   */
  native int getIndex();
  
  native int getType();
  
  native int getCharacterRecord();
  
  native int getJob();
  
  native int getWeapon();
  
  native int getShield();
  
  native void setIndex( int index );
  
  native void setType( int type );
  
  native void setJob( int job );
  
  native void setWeapon( int weapon );
  
  native void setShield( int shield );
  
  native void setCharacterRecord( int characterRecord );
  
  native void setExist( boolean exist );
  
  native void setExistWeapon( boolean exist );
  
  native void setExistShield( boolean exist );
  
  native void setDelNo( int no );
  
  native void setMaxModelCount( int count );
  
  native void setAddMonsterNo( int no );
  
  native void setAFlag( boolean walkFlag );
  
  native void setBFlag( boolean walkFlag );
  
  native void setXFlag( boolean walkFlag );
  
  native void setYFlag( boolean walkFlag );
  
  native void checkFile();
  
  native void addCharacter();
  
  native void UBtn();
  
  native void DBtn();
  
  native void RBtn();
  
  native void LBtn();
  
  native void eraceModel();
  
  /**
   * タッチ座標の移動方向に応じてキャラクタ表示UIのカメラを回転させる
   */
  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View v, MotionEvent event) {
    // Only the sign of each movement is used, scaled by DIFFUSE, so every change gives plus or
    // minus 1. For example, moving from (100,200) to (103,200) gives X +1, but Y -1, because a
    // zero change is not above 0. If the position has not changed, the previous rotation step is
    // applied again.
    final float DIFFUSE = 1.0f;
    float x = event.getX();
    float y = event.getY();
    
    if (prevInputX != x || prevInputY != y) {
      nowSubPrevX = x - prevInputX;
      nowSubPrevY = y - prevInputY;

      rotationAddAngleX = (((nowSubPrevX > 0) ? 1:-1) * DIFFUSE);
      rotationAddAngleY = (((nowSubPrevY > 0) ? 1:-1) * DIFFUSE);

      prevInputX = x;
      prevInputY = y;
    } 
    /* カメラ操作設定する. */
    System.out.println("Xの取得量");
    System.out.println(rotationAddAngleX);
    
    System.out.println("Yの取得量");
    System.out.println(rotationAddAngleY);
    
    // Both rotation steps are added before calculate() runs. Every touch event does this and
    // returns true to consume the event.
    dqcamera.addRotateX(rotationAddAngleX);
    dqcamera.addRotateY(rotationAddAngleY);
    dqcamera.calculate();
    return true;
  }
  
  /**
   * 実行されたモーションのラベルを取得する
   */
  private native int getMotionLabel();
  
  /**
   * 実行されたモーションの名称を取得する
   */
  private native String getPlayMotion();
  
}
