/*
 * Builds a second stone panel with three rows: a clear count, a trade count and a temporary-form
 * line. initWithFrame lays out a title, a separator and a value label per row. setView picks a
 * record by cursor from the shared stone menu info, and setViewData writes the texts and shows or
 * hides each row from global status flags and record fields. Release drops the label references,
 * so setViewData must run between initWithFrame and Release.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerDataContainer;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class StoneInfoPage2 extends MemBase_RelativeLayout {

    private AppDelegate delegate_ = UIApplication.getDelegate();

    private final int VIEW_WIDTH = delegate_.getFrameSize().x;
    private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

    private final int TEXTLINE_X    = 16;

    private final int TEXTLINE_HEIGHT = 44;

    /**
     * Labels span the frame width minus a 16-unit margin on each side, e.g. 960 - 32 = 928 for a
     * 960-wide frame.
     */
    private final int TEXTLINE_WIDTH = VIEW_WIDTH - (TEXTLINE_X*2);
    private final int TEXTLINE_M0_Y     = 4;
    private final int TEXTLINE_M1_Y     = 42;
    private final int TEXTLINE_M2_Y     = 80;
    private final int TEXTLINE_M3_Y     = 118;

    /**
     * The separator sits at x 400 on the clear and trade rows and at x 240 on the temporary-form
     * row.
     */
    private final int TEXTLINE_X_T1KORON    = 400;
    private final int TEXTLINE_X_T2KORON    = 240;

    private BitmapFontLabel tiClear;
    private BitmapFontLabel koClear;
    private BitmapFontLabel stClear;
    private BitmapFontLabel tiTrade;
    private BitmapFontLabel koTrade;
    private BitmapFontLabel stTrade;
    private BitmapFontLabel tiTempForm;
    private BitmapFontLabel koTempForm;
    private BitmapFontLabel stTempForm;

    /**
     * Private, so instances come only from initWithFrame, which builds the labels before use.
     */
    private StoneInfoPage2() {
        super(UIApplication.getDelegate().getContext());
    }

    /**
     * The frame is set before the labels are built.
     */
    public static StoneInfoPage2 initWithFrame(float dirx, float diry,  int viewWidth, int viewHeight) {

        AppDelegate delegate_ = UIApplication.getDelegate();
        StoneInfoPage2 item_ = new StoneInfoPage2();
        delegate_.setViewFrame(item_,  dirx, diry,  viewWidth, viewHeight);
        if (item_ != null) item_.initViewObject();

        return item_;
    }

    /**
     * Only clears the fields; the labels remain children of this layout.
     */
    public void Release() {
        tiClear = null;
        koClear = null;
        stClear = null;
        tiTrade = null;
        koTrade = null;
        stTrade = null;
        tiTempForm = null;
        koTempForm = null;
        stTempForm = null;
    }

    private void initViewObject() {
        String strKoron =  this.getString(942001);
        RelativeLayout normalView = this;
        // Title and value share the same rect and differ only in the alignment set on the value
        // label.
        tiClear = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        koClear = UIMaker.makeLabelWithRect(TEXTLINE_X_T1KORON, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stClear = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        stClear.setFontHAlignment(2);

        tiTrade = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        koTrade = UIMaker.makeLabelWithRect(TEXTLINE_X_T1KORON, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stTrade = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        stTrade.setFontHAlignment(2);

        tiTempForm = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        koTempForm = UIMaker.makeLabelWithRect(TEXTLINE_X_T2KORON, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, strKoron);
        stTempForm = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, normalView, null, null);
        stTempForm.setFontHAlignment(2);

    }


    /**
     * A cursor at or past the shared item count leaves the labels unchanged; no lower bound is
     * checked.
     */
    public void setView(int cursor) {

        int itemCount;

        itemCount = com.valvirio.android_googleplay.dq7j.uithread.menu.menu.common.g_CommonStoneMenuInfo.getItemCount();
        if (cursor >= itemCount) return;

        SurechigaiData tmpCData = com.valvirio.android_googleplay.dq7j.uithread.menu.menu.common.g_CommonStoneMenuInfo.getSelectedItem(cursor);

        setViewData( tmpCData );
    }

    /**
     * Titles begin with the name of player data entry 1 followed by a menu string, and counts get
     * the suffix 回; for example, clearCount 3 shows "3回".
     */
    private void setViewData(SurechigaiData data) {

        PlayerData plData = PlayerDataContainer.getInstance().getPlayerData(1);
        WordStringObject strName = new WordStringObject();
        strName.Set(plData.getNameString());
        WordStringObject strTmp = new WordStringObject();

        strTmp.SetMenuListID(920962);
        WordStringObject strTmp2 = new WordStringObject();
        strTmp2.Set( String.format("%s%s", strName.Get(), strTmp.Get()) );
        tiClear.setText( strTmp2.Get());
        tiClear.drawLabel();
        stClear.setText( String.format("%d回", data.clearCount) );
        stClear.drawLabel();

        // The trade row is filled and shown only once the trade flag in the status is set;
        // otherwise its three labels are hidden and keep their older text.
        if (GlobalStatus.getSilStatus().isExplainedTrade()) {
            strTmp.SetMenuListID(920964);
            WordStringObject strTmp3 = new WordStringObject();
            strTmp3.Set( String.format("%s%s", strName.Get(), strTmp.Get()) );
            tiTrade.setText( strTmp3.Get());
            tiTrade.drawLabel();
            stTrade.setText( String.format("%d回", data.tradeCount) );
            stTrade.drawLabel();

            tiTrade.setVisibility(VISIBLE);
            koTrade.setVisibility(VISIBLE);
            stTrade.setVisibility(VISIBLE);
        }
        else {
            tiTrade.setVisibility(INVISIBLE);
            koTrade.setVisibility(INVISIBLE);
            stTrade.setVisibility(INVISIBLE);
        }

        // 仮の姿
        if ((GlobalStatus.getSurechigaiStatus().isSettingProfileFlag() == false) ||
                (data.resend != 0)) {
            // Hidden when the profile-setting flag is off or the record's resend field is
            // non-zero.
            tiTempForm.setVisibility(INVISIBLE);
            koTempForm.setVisibility(INVISIBLE);
            stTempForm.setVisibility(INVISIBLE);
            return;
        }
        // 仮の姿を出す場合
        if ((data.others == 0) && (GlobalStatus.getSurechigaiStatus().isTrueShape())) {
            // A record with others 0 shows no temporary form while the true-shape status is set.
            tiTempForm.setVisibility(INVISIBLE);
            koTempForm.setVisibility(INVISIBLE);
            stTempForm.setVisibility(INVISIBLE);
            return;
        }
        if ((data.others != 0) && (data.shapeAsHumanId == 0)) {
            // A record with others non-zero has nothing to show when its shapeAsHumanId is 0.
            tiTempForm.setVisibility(INVISIBLE);
            koTempForm.setVisibility(INVISIBLE);
            stTempForm.setVisibility(INVISIBLE);
            return;
        }

        String strLeader = SurechigaiUtility.extractLeaderName(data);
        String strTempForm = SurechigaiUtility.extractShapeWord(data);
        // The title joins a menu caption, the leader name and a fixed suffix, separated by spaces.
        // The value is the extracted shape word.
        tiTempForm.setText( String.format("%s %s の仮の姿", getString(920991), strLeader));
        tiTempForm.drawLabel();
        stTempForm.setText( String.format("%s", strTempForm));
        stTempForm.drawLabel();
        tiTempForm.setVisibility(VISIBLE);
        koTempForm.setVisibility(VISIBLE);
        stTempForm.setVisibility(VISIBLE);
    }

    /**
     * Resolves a menu-list ID to its text through WordStringObject.
     */
    private String getString(int mID) {
        WordStringObject strObj = new WordStringObject();
        strObj.SetMenuListID(mID);
        return strObj.Get();
    }

}
