/*
 * Builds and runs the full-screen chooser that picks who receives the item selected in
 * g_FukubikiMenuMain: a party member, or the sack slot that follows the last member. Open prepares
 * the state and pushes a back-key handler. onDraw then builds the whole view tree once per page:
 * window frames, item type, icon, name and effect text, a 2×2 grid of target buttons with each
 * member's stat preview or the sack count, page arrows and a return button. Button taps come back
 * through pushedButton or pushedReturn. These set the receiver and target, or cancel, and then
 * close this menu through onClose, which undoes what Open and onDraw set up.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Holds the per-open layout numbers, page state and the views it creates; it must be opened before
 * onDraw, because onOpen is what allocates the label and button lists that onDraw fills.
 */
public class FukubikiTargetMenu extends MemBase_Object {

    /**
     * Supplies the root view, the context, bitmap and image view creation, and frame placement for
     * every view this menu adds.
     */
    private final AppDelegate delegate = UIApplication.getDelegate();

    /**
     * Read once when the class loads; onDraw uses the same frame height again through a local
     * float that hides this field.
     */
    private static final int viewHeight = UIApplication.getDelegate().getFrameSize().y;
    private static final int viewWidth = UIApplication.getDelegate().getFrameSize().x;

    /**
     * Button tags: 1 to 4 equal a member's slot number on page 0 plus one, so pushedButton
     * subtracts 1 to get the party index; the sack and page tags sit above that range.
     */
    public static final int BUTTON_NAME_DUMMY = 0;
    public static final int MEMBER_BUTTON_1 = 1;
    public static final int MEMBER_BUTTON_2 = 2;
    public static final int MEMBER_BUTTON_3 = 3;
    public static final int MEMBER_BUTTON_4 = 4;
    /**
     * The sack button's receiver index is the party count, one past the last member index.
     */
    public static final int SACK_BUTTON = 5;
    public static final int PAGE_SEND_BUTTON_R = 6;
    public static final int PAGE_SEND_BUTTON_L = 7;
    public static final int RETURN_BUTTON = 8;

    /**
     * Kept together with WINDOW_WIDTH; onOpen derives windowPosX_ and windowPosY_ from these two
     * values.
     */
    public static final int WINDOW_SIZE_X = 466;
    public static final int WINDOW_SIZE_Y = 90;
    public static final int WINDOW_WIDTH = 158;

    /**
     * The X offsets and sizes are fixed pixels, while the Y positions below are stacked upward
     * from the bottom of the frame, so the layout is anchored to the bottom edge.
     */
    public static final int DESCRIPT_WINDOW_X = 6;
    public static final int DESCRIPT_WINDOW_WIDTH = 532;
    public static final int DESCRIPT_WINDOW_HEIGHT = 96;
    public static final int RETURN_WINDOW_X = 538;
    public static final int RETURN_WINDOW_WIDTH = DESCRIPT_WINDOW_HEIGHT;
    public static final int RETURN_WINDOW_HEIGHT = DESCRIPT_WINDOW_HEIGHT;
    public static final int COMMAND_WINDOW_X = 6;
    public static final int COMMAND_WINDOW_WIDTH = 628;
    public static final int COMMAND_WINDOW_HEIGHT = 640;
    public static final int TYPE_WINDOW_X = 6;
    public static final int TYPE_WINDOW_WIDTH = 120;
    public static final int TYPE_WINDOW_HEIGHT = 132;
    public static final int EQUIP_STATUS_WINDOW_X = 362;
    public static final int EQUIP_STATUS_WINDOW_WIDTH = 272;
    public static final int EQUIP_STATUS_WINDOW_HEIGHT = 132;
    public static final int EQUIP_TYPE_WINDOW_X = TYPE_WINDOW_X + TYPE_WINDOW_WIDTH; // 126
    public static final int EQUIP_TYPE_WINDOW_WIDTH = 236;
    public static final int EQUIP_TYPE_WINDOW_HEIGHT = 40;
    public static final int EQUIP_NAME_WINDOW_X = EQUIP_TYPE_WINDOW_X;
    public static final int EQUIP_NAME_WINDOW_WIDTH = EQUIP_TYPE_WINDOW_WIDTH;
    public static final int EQUIP_NAME_WINDOW_HEIGHT = 92;

    /**
     * For a frame height of 960, the return and description row starts at 864, the command window
     * at 224 and the type row at 92.
     */
    public static final int RETURN_WINDOW_Y = viewHeight - RETURN_WINDOW_HEIGHT;
    public static final int DESCRIPT_WINDOW_Y = RETURN_WINDOW_Y;
    /**
     * The command window sits directly above the bottom row, and the button grid in onDraw is
     * placed relative to its top.
     */
    public static final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y - COMMAND_WINDOW_HEIGHT;
    /**
     * The type, equipment type and status windows share this top row, which ends where the command
     * window begins.
     */
    public static final int TYPE_WINDOW_Y = COMMAND_WINDOW_Y - TYPE_WINDOW_HEIGHT;

