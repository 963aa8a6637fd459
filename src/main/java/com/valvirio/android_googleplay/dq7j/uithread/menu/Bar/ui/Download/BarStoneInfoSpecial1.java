/*
 * A RelativeLayout panel that shows the details of one special stone entry from a SurechigaiData
 * record. The panel shows the finder, an optional owner row, area, title, personality, a quoted
 * free word and a monster icon. initWithFrame creates the panel, applies its frame and calls
 * initViewObject, which builds the fixed caption labels and keeps the value labels in fields.
 * setViewData later fills those labels from a SurechigaiData and shows or hides the owner row, the
 * free word and the icon. Release drops the label references and clears the icon's image.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SpecialLithographList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BarStoneInfoSpecial1 extends MemBase_RelativeLayout {
	private AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Field initializers run in textual order, so delegate_ is already set when the frame size is
	 * read here.
	 */
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	/**
	 * With TEXTLINE_X at 16, this leaves a 16 px margin on each side of the panel.
	 */
	private final int TEXTLINE_WIDTH = VIEW_WIDTH - 32;
	private static final int TEXTLINE_HEIGHT = (34 + 10);
	private static final int TEXTLINE_X = 16;
	private static final int TEXTLINE_M0_Y = 4;
	/**
	 * Each row starts TEXTLINE_HEIGHT - 6 = 38 px below the one above it, giving M0 = 4, M1 = 42,
	 * M2 = 80, M3 = 118, M4 = 156 and M5 = 194.
	 */
	private static final int TEXTLINE_M1_Y = (TEXTLINE_M0_Y + TEXTLINE_HEIGHT - 6);
	private static final int TEXTLINE_M2_Y = (TEXTLINE_M1_Y + TEXTLINE_HEIGHT - 6);
	private static final int TEXTLINE_M3_Y = (TEXTLINE_M2_Y + TEXTLINE_HEIGHT - 6);
	private static final int TEXTLINE_M4_Y = (TEXTLINE_M3_Y + TEXTLINE_HEIGHT - 6);
	private static final int TEXTLINE_M5_Y = (TEXTLINE_M4_Y + TEXTLINE_HEIGHT - 6);
	private static final int TEXTLINE_M6_Y = (TEXTLINE_M5_Y + TEXTLINE_HEIGHT - 6);
	private static final int TEXTLINE_M7_Y = (TEXTLINE_M6_Y + TEXTLINE_HEIGHT - 6);

	/**
	 * Each row has three columns: a caption at x 16, the separator string at x 136 and the value
	 * at x 156.
	 */
	private static final int TEXTLINE_X_KORON = 136;

	private static final int TEXTLINE_X_NAME = 156;

	private static final int TEXTLINE_X_LV = 300;
	private static final int TEXTLINE_W_LV = 120;

	private static final int TEXTLINE_X_LVNUM = 360;
	private static final int TEXTLINE_W_LVNUM = 80;

	/**
	 * The monster icon sits at the top edge of the panel at x 400. Its size comes from the bitmap
	 * in makeImageViewFromCore.
	 */
	private static final int TEXTLINE_X_ICON = 400;
	private static final int TEXTLINE_Y_ICON = 0;

	private BitmapFontLabel stHakken;

	private BitmapFontLabel tiOwner;
	private BitmapFontLabel koOwner;
	private BitmapFontLabel stOwner;
	private BitmapFontLabel stArea;

	private BitmapFontLabel stKatagaki;
	private BitmapFontLabel stSeikaku;
	private BitmapFontLabel stHitokoto;
	private ImageView iconMonster;

	/**
	 * The constructor is private, so instances come only from initWithFrame, which also builds the
	 * child labels.
	 */
	private BarStoneInfoSpecial1(){
		super(UIApplication.getDelegate().getContext());
	}

	public static BarStoneInfoSpecial1 initWithFrame(int x, int y, int w, int h){
		AppDelegate delegate = UIApplication.getDelegate();
		BarStoneInfoSpecial1 view = new BarStoneInfoSpecial1();
		delegate.setViewFrame(view, x, y, w, h);
		if(view != null){
			view.initViewObject();
		}

		return(view);
	}

	/**
	 * After this call the label fields are null, so setViewData must not be called again on the
	 * same panel. The labels themselves stay attached as children.
	 */
	public void Release(){
		stHakken = null;

		tiOwner = null;
		koOwner = null;
		stOwner = null;
		stArea = null;

		stKatagaki = null;
		stSeikaku = null;

		stHitokoto = null;

		if(iconMonster != null){
			iconMonster.setImageDrawable(null);
			iconMonster.setImageBitmap(null);
			iconMonster = null;
		}
	}

	private void initViewObject(){
		// One separator string is loaded once and reused by every row.
		String strHakkensyaKoron = getString(942001);

		// The caption labels are not stored in fields because their text never changes after
		// construction.
		UIMaker.makeLabelWithRect(
				TEXTLINE_X,
				TEXTLINE_M0_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				getString(920991));
		UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON,
				TEXTLINE_M0_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				strHakkensyaKoron);
		// Value labels start without text; setViewData sets and draws their text.
		stHakken = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME,
				TEXTLINE_M0_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				null);

		// The owner row's caption and separator are kept in fields, unlike the other rows, because
		// setViewData toggles their visibility.
		tiOwner = UIMaker.makeLabelWithRect(
				TEXTLINE_X,
				TEXTLINE_M1_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				getString(920956));
		koOwner = UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON,
				TEXTLINE_M1_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				strHakkensyaKoron);
		stOwner = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME,
				TEXTLINE_M1_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				null);

		UIMaker.makeLabelWithRect(
				TEXTLINE_X,
				TEXTLINE_M2_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				getString(920957));
		UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON,
				TEXTLINE_M2_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				strHakkensyaKoron);
		stArea = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME,
				TEXTLINE_M2_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				null);

		UIMaker.makeLabelWithRect(
				TEXTLINE_X,
				TEXTLINE_M3_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				getString(920958));
		UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON,
				TEXTLINE_M3_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				strHakkensyaKoron);
		stKatagaki = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME,
				TEXTLINE_M3_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				null);

		UIMaker.makeLabelWithRect(
				TEXTLINE_X,
				TEXTLINE_M4_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				getString(920959));
		UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON,
				TEXTLINE_M4_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				strHakkensyaKoron);
		stSeikaku = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME,
				TEXTLINE_M4_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				null);

		// The free-word label has no caption and spans the full text width on row M5.
		stHitokoto = UIMaker.makeLabelWithRect(
				TEXTLINE_X,
				TEXTLINE_M5_Y,
				TEXTLINE_WIDTH,
				TEXTLINE_HEIGHT,
				this,
				null,
				null);
	}

	public void setViewData(SurechigaiData surechigai){
		// The stone menu form is read from shared menu state. Only the value 4 affects the icon
		// branch below.
		int cells = menu.common.g_CommonStoneMenuInfo.getForm();
		String finderName;
		String wk = "";

		finderName = SurechigaiUtility.extractLeaderName(surechigai);
		stHakken.setText(finderName);
		stHakken.drawLabel();

		wk = SurechigaiUtility.extractFinderHomeWord(surechigai);
		stArea.setText(wk);
		stArea.drawLabel();

		wk = SurechigaiUtility.extractFinderTitleWord(surechigai);
		stKatagaki.setText(wk);
		stKatagaki.drawLabel();

		wk = SurechigaiUtility.extractFinderPersonalityWord(surechigai);
		stSeikaku.setText(wk);
		stSeikaku.drawLabel();


		int ownerID;
		// The owner row appears only when the lithograph record for specialStoneId has a nonzero
		// owner id. Its value comes from extractFinderName, while the finder row above uses
		// extractLeaderName. When the row is hidden, the label keeps whatever text it had before.
		ownerID = DQ7SpecialLithographList.getRecord(surechigai.specialStoneId).getOwnerId();
		if(ownerID != 0){
			wk = SurechigaiUtility.extractFinderName(surechigai);
			tiOwner.setVisibility(View.VISIBLE);
			koOwner.setVisibility(View.VISIBLE);
			stOwner.setVisibility(View.VISIBLE);
			stOwner.setText(wk);
			stOwner.drawLabel();
		}else{
			tiOwner.setVisibility(View.INVISIBLE);
			koOwner.setVisibility(View.INVISIBLE);
			stOwner.setVisibility(View.INVISIBLE);
		}

		// The free word is shown only when resend is 0 and the extracted text is not empty. The
		// text is wrapped in corner brackets before drawing.
		if(surechigai.resend == 0){
			wk = SurechigaiUtility.extractFreeWord(surechigai);
			if(!wk.isEmpty()){
				stHitokoto.setVisibility(View.VISIBLE);
				stHitokoto.setText("『" + wk + "』");
				stHitokoto.drawLabel();
			}else{
				stHitokoto.setVisibility(View.INVISIBLE);
			}
		}else{
			stHitokoto.setVisibility(View.INVISIBLE);
		}


		final int SPECIAL_STONE = 500;
		int specialStoneID = surechigai.specialStoneId;

		// The icon is hidden when others is nonzero on form 4, or when the stone id is 500 or
		// more. In both cases any previous icon view stays in the layout but is made invisible
		// rather than removed.
		if(surechigai.others != 0 && cells == 4){
			if(iconMonster != null){
				iconMonster.setVisibility(View.INVISIBLE);
			}
		}else
		if(specialStoneID >= SPECIAL_STONE){
			if(iconMonster != null){
				iconMonster.setVisibility(View.INVISIBLE);
			}

		}else{
			int monsterID;
			// A nonzero stone id takes the monster from its lithograph record. A zero id converts
			// the nickname id instead.
			if(specialStoneID != 0){
				DQ7SpecialLithographList record = DQ7SpecialLithographList.getRecord(specialStoneID);
				monsterID = record.getFinderMonsterId();
				// 999 means the monster is taken from the sender's leader
				if(monsterID == 999){
					monsterID = surechigai.specialLeaderMonsterId;
				}
			}else{
				monsterID = LevelDataUtility.getMonsterIDFromNicknameID(surechigai.monsterNkId);
			}
			// The previous icon is detached and its image cleared before a new one is built, so
			// repeated setViewData calls do not stack image views.
			if(iconMonster != null){
				this.removeView(iconMonster);
				iconMonster.setImageDrawable(null);
				iconMonster.setImageBitmap(null);
				iconMonster = null;
			}
			if(monsterID != 0){
				// The resource name is the id padded to three digits after "l", so monster 7
				// becomes "l007". An id of 0 leaves the panel with no icon.
				iconMonster = makeImageViewFromCore(String.format("l%03d", monsterID), TEXTLINE_X_ICON, TEXTLINE_Y_ICON, this, null);
			}
			if(iconMonster != null){
				iconMonster.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Builds a WordStringObject for the given menu list id and returns its text.
	 */
	private String getString(int mID){
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return(strObj.Get());
	}

	/**
	 * Loads a texture from the zip resources by name and decodes it into a bitmap. It returns
	 * null, after logging, when there is no data or decoding fails. The view frame is twice the
	 * bitmap size, so a 32x32 image occupies 64x64. The new view is added to the given parent and
	 * list when they are not null.
	 */
	private ImageView makeImageViewFromCore(String resName, int x, int y, ViewGroup view, ArrayList<ImageView> list){
		Bitmap bmp = null;
		ByteBuffer bData = ZipResourceManager.getLeaderTextureData(resName);
		if(bData != null){
			// BitmapFactory.decodeByteArray needs a byte array, so the buffer's contents are
			// copied into one sized to its capacity.
			byte[] data = new byte[bData.capacity()];
			bData.get(data);
			bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		if(bmp == null){
			DebugLog.e("StoneInfoSpecial1", "Failed PNG Convert > texLeader/" + resName + ".png");
			return(null);
		}
		AppDelegate delegate = UIApplication.getDelegate();
		ImageView resultView = delegate.createImageView(bmp);
		delegate.setViewFrame(resultView,
				x + 0,
				y + 0,
				bmp.getWidth() * 2,
				bmp.getHeight() * 2);

		if(view != null){
			view.addView(resultView);
		}
		if(list != null){
			list.add(resultView);
		}

		return(resultView);
	}
}
