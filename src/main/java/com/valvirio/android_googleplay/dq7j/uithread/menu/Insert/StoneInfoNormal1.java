/*
 * Builds a panel that shows one stone's record and refills it on request. initWithFrame creates
 * the panel, sizes it, and lays out fixed caption labels next to empty value labels. setView,
 * setViewStand or setViewData later pick a SurechigaiData record and write names, levels, profile
 * words and a monster icon into those labels. The first four rows sit directly on the panel, while
 * the profile rows live on the child layout profView so they can be hidden as one block.
 * setViewData must run only after initWithFrame and before Release, because it writes to the label
 * fields without null checks.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SpecialLithographList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class StoneInfoNormal1 extends MemBase_RelativeLayout {

    private AppDelegate delegate_ = UIApplication.getDelegate();

    /**
     * Taken from the delegate's frame, not from this panel's own size, and read once when the
     * instance is built.
     */
    private final int VIEW_WIDTH = delegate_.getFrameSize().x;
    private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

    private final int TEXTLINE_X      = 16;
    private final int TEXTLINE_Y_ICON = 0;

    private final int TEXTLINE_HEIGHT = 44;

    /**
     * Labels span the frame width minus a 16-unit margin on each side; for example, a 960-wide
     * frame gives 960 - 32 = 928.
     */
    private final int TEXTLINE_WIDTH = VIEW_WIDTH - (TEXTLINE_X*2);
    private final int TEXTLINE_X_KORON  = 136;
    private final int TEXTLINE_X_NAME   = 156;
    private final int TEXTLINE_X_LV     = 300;
    private final int TEXTLINE_X_LVNUM  = 360;
    private final int TEXTLINE_W_LV     = 120;
    private final int TEXTLINE_W_LVNUM  =  80;
    /**
     * Rows step down by 38 while each label is 44 high, so neighbouring label rects overlap by 6;
     * M7 = 4 + 7*38 = 270.
     */
    private final int TEXTLINE_M0_Y     = 4;
    private final int TEXTLINE_M1_Y     = 42;
    private final int TEXTLINE_M2_Y     = 80;
    private final int TEXTLINE_M3_Y     = 118;
    private final int TEXTLINE_M4_Y     = 156;
    private final int TEXTLINE_M5_Y     = 194;
    private final int TEXTLINE_M6_Y     = 232;
    private final int TEXTLINE_M7_Y     = 270;

    /**
     * The icon is placed at x 400 on the top edge, which lies inside the name column of the first
     * rows.
     */
    private final int TEXTLINE_X_ICON   = 400;

    /**
     * The current monster icon, or null when none is shown; setViewData replaces it on every fill
     * that reaches the icon step.
     */
    private ImageView iconMonster;

    /**
     * Value labels for the first four rows: leader name and level, the two sub names and levels,
     * and the finder name with the player level.
     */
    private BitmapFontLabel stHakken;
    private BitmapFontLabel lvnHakken;
    private BitmapFontLabel stOtomo1;
    private BitmapFontLabel lvnOtomo1;
    private BitmapFontLabel stOtomo2;
    private BitmapFontLabel lvnOtomo2;
    private BitmapFontLabel stOwner;
    private BitmapFontLabel lvnOwner;
    /**
     * These four labels are children of profView: finder home, title and personality words, plus a
     * free-word line with no caption.
     */
    private BitmapFontLabel stArea;
    private BitmapFontLabel stKatagaki;
    private BitmapFontLabel stSeikaku;
    private BitmapFontLabel stHitokoto;

    private RelativeLayout profView;

    /**
     * Private, so instances come only from initWithFrame, which also builds the labels that
     * setViewData relies on.
     */
    private StoneInfoNormal1() {
        super(UIApplication.getDelegate().getContext());
    }

    /**
     * The frame is set before initViewObject runs because initViewObject reads this view's width
     * and height to size profView.
     */
    public static StoneInfoNormal1 initWithFrame(float dirx, float diry,  int viewWidth, int viewHeight) {

        AppDelegate delegate_ = UIApplication.getDelegate();
        StoneInfoNormal1 item_ = new StoneInfoNormal1();
        delegate_.setViewFrame(item_,  dirx, diry,  viewWidth, viewHeight);
        if (item_ != null) item_.initViewObject();

        return item_;
    }

    /**
     * Drops the field references and clears the icon's image first; the labels stay attached to
     * the layout, and a later setViewData would fail on the nulled fields.
     */
    public void Release() {
        stHakken = null;
        lvnHakken = null;
        stOtomo1 = null;
        lvnOtomo1 = null;
        stOtomo2 = null;
        lvnOtomo2 = null;
        stOwner = null;
        lvnOwner = null;
        stArea = null;
        stKatagaki = null;
        stSeikaku = null;
        stHitokoto = null;
        if (iconMonster != null) {
            iconMonster.setImageDrawable(null);
            iconMonster.setImageBitmap(null);
            iconMonster = null;
        }
        profView = null;
    }

    /**
     * Each of the first four rows gets a caption at x 16, the shared separator at 136, a value at
     * 156, the level caption at 300 and a level value at 360. The profile rows keep only the first
     * three columns.
     */
    private void initViewObject() {

        String strKoron;
        String strLv;

        // Separator text looked up once and reused on every row.
        strKoron = this.getString(942001);
        strLv = "Ｌｖ．";

        RelativeLayout normalView = this;
        // Caption labels are not kept in fields because they never change after creation.
        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, this.getString(920991));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stHakken = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        UIMaker.makeLabelWithRect(TEXTLINE_X_LV, TEXTLINE_M0_Y, TEXTLINE_W_LV, TEXTLINE_HEIGHT, normalView, null, strLv);
        lvnHakken = UIMaker.makeLabelWithRect(TEXTLINE_X_LVNUM, TEXTLINE_M0_Y, TEXTLINE_W_LVNUM, TEXTLINE_HEIGHT, normalView, null, null);
        // The level values get a horizontal alignment setting that the name values do not.
        lvnHakken.setFontHAlignment(2);

        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, this.getString(920972));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stOtomo1 = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        UIMaker.makeLabelWithRect(TEXTLINE_X_LV, TEXTLINE_M1_Y, TEXTLINE_W_LV, TEXTLINE_HEIGHT, normalView, null, strLv);
        lvnOtomo1 = UIMaker.makeLabelWithRect(TEXTLINE_X_LVNUM, TEXTLINE_M1_Y, TEXTLINE_W_LVNUM, TEXTLINE_HEIGHT, normalView, null, null);
        lvnOtomo1.setFontHAlignment(2);

        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, this.getString(920973));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stOtomo2 = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        UIMaker.makeLabelWithRect(TEXTLINE_X_LV, TEXTLINE_M2_Y, TEXTLINE_W_LV, TEXTLINE_HEIGHT, normalView, null, strLv);
        lvnOtomo2 = UIMaker.makeLabelWithRect(TEXTLINE_X_LVNUM, TEXTLINE_M2_Y, TEXTLINE_W_LVNUM, TEXTLINE_HEIGHT, normalView, null, null);
        lvnOtomo2.setFontHAlignment(2);

        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, this.getString(920956));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stOwner = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        UIMaker.makeLabelWithRect(TEXTLINE_X_LV, TEXTLINE_M3_Y, TEXTLINE_W_LV, TEXTLINE_HEIGHT, normalView, null, strLv);
        lvnOwner = UIMaker.makeLabelWithRect(TEXTLINE_X_LVNUM, TEXTLINE_M3_Y, TEXTLINE_W_LVNUM, TEXTLINE_HEIGHT, normalView, null, null);
        lvnOwner.setFontHAlignment(2);


        // profView covers the whole panel from origin 0,0, so its rows use the same coordinates as
        // the rows added directly to this panel.
        profView = new RelativeLayout( delegate_.getContext() );

        int w = delegate_.getViewWidth(this);
        int h = delegate_.getViewHeight(this);
        delegate_.setViewFrame(profView, 0.0f, 0.0f, w, h );

        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M4_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, this.getString(920957));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M4_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, strKoron);
        stArea= UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M4_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, null);

        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M5_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, this.getString(920958));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M5_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, strKoron);
        stKatagaki = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M5_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, null);

        UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M6_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, this.getString(920959));
        UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M6_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, strKoron);
        stSeikaku = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M6_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, null);

        // The free-word label spans the full row from x 16 and shows only what setViewData writes,
        // with no caption.
        stHitokoto = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M7_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, profView, null, null);

        addView(profView);
    }


    /**
     * A cursor at or past the shared item count leaves the labels unchanged; no lower bound is
     * checked here.
     */
    public void setView(int cursor) {

        int itemCount;

        itemCount = com.valvirio.android_googleplay.dq7j.uithread.menu.menu.common.g_CommonStoneMenuInfo.getItemCount();
        if (cursor >= itemCount) return;

        SurechigaiData tmpCData = com.valvirio.android_googleplay.dq7j.uithread.menu.menu.common.g_CommonStoneMenuInfo.getSelectedItem(cursor);

        setViewData( tmpCData );
    }

    /**
     * Stone type 1 is read from the player's own stone list; any other type is read from the
     * received stone list. Both use the same inserted index and are converted to SurechigaiData
     * before the shared fill.
     */
    public void setViewStand() {
        int stoneItem = GlobalStatus.getSurechigaiStatus().getInsertedStoneIndex();
        if ( GlobalStatus.getSurechigaiStatus().getInsertedStoneType() == 1 ) {
            MySurechigaiStone myStone = GlobalStatus.getSurechigaiStatus().getMyStone(stoneItem);
            SurechigaiData tmpCData = SurechigaiUtility.getSurechigaiData(myStone);
            setViewData( tmpCData );
        }
        else {
            OtherSurechigaiStone sStone = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(stoneItem);
            SurechigaiData tmpCData = SurechigaiUtility.getSurechigaiData(sStone);
            setViewData( tmpCData );
        }
    }

    /**
     * Names and levels are always written. The profile block then depends on flags, and the icon
     * step comes last with early returns.
     */
    public void setViewData(SurechigaiData data) {
        int form = com.valvirio.android_googleplay.dq7j.uithread.menu.menu.common.g_CommonStoneMenuInfo.getForm();
        String strTmp;
        // 基本情報
        strTmp = SurechigaiUtility.extractLeaderName(data);
        stHakken.setText( strTmp );
        stHakken.drawLabel();
        strTmp = SurechigaiUtility.extractSub1Name(data);
        stOtomo1.setText( strTmp );
        stOtomo1.drawLabel();
        strTmp = SurechigaiUtility.extractSub2Name(data);
        stOtomo2.setText( strTmp );
        stOtomo2.drawLabel();
        strTmp = SurechigaiUtility.extractFinderName(data);
        stOwner.setText( strTmp );
        stOwner.drawLabel();
        // Each level is formatted as a plain decimal and then passed through convStrFull before
        // display; for example, leaderLevel 45 goes in as "45".
        lvnHakken.setText( BitmapFontInfo.convStrFull(String.format("%d",data.leaderLevel)) );
        lvnHakken.drawLabel();
        lvnOtomo1.setText( BitmapFontInfo.convStrFull(String.format("%d",data.sub1Level)) );
        lvnOtomo1.drawLabel();
        lvnOtomo2.setText( BitmapFontInfo.convStrFull(String.format("%d",data.sub2Level)) );
        lvnOtomo2.drawLabel();
        lvnOwner.setText( BitmapFontInfo.convStrFull(String.format("%d",data.playerLevel)) );
        lvnOwner.drawLabel();
        // プロフィール設定
        if ((GlobalStatus.getSurechigaiStatus().isSettingProfileFlag() == true)||(form == 4)) {

            profView.setVisibility(VISIBLE);
            // プロフィール表示
            strTmp = SurechigaiUtility.extractFinderHomeWord(data);
            stArea.setText( strTmp );
            stArea.drawLabel();
            strTmp = SurechigaiUtility.extractFinderTitleWord(data);
            stKatagaki.setText( strTmp );
            stKatagaki.drawLabel();
            strTmp = SurechigaiUtility.extractFinderPersonalityWord(data);
            stSeikaku.setText( strTmp );
            stSeikaku.drawLabel();

            // The free word shows only when the sender name is non-empty, and it is wrapped in 『』;
            // for example, a free word "hi" shows as 『hi』.
            strTmp = SurechigaiUtility.extractSenderName(data);
            if (strTmp.isEmpty() == false) {
                strTmp = SurechigaiUtility.extractFreeWord(data);
                stHitokoto.setVisibility(VISIBLE);
                stHitokoto.setText( String.format("『%s』", strTmp) );
                stHitokoto.drawLabel();
            }
            else {
                stHitokoto.setVisibility(INVISIBLE);
            }
        }
        else {
            profView.setVisibility(INVISIBLE);
        }

        int specialStoneId = data.specialStoneId;

        // These two early returns only hide the current icon. It stays attached and is removed
        // only on a later fill that reaches the replacement step.
        if ( (data.others != 0)&&(form == 4) ) {
            if( iconMonster != null ) {
                iconMonster.setVisibility(INVISIBLE);
            }
            return;
        }
        // Special stone ids of 500 and above get no icon.
        if (specialStoneId >= 500) {
            if( iconMonster != null ) {
                iconMonster.setVisibility(INVISIBLE);
            }
            return;
        }

        // A non-zero special stone id takes the finder monster id from its record, and 999 there
        // means use the record's specialLeaderMonsterId. Id 0 maps the nickname id to a monster id
        // instead.
        int iconMonsterId = 0;
        if (specialStoneId != 0) {
            DQ7SpecialLithographList record = DQ7SpecialLithographList.getRecord(specialStoneId);
            iconMonsterId = record.getFinderMonsterId();
            if (iconMonsterId == 999) iconMonsterId = data.specialLeaderMonsterId;
        }
        else {
            int monsterID = LevelDataUtility.getMonsterIDFromNicknameID(data.monsterNkId);
            iconMonsterId = monsterID;
        }

        // The old image view is detached and emptied before a new one is made, so repeated fills
        // do not stack icons.
        if( iconMonster != null ) {
            removeView(iconMonster);
            iconMonster.setImageDrawable(null);
            iconMonster.setImageBitmap(null);
            iconMonster = null;
        }
        // Monster id 0 leaves no icon. Otherwise the texture name is zero-padded to three digits;
        // for example, 7 gives "l007" and 123 gives "l123".
        if (iconMonsterId != 0) {
            strTmp = String.format("l%03d",iconMonsterId);
            iconMonster = makeImageViewFromCore( strTmp, TEXTLINE_X_ICON,  TEXTLINE_Y_ICON, this, null);
        }
        // makeImageViewFromCore returns null when the texture is missing or fails to decode, so no
        // icon is shown then.
        if (iconMonster != null) {
            iconMonster.setVisibility(VISIBLE);
        }
    }

    /**
     * Resolves a menu-list ID to its text through WordStringObject.
     */
    private String getString(int mID) {
        WordStringObject strObj = new WordStringObject();
        strObj.SetMenuListID(mID);
        return strObj.Get();
    }

    /**
     * Copies the texture buffer into an array sized by its capacity and decodes it as a bitmap. A
     * null buffer or a failed decode logs and returns null. Otherwise the new view is added to
     * view_ and array when each is non-null.
     */
    private ImageView makeImageViewFromCore(String name,  float dirx,  float diry, ViewGroup view_, ArrayList<ImageView> array)
    {
        Bitmap icon = null;

        ByteBuffer bbuff = ZipResourceManager.getLeaderTextureData(name);
        if(bbuff != null){
            byte[] ba = new byte[bbuff.capacity()];
            bbuff.get(ba);
            icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
        }
        if(icon == null){
            DebugLog.e("StoneInfoNormal1", "Failed PNG Convert > texLeader/" + name +".png");
            return null;
        }

        AppDelegate delegate_ = UIApplication.getDelegate();
        ImageView a_imgView = delegate_.createImageView(icon);
        // The frame is twice the bitmap size; for example, a 48x48 bitmap gets a 96x96 frame.
        delegate_.setViewFrame(a_imgView, dirx, diry, icon.getWidth()*2, icon.getHeight()*2);

        if (view_ != null) {
            view_.addView(a_imgView);
        }

        if (array != null) {
            array.add(a_imgView);
        }
        return a_imgView;
    }

}