    public static final int EQUIP_TYPE_WINDOW_Y = TYPE_WINDOW_Y;
    /**
     * The name window starts just below the 40-pixel type strip, so the two share the column at
     * EQUIP_TYPE_WINDOW_X (126).
     */
    public static final int EQUIP_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y + EQUIP_TYPE_WINDOW_HEIGHT;
    public static final int EQUIP_STATUS_WINDOW_Y = TYPE_WINDOW_Y;

    /**
     * Static, so every instance shares it; onDraw reloads it for the comment message and then for
     * the menu message, and reads each result right away.
     */
    static MessageStringObject messStrObj = new MessageStringObject();

    /**
     * Layout metrics filled in by onOpen from the margins and the font size.
     */
    int windowFrameWidth_;
    int windowFrameHeight_;
    int fontSize_;
    int stringPosX_;
    int stringPosY_;
    int stringOffsetX_;
    int stringOffsetY_;
    int marginX_;
    int marginY_;

    /**
     * Window origins in float; onOpen sets windowPosX_ and windowPosY_ from the WINDOW_SIZE
     * constants minus the margins.
     */
    float baseWindowX_;
    float baseWindowY_;
    float windowPosX_;
    float windowPosY_;

    /**
     * State flags; open_ is what isOpen reports, and it is true only between onOpen and onClose.
     */
    int cursor_;
    int shopMessage_;
    boolean butt_f_;
    boolean open_;

    /**
     * Party count plus one for the sack slot, captured in onOpen.
     */
    int partyCount_;
    int pageNum;

    /**
     * Current page: 0 lists slots 0 to 3, and 1 lists slot 4 onward. It can briefly go out of
     * range after an arrow tap, and onDraw wraps it before use.
     */
    int selectPage;
    /**
     * When true, onDraw returns at once. onOpen and the page arrows clear it, and a completed
     * onDraw sets it.
     */
    boolean isDrawed;

    /**
     * Created in each onDraw to draw the connecting lines of the window frames; onClose resets it
     * and drops it.
     */
    private CreateWindowLine lineCreater;

    /**
     * Full-screen container for everything this menu shows; it is added to the delegate's root
     * view, and onDraw, onClose and removeMenu detach it.
     */
    private FrameLayout menuView;

    /**
     * Collections that the UIMaker helpers add the created windows, labels and buttons to; onOpen
     * allocates them, and onClose clears and nulls them.
     */
    private ArrayList<ConnectionWindowView> windowArray;
    private ArrayList<BitmapFontLabel> labelArray;
    private ArrayList<BitmapFontButton> buttonArray;

    /**
     * Public entry points: Open and Close just forward to onOpen and onClose.
     */
    public void Open() {
        onOpen();
    }

    public void Close() {
        onClose();
    }

    public boolean isOpen() {
        return open_ ;
    }

    /**
     * Handles every grid and arrow button. It always acts on the shared
     * menu.fukubiki.g_FukubikiTargetMenu, not on this, so this instance should be that shared one.
     */
    public void pushedButton(BitmapFontButton button) {
        // A member tag of 3, for example, sends party index 2 as both the give receiver and the
        // draw target. Then it closes the character item menu, and falls through to onClose after
        // the if chain.
        if (button.tag >= MEMBER_BUTTON_1 && button.tag <= MEMBER_BUTTON_4) {
            menu.utility.g_GiveItemData.setReceiverIndex(button.tag - 1);

            menu.fukubiki.g_FukubikiMenuMain.setTarget(button.tag - 1);
            menu.utility.g_SelectCharacterHaveItemMenu.Close();
        } else if (button.tag == SACK_BUTTON) {
            menu.utility.g_GiveItemData.setReceiverIndex(PlayerParty.getInstance().getPartyCount());

            menu.fukubiki.g_FukubikiMenuMain.setTarget(PlayerParty.getInstance().getPartyCount());
            menu.utility.g_SelectCharacterHaveItemMenu.Close();
        } else if (button.tag == PAGE_SEND_BUTTON_R) {
            ++menu.fukubiki.g_FukubikiTargetMenu.selectPage;
            menu.fukubiki.g_FukubikiTargetMenu.isDrawed = false;
            return;
        } else if (button.tag == PAGE_SEND_BUTTON_L) {
            --menu.fukubiki.g_FukubikiTargetMenu.selectPage;
            menu.fukubiki.g_FukubikiTargetMenu.isDrawed = false;
            return;
        } else {
            return;
        }

        // Reached only by member and sack choices; it pops the back-key handler and removes the
        // menu's views.
        menu.fukubiki.g_FukubikiTargetMenu.onClose();
    }

    /**
     * Shared by the back key, which is registered in onOpen, and by the on-screen return button.
     * It cancels the item menu, closes the helper menu and this one, and flags the cancel on the
     * main menu, in that order.
     */
    public void pushedReturn() {
        menu.fukubiki.g_FukubikiItemMenu.onCancel();
        menu.utility.g_SelectCharacterHaveItemMenu.Close();
        menu.fukubiki.g_FukubikiTargetMenu.onClose();
        menu.fukubiki.g_FukubikiMenuMain.setCancel(true);
    }

    /**
     * With margin 2, this gives windowPos (464, 88), a frame inset of 10, string position (22, 14)
     * and a string step of 120 × 18.
     */
    public void onOpen() {
        marginX_ = 2;
        marginY_ = 2;
        windowPosX_ = WINDOW_SIZE_X - marginX_;
        windowPosY_ = WINDOW_SIZE_Y - marginY_;
        windowFrameWidth_ = marginX_ + 8;
        windowFrameHeight_ = marginY_ + 8;
        fontSize_ = 12;    // このメニューでのフォントサイズ
        stringPosX_ = windowFrameWidth_ + 12;
        stringPosY_ = windowFrameHeight_ + 4;

        stringOffsetX_ = fontSize_ * 10;
        stringOffsetY_ = fontSize_ + 6;

        butt_f_ = false;
        // Counts one extra slot for the sack, so a party of 3 gives 4.
        partyCount_ = PlayerParty.getInstance().getPartyCount() + 1;
        selectPage = 0;

        // Clearing isDrawed makes the next onDraw build the screen from scratch.
        open_ = true;
        isDrawed = false;
        // The back key now runs pushedReturn until onClose pops this handler; each Open must
        // therefore be matched by exactly one onClose, or the handler stack drifts.
        AppBackKey.pushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                pushedReturn();
            }
        });
        // Fresh lists for onDraw to fill; onDraw calls label and button helpers with these lists,
        // so onOpen has to run first.
        windowArray = new ArrayList<ConnectionWindowView>();
        labelArray = new ArrayList<BitmapFontLabel>();
        buttonArray = new ArrayList<BitmapFontButton>();
    }

    /**
     * Undoes onOpen and onDraw: pops the back-key handler, detaches and empties the view tree,
     * then releases the line creator and the three lists. Each is null-checked, so closing before
     * any draw still works.
     */
    public void onClose() {
        AppBackKey.popCallBack();
        open_ = false;

        // The root view is asked to remove menuView even when it is null, which happens if no draw
        // has run yet.
        delegate.rootView.removeView(menuView);
        UIUtility.removeSubViews(menuView);
        menuView = null;

        if (lineCreater != null) {
            lineCreater.reset();
            lineCreater = null;
        }

        if (windowArray != null) {
            windowArray.clear();
            windowArray = null;
        }
        if (labelArray != null) {
            labelArray.clear();
            labelArray = null;
        }
        if (buttonArray != null) {
            buttonArray.clear();
            buttonArray = null;
        }
    }

    /**
     * Builds the whole screen in one pass: windows, item details, the target grid for selectPage,
     * the page controls, the prompt, the description and the return button.
     */
    public void onDraw() {
        // Returning here keeps repeated calls from stacking duplicate views; only a cleared
        // isDrawed causes a rebuild.
        if (isDrawed)
            return;

        // Tears down the previous page's container before a new full-frame FrameLayout replaces it
        // in the root view.
        delegate.rootView.removeView(menuView);
        UIUtility.removeSubViews(menuView);
        menuView = null;
        menuView = new FrameLayout(delegate.getContext());
        delegate.setViewFrame(menuView, 0, 0, viewWidth, viewHeight);
        delegate.rootView.addView(menuView);

        lineCreater = new CreateWindowLine();
        WordStringObject strObj = new WordStringObject();

        // Hides the static viewHeight; the value is read from the delegate again as a float and
        // cast back to int where it is used.
        float viewHeight = delegate.getFrameSize().y;

        // ページが０未満の場合は最大値を、最大値を超えた場合は0番目ページに設定
        if (selectPage < 0) {
            // Wraps in both directions: with a 4-member party (maxPage 1), going left from 0 gives
            // -1 and wraps to 1, and going right from 1 gives 2 and wraps to 0.
            selectPage = getMaxPage();
        } else if (selectPage > getMaxPage()) {
            selectPage = 0;
        }

        // Seven frames sharing edges; all are built from the layout constants above.
        ConnectionWindowView typeWindow = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
        ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y,
                COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH,
                RETURN_WINDOW_HEIGHT);
        ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(DESCRIPT_WINDOW_X, DESCRIPT_WINDOW_Y, DESCRIPT_WINDOW_WIDTH,
                DESCRIPT_WINDOW_HEIGHT);
        // These edge flags are changed before the list is passed to createWindowFrame and
        // createWindowLine, which read the whole list, so any change to them must also come before
        // those calls.
        textWindow.LineUp = false;
        textWindow.LineRight = false;

        ConnectionWindowView equipTypeWindow = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_X, EQUIP_TYPE_WINDOW_Y,
                EQUIP_TYPE_WINDOW_WIDTH, EQUIP_TYPE_WINDOW_HEIGHT);
        equipTypeWindow.LineDown = false;
        ConnectionWindowView equipNameWindow = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_X, EQUIP_NAME_WINDOW_Y,
                EQUIP_NAME_WINDOW_WIDTH, EQUIP_NAME_WINDOW_HEIGHT);
        ConnectionWindowView equipStatusWindow = ConnectionWindowView.initWithFrame(EQUIP_STATUS_WINDOW_X, EQUIP_STATUS_WINDOW_Y,
                EQUIP_STATUS_WINDOW_WIDTH, EQUIP_STATUS_WINDOW_HEIGHT);

        // The list order here is the order handed to both frame builders.
        windowArray = new ArrayList<ConnectionWindowView>(
                Arrays.asList(typeWindow, commandWindow, returnWindow, textWindow,
                        equipTypeWindow, equipNameWindow, equipStatusWindow));

        for (int i = 0; i < windowArray.size(); i++) {
            ConnectionWindowView nowWin = windowArray.get(i);
            nowWin.setVisibility(View.VISIBLE);
        }

        // Adds the combined frame view first, so the labels, icons and buttons added later sit
        // above it.
        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
        lineCreater.createWindowLine(menuView, windowArray);

        // Indexed by the item's type; there are 12 entries, so types 0 to 11 are covered, and
        // slots 0 and 8 hold 0.
        int itemTypeArray[] = new int[]{0,
                920160,
                920161,
                920163,
                920162,
                920164,
                920165,
                920167,
                0,
                920166,
                920168,
                920916,
        };
        // The item chosen on the main menu drives every label below and each member's preview.
        final int selectItemId = menu.fukubiki.g_FukubikiMenuMain.getItemID();
        DQ7ItemList item = DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(selectItemId));
        int type = item.getType();
        // Turns the type into the menu-list text for the type strip, centred both ways.
        strObj.SetMenuListIDwithMACRO(itemTypeArray[type]);
        // 種類
        BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect(EQUIP_TYPE_WINDOW_X, EQUIP_TYPE_WINDOW_Y,
                EQUIP_TYPE_WINDOW_WIDTH, EQUIP_TYPE_WINDOW_HEIGHT,
                menuView, labelArray, strObj.Get());
        itemTypeLabel.setFontHAlignment(1);
        itemTypeLabel.setFontVAlignment(1);
        itemTypeLabel.drawLabel();

        // アイコン
        ByteBuffer faceBuff = ZipResourceManager
                .getItemTextureData(String.format(Locale.US, "item%03d", selectItemId));
        // The icon is looked up by a three-digit name, so item 7 asks for "item007". If no data
        // comes back, the name label is still drawn without an icon.
        if (faceBuff != null) {
            // Copies the buffer's full capacity into a byte array, which BitmapFactory decodes
            // into the 64×64 icon placed inside the name window.
            byte[] faceArray = new byte[faceBuff.capacity()];
            faceBuff.get(faceArray);
            Bitmap faceBitmap = BitmapFactory.decodeByteArray(faceArray, 0, faceArray.length);
            ImageView itemImageView;
            itemImageView = delegate.createImageView(faceBitmap);
            delegate.setViewFrame(itemImageView,
                    EQUIP_NAME_WINDOW_X + 4, EQUIP_NAME_WINDOW_Y + 16, 64, 64);
            menuView.addView(itemImageView);
        }

        // 名前
        MacroVariable macroObj = new MacroVariable();
        // The name label starts 68 pixels right of the window edge, clearing the 64-pixel icon at
        // +4.
        macroObj.Set(922000, selectItemId);
        BitmapFontLabel itemNameLabel = UIMaker.makeLabelWithRect(EQUIP_TYPE_WINDOW_X + 68, EQUIP_NAME_WINDOW_Y + 12,
                EQUIP_TYPE_WINDOW_WIDTH - 56, 80, menuView, labelArray, macroObj.GetText2());
        itemNameLabel.setFontSize(1);
        itemNameLabel.setFontVAlignment(1);
        itemNameLabel.drawLabel();

        // 説明文
        String[] splitObj;
        int commentMessageNum;

        //チェンジアイテム以外なので、コメントメッセージを表示
        if (type < 1 || type > 5) {
            // Types 1 to 5 take the other branch; every other type shows its comment message, 30
            // pixels down in the status window.
            commentMessageNum = (int) item.getCommentMsg();
            messStrObj.SetMessageIDwithoutRuby(commentMessageNum);
            UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4, EQUIP_STATUS_WINDOW_Y + 4 + 30,
                    EQUIP_STATUS_WINDOW_WIDTH - 8, 80, menuView, labelArray, messStrObj.Get());
        } else {    // チェンジアイテムなので、チェンジに関する情報を表示
            // Indexed by a change id, so ids 1 to 5 pick a label text, and index 0 is never read
            // because id 0 is skipped.
            int[] macroList = {0, 920222,
                    920223,
                    920218,
                    920220,
                    920221};

            // The item has two change slots; a slot with id 0 is skipped and draws nothing.
            int[] changeId = new int[2];
            String strTemp;
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    changeId[i] = item.getChange1();
                } else {
                    changeId[i] = item.getChange2();
                }
                if (changeId[i] == 0) {
                    continue;
                }

                strObj.SetMenuListIDwithMACRO(macroList[changeId[i]]);

                // If only the second slot is set, its title and value move up into the first row
                // (offsets 0 and 30) instead of 60 and 90, so no gap is left.
                if (i == 1 && changeId[0] == 0) {
                    UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4, EQUIP_STATUS_WINDOW_Y + 4,
                            EQUIP_STATUS_WINDOW_WIDTH - 8, 30, this.menuView, this.labelArray, strObj.Get());
                } else {
                    UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4, EQUIP_STATUS_WINDOW_Y + 4 + (i * 60),
                            EQUIP_STATUS_WINDOW_WIDTH - 8, 30, this.menuView, this.labelArray, strObj.Get());
                }
                BitmapFontLabel effectLabel;
                if (i == 1 && changeId[0] == 0) {
                    effectLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4, EQUIP_STATUS_WINDOW_Y + 4 + 30,
                            EQUIP_STATUS_WINDOW_WIDTH - 8, 30, menuView, labelArray, null);
                } else {
                    effectLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4, EQUIP_STATUS_WINDOW_Y + 4 + 30 + (i * 60),
                            EQUIP_STATUS_WINDOW_WIDTH - 8, 30, menuView, labelArray, null);
                }
                int effect;
                if (i == 0) {
                    effect = item.getEffect1();
                } else {
                    effect = item.getEffect2();
                }
                // The effect value is padded to 3 digits, so 5 becomes "  5". It is converted to
                // full-width characters and right-aligned under its title.
                strTemp = String.format(Locale.getDefault(), "%3d", effect);
                effectLabel.setFontHAlignment(2);
                effectLabel.setText(BitmapFontInfo.convStrFull(strTemp));
                effectLabel.drawLabel();
            }
        }

        // 中段：味方選択ボタン表示
        int count = 0;
        int partyCount;

        // パーティ人数をセット
        partyCount = PlayerParty.getInstance().getPartyCount();
        // Fills a 2×2 grid on the current page. Slot index count + selectPage × 4 is compared with
        // the party size: below the size it is a member, equal to it is the sack, and above it
        // stops the row.
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 2; i++) {
                int createButtonX;
                int createButtonY;
                int faceX;
                int faceY;
                int party;
                int windowWidth;
                int windowHeight;

                // For example, with 3 members on page 0, row 0 holds members 0 and 1, and row 1
                // holds member 2 and then the sack at count 3. With 4 members, page 0 shows all
                // four and page 1 shows only the sack.
                if (partyCount < count + selectPage * 4)
                {
                    break;
                } else if (partyCount == count + selectPage * 4) // 袋ボタン
                {
                    faceX = 15;
                    faceY = 10;

                    // Column i = 0 gives X 36 and i = 1 gives X 346; row j = 0 gives Y
                    // COMMAND_WINDOW_Y + 20 and j = 1 gives COMMAND_WINDOW_Y + 280. Each button is
                    // 250 × 220.
                    createButtonX = (faceX + (155 * i)) * 2 + 6;
                    createButtonY = COMMAND_WINDOW_Y + (faceY + (130 * j)) * 2;
                    windowWidth = 250;
                    windowHeight = 220;
                    BitmapFontButton partyButton = UIMaker.makeButtonWithRect(createButtonX, createButtonY
                            , windowWidth, windowHeight, this.menuView, this.buttonArray, null);

                    // Tagged SACK_BUTTON, so pushedButton sends the party-count index.
                    partyButton.tag = SACK_BUTTON;
                    partyButton.setPushCallBack(new PushButton() {
                        @Override
                        public void pushed(BitmapFontButton btn) {
                            pushedButton(btn);
                        }
                    });
                    // The sack slot uses a fixed word text and a fixed face drawable in place of a
                    // member portrait.
                    strObj.SetWordTypeID(946000, 53);
                    UIMaker.makeLabelWithRect(createButtonX + 100, createButtonY + 30, windowWidth, windowHeight,
                            menuView, labelArray, strObj.Get());

                    ImageView faceImageView;
                    faceImageView = delegate.createImageView(R.drawable.face009);
                    delegate.setViewFrame(faceImageView, createButtonX + 10, createButtonY + 4, 64, 64);
                    menuView.addView(faceImageView);

                    // fukuroListより所持数確認
                    int selectId = selectItemId;
                    // Scans the sack for the first record whose list item id matches the chosen
                    // item and takes its count; with no match the count stays 0.
                    int itemCount = 0;
                    HaveItemSack mochiIcount = GlobalStatus.getPartyStatus().getFukuro();
                    for (int k = 0; k < mochiIcount.getCount(); ++k) {
                        ItemData data = mochiIcount.getItemData(k);
                        DQ7ItemList list = DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(data.getIndex()));
                        int myItemId = list.getItemID();
                        if (selectId == myItemId) {
                            itemCount = data.getCount();
                            break;
                        }
                    }
                    // Picks one of two texts depending on whether the sack already holds the item,
                    // and adds a right-aligned "×N" only when it does, such as "×3".
                    if (itemCount > 0) {
                        strObj.SetMenuListID(920529);
                    } else {

                        strObj.SetMenuListID(920530);
                    }

                    String msg = strObj.Get();
                    UIMaker.makeLabelWithRect(createButtonX + 8, createButtonY + 84, windowWidth, windowHeight, menuView, labelArray,
                            msg);

                    if (itemCount > 0) {
                        String text2 = "×" + itemCount;
                        BitmapFontLabel label2 = UIMaker.makeLabelWithRect(createButtonX, createButtonY + 114,
                                windowWidth - 4, windowHeight, menuView, labelArray, text2);
                        label2.setFontHAlignment(2);
                        label2.drawLabel();

                    }
                    // The sack is always the last slot, so the count is bumped and the inner loop
                    // ends; on the next row the range check then stops the loop.
                    ++count;
                    break;
                } else {
                    // キャラ画像枠１
                    faceX = 15;
                    faceY = 10;
                    // Same grid math as the sack slot, so members and the sack share cell
                    // positions.
                    createButtonX = (faceX + (155 * i)) * 2 + 6;
                    createButtonY = COMMAND_WINDOW_Y + (faceY + (130 * j)) * 2;
                    windowWidth = 250;
                    windowHeight = 220;

                    BitmapFontButton partyButton = UIMaker.makeButtonWithRect(createButtonX, createButtonY
                            , windowWidth, windowHeight, this.menuView, this.buttonArray, null);
                    // Tag count + 1 maps back to party index count in pushedButton. count restarts
                    // at 0 on every page, so the portrait, name and tag all use count, not the
                    // page-adjusted slot.
                    partyButton.tag = count + 1;
                    partyButton.setPushCallBack(new PushButton() {
                        @Override
                        public void pushed(BitmapFontButton btn) {
                            pushedButton(btn);
                        }
                    });

                    // The member's own index picks both the face image and the name text.
                    party = PlayerParty.getInstance().getPlayerStatus(count).getIndex();
                    ImageView faceImageView = UIMaker.getFaceImageView2(party);
                    delegate.setViewFrame(faceImageView, createButtonX + 10, createButtonY + 4, 64, 64);
                    menuView.addView(faceImageView);
                    // 名前
                    MacroVariable mv = new MacroVariable();
                    mv.Set(948000, party);
                    UIMaker.makeLabelWithRect(createButtonX + 100, createButtonY + 30, windowWidth, windowHeight,
                            menuView, labelArray, mv.GetText());

                    // パラメータ変化表示
                    int selectId = selectItemId;
                    DQ7ItemList mItemList = DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(selectId));
                    // The stat code picks the main stat: 1 attack, 2 defence, 3 agility, 4 wisdom,
                    // each with its own label text. Cool is always read too: it fills slot 1 when
                    // a main stat exists, and slot 0 when the code is 0, with slot 1 then left at
                    // 0.
                    int equipType = menu.town.g_TownMenuInfo.getItemStatusUp(selectId);
                    int[] statusArray = new int[2];
                    int[] changeStatusArray = new int[2];
                    int myStrID = 0;
                    // Previews use the member in this grid slot, and the equip checks below use
                    // the same index.
                    int targetNo = count;

                    // 上昇するステータスの現在値と変化後の値
                    HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus(targetNo).getHaveStatusInfo();
                    if (equipType == 1) {
                        statusArray[0] = haveStatusInfo.getAttack();
                        changeStatusArray[0] = haveStatusInfo.getChangeAttack(selectId);
                        myStrID = 920222;
                    } else if (equipType == 2) {
                        statusArray[0] = haveStatusInfo.getDefence();
                        changeStatusArray[0] = haveStatusInfo.getChangeDefence(selectId);
                        myStrID = 920223;
                    } else if (equipType == 3) {
                        statusArray[0] = haveStatusInfo.getAgility();
                        changeStatusArray[0] = haveStatusInfo.getChangeAgility(selectId);
                        myStrID = 920218;
                    } else if (equipType == 4) {
                        statusArray[0] = haveStatusInfo.getWisdom();
                        changeStatusArray[0] = haveStatusInfo.getChangeWisdom(selectId);
                        myStrID = 920220;
                    }
                    // かっこよさの変化
                    if (equipType != 0) {
                        statusArray[1] = haveStatusInfo.getCool();
                    } else {
                        statusArray[0] = haveStatusInfo.getCool();
                        statusArray[1] = 0;
                    }

                    if (equipType != 0) {
                        changeStatusArray[1] = haveStatusInfo.getChangeCool(selectId);
                    } else {
                        changeStatusArray[0] = haveStatusInfo.getChangeCool(selectId);
                        changeStatusArray[1] = 0;
                    }

                    // Three display cases: already equipped shows the current value after an E,
                    // able to equip shows old→new, and unable to equip shows a reason text.
                    boolean isEquip = menu.town.g_TownMenuInfo.isEquip(targetNo, selectId);
                    boolean isEquipEnable = menu.town.g_TownMenuInfo.isEquipEnable(targetNo, selectId);
                    // A second row, for cool, is drawn only when slot 1 holds a non-zero current
                    // value.
                    if (isEquip) {
                        if (statusArray[1] != 0) {
                            strObj.SetMenuListIDwithMACROwithoutRuby(myStrID);
                        } else {
                            strObj.SetMenuListIDwithMACROwithoutRuby(920221);
                        }
                        String effectParam = strObj.Get();
                        UIMaker.makeLabelWithRect(createButtonX + 8, createButtonY + 84, windowWidth, windowHeight,
                                this.menuView, this.labelArray, effectParam);

                        // The current value is shown padded, so 40 becomes "Ｅ 40", right-aligned
                        // 114 pixels down in the button.
                        effectParam = String.format(Locale.getDefault(), "Ｅ%3d", statusArray[0]);
                        BitmapFontLabel label2 = UIMaker.makeLabelWithRect(createButtonX, createButtonY + 114,
                                windowWidth - 8, windowHeight, menuView, labelArray, effectParam);
                        label2.setFontHAlignment(2);
                        label2.drawLabel();

                        if (statusArray[1] != 0) {
                            strObj.SetMenuListIDwithMACROwithoutRuby(920221);
                            effectParam = strObj.Get();
                            UIMaker.makeLabelWithRect(createButtonX + 8, createButtonY + 144, windowWidth, windowHeight,
                                    this.menuView, this.labelArray, effectParam);
                            effectParam = String.format(Locale.getDefault(), "E%3d", statusArray[1]);
                            effectParam = BitmapFontInfo.convStrFull(effectParam);
                            label2 = UIMaker.makeLabelWithRect(createButtonX, createButtonY + 174,
                                    windowWidth - 8, windowHeight, menuView, labelArray, effectParam);
                            label2.setFontHAlignment(2);
                            label2.drawLabel();
                        }
                    } else if (isEquipEnable == false) {
                        // The reason text is chosen in order: the item has a change slot, then the
                        // member already carries the item, then a general text.
                        if (mItemList.getChange1() != 0)    // チェンジアイテムだった場合
                        {
                            strObj.SetMenuListID(920519);
                        } else if (haveStatusInfo.getHaveItem().isItem(selectId)) {
                            strObj.SetMenuListID(920471);
                        } else {
                            strObj.SetMenuListID(920521);
                        }

                        UIMaker.makeLabelWithRect(createButtonX + 8, createButtonY + 84, windowWidth,
                                windowHeight, this.menuView, this.labelArray, strObj.Get());

                    } else if (isEquipEnable == true) {
                        // Same labels as the equipped case, but the value is shown as a
                        // before→after pair.
                        if (statusArray[1] != 0) {
                            strObj.SetMenuListIDwithMACROwithoutRuby(myStrID);
                        } else {
                            strObj.SetMenuListIDwithMACROwithoutRuby(920221);
                        }
                        UIMaker.makeLabelWithRect(createButtonX + 8, createButtonY + 84, windowWidth, windowHeight,
                                this.menuView, this.labelArray, strObj.Get());
                        // Current 12 and after-equip 15 format as " 12→ 15".
                        String effectParam = String.format(Locale.getDefault(), "%3d→%3d", statusArray[0], changeStatusArray[0]);
                        BitmapFontLabel label2 = UIMaker.makeLabelWithRect(createButtonX, createButtonY + 114,
                                windowWidth - 8, windowHeight, menuView, labelArray, effectParam);
                        label2.setFontHAlignment(2);
                        label2.drawLabel();

                        if (statusArray[1] != 0) {
                            strObj.SetMenuListIDwithMACROwithoutRuby(920221);
                            UIMaker.makeLabelWithRect(createButtonX + 8, createButtonY + 144, windowWidth,
                                    windowHeight, this.menuView, this.labelArray, strObj.Get());

                            effectParam = String.format(Locale.getDefault(), "%3d→%3d", statusArray[1],
                                    changeStatusArray[1]);
                            label2 = UIMaker.makeLabelWithRect(createButtonX, createButtonY + 174,
                                    windowWidth - 8, windowHeight, menuView, labelArray, effectParam);
                            label2.setFontHAlignment(2);
                            label2.drawLabel();
                        }
                    }
                    // Only member slots reach this increment; the sack branch counts itself before
                    // breaking.
                    ++count;
                }
            }
        }

        // パーティが３人以下の場合は以降ノーマルに飛ぶ。
        if (partyCount > 3) {
            // Arrows and the page label appear only for parties of 4 or more, matching
            // getMaxPage's two pages; one handler is shared by both arrows and dispatches on their
            // tags.
            PushButton pb = new PushButton() {
                @Override
                public void pushed(BitmapFontButton button) {
                    pushedButton(button);
                }
            };

            // 画像展開
            Bitmap buttonBitmap = delegate.createBitmap(R.drawable.menu_yaji_l);
            BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(buttonBitmap,
                    100, (int) viewHeight - 176 - 10, 96, 96, menuView, buttonArray);
            itemButtonLeft.tag = PAGE_SEND_BUTTON_L;
            itemButtonLeft.setPushCallBack(pb);

            int maxPage = getMaxPage();
            // Shown 1-based in full-width characters, so page 0 of 2 appears as "1／2".
            String selectPageStr = String.format(Locale.getDefault(), "%d／%d", selectPage + 1, maxPage + 1);
            BitmapFontLabel label = UIMaker.makeLabelWithRect(0, (int) viewHeight - 156, 640,
                    80, menuView, labelArray, null);
            label.setText(BitmapFontInfo.convStrFull(selectPageStr));
            label.setFontHAlignment(1);
            label.drawLabel();

            // 画像展開
            buttonBitmap = delegate.createBitmap(R.drawable.menu_yaji_r);
            BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(buttonBitmap,
                    460, (int) viewHeight - 176 - 10, 96, 96, menuView, buttonArray);
            itemButtonRight.tag = PAGE_SEND_BUTTON_R;
            itemButtonRight.setPushCallBack(pb);
        }

        // 左上ウインドウ
        MacroVariable mv = new MacroVariable();
        // Fixed prompt text, centred in the top-left type window.
        mv.SetWID(920525);
        BitmapFontLabel questionLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X, TYPE_WINDOW_Y,
                TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT,
                this.menuView, this.labelArray, mv.GetText2());
        questionLabel.setFontHAlignment(1);
        questionLabel.setFontVAlignment(1);
        questionLabel.drawLabel();

        // 説明文
        int menuMesNum = (int) item.getMenuMes();
        // The shared message object is reloaded with the item's menu message, replacing the
        // comment text used earlier.
        messStrObj.SetMessageIDwithoutRuby(menuMesNum);

        // The message is split on newlines and the first two pieces go on two lines of the bottom
        // window, so the message must contain at least one newline.
        splitObj = messStrObj.Get().split("\n");
        UIMaker.makeLabelWithRect(DESCRIPT_WINDOW_X + 8, DESCRIPT_WINDOW_Y + 12,
                800, 64 + 56, this.menuView, this.labelArray, splitObj[0]);
        UIMaker.makeLabelWithRect(DESCRIPT_WINDOW_X + 8, DESCRIPT_WINDOW_Y + 46,
                800, 64 + 56, this.menuView, this.labelArray, splitObj[1]);

        // もどるボタン
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(this.menuView, null, 546, (int) viewHeight - 88
        );

        // もどるボタン
        returnButton.setPushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                pushedReturn();
            }
        });

        // Set last, so the guard at the top skips redraws until onOpen or a page arrow clears it.
        isDrawed = true;
    }

    /**
     * Gives the last page index: 1 when there are more than 3 members, so the fourth member pushes
     * the sack onto a second page, and 0 otherwise.
     */
    public int getMaxPage() {
        // 最終ページ計算
        int partyCount = PlayerParty.getInstance().getPartyCount();
        return partyCount > 3 ? 1 : 0;
    }

    /**
     * Detaches the views and drops the references just as onClose does, but leaves the back-key
     * handler and open_ as they are, and nulls the lists without clearing them.
     */
    public void removeMenu() {
        delegate.rootView.removeView(menuView);
        UIUtility.removeSubViews(menuView);
        menuView = null;

        // Nulled without reset, unlike onClose.
        lineCreater = null;

        windowArray = null;
        labelArray = null;
        buttonArray = null;
    }
}
