/*
 * Builds menu-window snapshots as HashMaps with string keys such as "ITEM03_NAME": party member
 * stats, a member's twelve carried item slots, four-item pages of the shared sack, and a member's
 * actions, all read from PlayerParty, GlobalStatus and the item and action record tables. It also
 * keeps static state that the town menu windows share through plain getters and setters, such as
 * the selected member, item, action type, message and equip values. The static values persist
 * between calls and windows until they are set again. A transition counter disables the menu view
 * while a window change runs and re-enables it once setTransEnd has counted it down. setViewCon
 * must run before setTownOpenedMenu, setTransEnd or setTransEnd0, because those three dereference
 * viewCon without a null check.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds only static members, so every caller reads and writes one shared set of menu state.
 */
public class WindowDataUtility extends MemBase_Object {
    /**
     * Action codes stored in itemActionType through setTownMenuActionType and read back through
     * getTownMenuActionType; NONE_ is the initial value.
     */
    public static final int NONE_ = 0;
    public static final int USE_ = 1;
    public static final int ITEM_DELIVER_ = 2;
    public static final int ITEM_DELIVER_NEXT_ = 3;
    public static final int ITEM_EQUIP_ = 4;
    public static final int SHOW_ = 5;
    public static final int TRASH_ = 6;
    public static final int EQUIP_ = 7;
    public static final int REPORT_CURRENTQUEST = 8;
    public static final int REPORT_PASTQUEST = 9;
    public static final int REPORT_NEXTSTONE = 10;
    public static final int REPORT_STONE = 11;
    public static final int TACTICS_CONFIG_RETURNTITLE_ = 12;
    public static final int ITEM_EQUIP_CURSE_ = 13;
    public static final int TRASH_CURSE_ = 14;
    public static final int ACTION_ = 15;

    /**
     * Only setTownOpenedMenu assigns this, and that setter also starts a one-step transition.
     */
    static BaseWindow townOpenedMenu;
    static int itemActionType = NONE_;
    static int selectMemberNum;
    static int itemSelectIndex;
    static HashMap<String, Object> selectedItemData;
    static boolean itemActionFlag;
    static boolean isSecondWindowOpened;
    /**
     * One message buffer shared by the item and spell builders and by setEquipablePcMacro; each
     * caller reads Get() right after setting an ID, before the next set overwrites the text.
     */
    static MessageStringObject messStrObj = new MessageStringObject();
    static WordStringObject wordStrObj = new WordStringObject();
    static boolean isSack;
    static int nextStoneHint;
    static boolean isEquipEnable;
    static int messageCount_;
    static int message_;
    static int messageState_;
    static int giveTarget;
    static int giveItem;
    static int equipType;
    static int equipId;
    static int nowEquipId;
    static int chapter_;
    static int division_;
    static boolean isItemDispEnd;
    static int menuPage_;
    static int curseItemId_;
    static Object targetMenu_;

    /**
     * Transition state: a positive value is the number of setTransEnd calls left before the menu
     * view is re-enabled, 0 means the next setTransEnd re-enables it, and -1 means idle; the
     * default 0 makes getTransFlag false.
     */
    static int transFlag_;
    static ViewController viewCon;

    /**
     * index is the party slot, but the name is resolved from word type 946000 with the character's
     * own index from status.getIndex(). Numeric stats are cast to int so they box as Integer,
     * while MEMBER_TACTICS keeps whatever type getCommandType returns.
     */
    public static HashMap<String, Object> getMemberWindowData(int index) {
        HashMap<String, Object> memberData = new HashMap<String, Object>();

        CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(index);
        wordStrObj.SetWordTypeIDwithMACROwithoutRuby(946000, status.getIndex());
        memberData.put("MEMBER_NAME", wordStrObj.Get());
        memberData.put("MEMBER_HP", (int)status.getHaveStatusInfo().getHaveStatus().getHp());
        memberData.put("MEMBER_MP", (int)status.getHaveStatusInfo().getHaveStatus().getMp());
        memberData.put("MEMBER_MAX_HP", (int)status.getHaveStatusInfo().getHpMax());
        memberData.put("MEMBER_MAX_MP", (int)status.getHaveStatusInfo().getMpMax());
        memberData.put("MEMBER_FACE", UIMaker.getFaceImageView(index));

        memberData.put("MEMBER_STRENGTH", (int)status.getHaveStatusInfo().getStrength());
        memberData.put("MEMBER_PROTECTION", (int)status.getHaveStatusInfo().getProtection());
        memberData.put("MEMBER_ATTACK", (int)status.getHaveStatusInfo().getAttack());
        memberData.put("MEMBER_DEFENCE", (int)status.getHaveStatusInfo().getDefence());
        memberData.put("MEMBER_AGILITY", (int)status.getHaveStatusInfo().getAgility());
        memberData.put("MEMBER_WISDOM", (int)status.getHaveStatusInfo().getWisdom());
        memberData.put("MEMBER_COOL", (int)status.getHaveStatusInfo().getCool());
        memberData.put("MEMBER_TACTICS", status.getHaveStatusInfo().getCommandType());
        return memberData;
    }

    //アビリティを装備することによって上昇するアビリティを返す
    public static int getMemberChangeParam(int paramIndex, int charaIndex, int itemIndex){
        // paramIndex selects the stat: 1 attack, 2 defence, 3 agility, 4 wisdom, 5 cool. Any other
        // value, including 0, returns 0. For example, paramIndex 3 returns
        // getChangeAgility(itemIndex).
        CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(charaIndex);
        int param = 0;
        if(paramIndex == 1){
            param = status.getHaveStatusInfo().getChangeAttack(itemIndex);
        }else if(paramIndex == 2){
            param = status.getHaveStatusInfo().getChangeDefence(itemIndex);
        }else if(paramIndex == 3){
            param = status.getHaveStatusInfo().getChangeAgility(itemIndex);
        }else if(paramIndex == 4){
            param = status.getHaveStatusInfo().getChangeWisdom(itemIndex);
        }else if(paramIndex == 5){
            param = status.getHaveStatusInfo().getChangeCool(itemIndex);
        }
        return param;
    }

    //アビリティを装備時に上昇した分のアビリティを返す
    public static int getMemberRemoveChangeParam(int paramIndex, int charaIndex, int itemIndex){
        // Uses the same 1 to 5 mapping as getMemberChangeParam but reads the getBefore* values;
        // unmatched indices return 0.
        CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(charaIndex);
        int param = 0;
        if(paramIndex == 1){
            param = status.getHaveStatusInfo().getBeforeAttack(itemIndex);
        }else if(paramIndex == 2){
            param = status.getHaveStatusInfo().getBeforeDefence(itemIndex);
        }else if(paramIndex == 3){
            param = status.getHaveStatusInfo().getBeforeAgility(itemIndex);
        }else if(paramIndex == 4){
            param = status.getHaveStatusInfo().getBeforeWisdom(itemIndex);
        }else if(paramIndex == 5){
            param = status.getHaveStatusInfo().getBeforeCool(itemIndex);
        }
        return param;
    }


    /**
     * Builds one entry set per slot with two-digit keys, e.g. slot 7 gives "ITEM07_COUNT". index
     * is the party slot passed to getPlayerStatus.
     */
    public static HashMap<String, Object>  getItemWindowData(int index) {
        HashMap<String, Object> itemData = new HashMap<String, Object>();
        CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(index);

        // All twelve slots are read whether or not they hold an item, so every slot gets COUNT,
        // NAME, TYPE and the other keys.
        for (int i = 0; i < 12; i++) {
            ItemData item = status.getHaveStatusInfo().getHaveItem().getItemData(i);
            itemData.put(String.format("ITEM%02d_COUNT", i), (int) item.getCount());

            MacroVariable obj = new MacroVariable();
            // The name macro 922000 yields two texts: GetText2 is stored as NAME and GetText as
            // LIST_NAME.
            obj.Set(922000, item.getIndex());
            itemData.put(String.format("ITEM%02d_NAME", i), obj.GetText2());
            itemData.put(String.format("ITEM%02d_LIST_NAME", i), obj.GetText());

            // 装備可能フラグ
            itemData.put(String.format("ITEM%02d_IS_EQUIP", i), item.isEquipment());

            // The item index is first mapped to a record number, and the record comes from
            // DQ7ItemList.getRecord.
            int recIndex = LevelDataUtility.getItemIdToItemListRecord(item.getIndex());
            DQ7ItemList itemList = DQ7ItemList.getRecord(recIndex);
            int itemType = itemList.getType();
            itemData.put(String.format("ITEM%02d_TYPE", i), itemType);

            // This local shadows the static equipType field. The change values box as Byte and the
            // effects below as Short, so readers must cast to those types, not Integer.
            byte equipType = itemList.getChange1();
            itemData.put(String.format("ITEM%02d_EQUIP_TYPE_1", i), equipType);
            equipType = itemList.getChange2();
            itemData.put(String.format("ITEM%02d_EQUIP_TYPE_2", i), equipType);
            short equipEffect = itemList.getEffect1();
            itemData.put(String.format("ITEM%02d_EQUIP_EFFECT_1", i), equipEffect);
            equipEffect = itemList.getEffect1ForGabo();
            itemData.put(String.format("ITEM%02d_EQUIP_EFFECT_1_GABO", i), equipEffect);
            equipEffect = itemList.getEffect2();
            itemData.put(String.format("ITEM%02d_EQUIP_EFFECT_2", i), equipEffect);

            // The IMAGE key is always written, with null when there is no icon, so containsKey is
            // true for every slot.
            if (item.getIndex() > 0) {
                // The asset name is zero-padded to three digits, e.g. item index 5 gives
                // "item005".
                ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format(Locale.getDefault(), "item%03d", item.getIndex()));
                if (bbuff != null) {
                    byte[] ba = new byte[bbuff.capacity()];
                    bbuff.get(ba);
                    // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so
                    // IMAGE can also be null here.
                    Bitmap icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
                    itemData.put(String.format("ITEM%02d_IMAGE", i), icon);
                }else{
                    itemData.put(String.format("ITEM%02d_IMAGE", i), null);
                }
            }else{
                itemData.put(String.format("ITEM%02d_IMAGE", i), null);
            }

            int menuMesNum = (int)itemList.getMenuMes();
            messStrObj.SetMessageIDwithoutRuby(menuMesNum);
            String str = messStrObj.Get();
            String tempStr1 = null;
            String tempStr2 = null;
            // A limit of 2 keeps the first line separate and leaves the rest intact, e.g.
            // "A\nB\nC" gives "A" and "B\nC". split always returns at least one element, so with
            // no newline only MESSAGE_1 is put and the MESSAGE_2 key is absent.
            String [] tempStr = str.split("\n", 2);
            if(tempStr.length == 2){
                tempStr1 = tempStr[0];
                tempStr2 = tempStr[1];
            }else if(tempStr.length == 1){
                tempStr1 = tempStr[0];
            }
            if(tempStr1 != null) {
                itemData.put(String.format("ITEM%02d_MESSAGE_1", i), tempStr1);
            }
            if(tempStr2 != null) {
                itemData.put(String.format("ITEM%02d_MESSAGE_2", i), tempStr2);
            }

            // ID comes from the record's getItemID, not from the slot's item index used above.
            int itemID = itemList.getItemID();
            itemData.put(String.format("ITEM%02d_ID", i), itemID);


            // The shared buffer is reused, so the menu text read above has already been stored
            // before this overwrites it.
            int commentMessageNum = (int)itemList.getCommentMsg();
            messStrObj.SetMessageIDwithoutRuby(commentMessageNum);
            String commentMessage = messStrObj.Get();
            itemData.put(String.format("ITEM%02d_COMMENT", i), commentMessage);
        }

        return itemData;
    }

    /**
     * Writes SPELL_COUNT and then keys SPELL00 to SPELL(count-1) for the member at party slot
     * index.
     */
    public static HashMap<String, Object>  getSpellWindowData(int index) {
        HashMap<String, Object> spellData = new HashMap<String, Object>();
        CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(index);
        HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();

        int spellNum = haveStatusInfo.getHaveAction().getCount();
        spellData.put("SPELL_COUNT", spellNum);

        for(int i = 0; i < spellNum; i++){
            // The action ID is used directly as the DQ7ActionParam record number, with no mapping
            // step as items have.
            int spellID = haveStatusInfo.getHaveAction().getAction(i);
            spellData.put(String.format("SPELL%02d_ID", i), spellID);

            MacroVariable obj = new MacroVariable();
            obj.Set(926000, haveStatusInfo.getHaveAction().getAction(i));
            spellData.put(String.format("SPELL%02d_NAME", i), obj.GetText2());

            DQ7ActionParam actionParam = DQ7ActionParam.getRecord(spellID);
            int useMP = actionParam.getUseMP();
            spellData.put(String.format("SPELL%02d_USE_MP", i), useMP);

            int menuMesNum = (int)actionParam.getMenuMes();
            messStrObj.SetMessageIDwithoutRuby(menuMesNum);
            String str = messStrObj.Get();
            // Unlike the item builders, both message parts default to "" and both keys are always
            // written, so a one-line text gives an empty MESSAGE_2.
            String tempStr1 = "";
            String tempStr2 = "";
            String [] tempStr = str.split("\n", 2);
            if(tempStr.length == 2){
                tempStr1 = tempStr[0];
                tempStr2 = tempStr[1];
            }else if(tempStr.length == 1){
                tempStr1 = tempStr[0];
            }
            spellData.put(String.format("SPELL%02d_MESSAGE_1",i), tempStr1);
            spellData.put(String.format("SPELL%02d_MESSAGE_2",i), tempStr2);

            // DIRECT and RANGE are stored as ints from the action record.
            int direct = actionParam.getDirect();
            spellData.put(String.format("SPELL%02d_DIRECT",i), direct);

            int range = actionParam.getRange();
            spellData.put(String.format("SPELL%02d_RANGE",i), range);

        }

        return spellData;
    }



    public static int getMemberCount(){
        // Its result bounds the valid index for getMemberWindowData and the other per-member
        // builders.
        return PlayerParty.getInstance().getPartyCount();
    }

    public static int getGold(){
        // The party gold is cast to int before returning.
        return (int)GlobalStatus.getPartyStatus().getGold();
    }

    public static String getSackName(){
        String tmp = GlobalStatus.getPartyStatus().getSackNameString();
        if(tmp.length() == 0){
            tmp = "";
        }
        return tmp;
    }

    /**
     * seed is a page number with four sack entries per page, e.g. seed 2 covers sack indices 8 to
     * 11. Keys use the absolute index ("ITEM08_..."), not a 00 to 03 position.
     */
    public static HashMap<String, Object>  getSackItemData(int seed) {
        HashMap<String, Object> itemData = new HashMap<String, Object>();
        HaveItemSack fukuro = GlobalStatus.getPartyStatus().getFukuro();

        int seedItemNum = seed * 4;
        for(int i = seedItemNum; i < seedItemNum+4; i++){
            // Indices past fukuro.getCount() write no keys at all, so a partly filled last page
            // has fewer entries, and an empty sack gives an empty map.
            if(i < fukuro.getCount()) {
                ItemData item = fukuro.getItemData(i);
                itemData.put(String.format("ITEM%02d_COUNT", i), (int) item.getCount());

                MacroVariable obj = new MacroVariable();
                obj.Set(922000, item.getIndex());
                itemData.put(String.format("ITEM%02d_NAME", i), obj.GetText2());
                itemData.put(String.format("ITEM%02d_LIST_NAME", i), obj.GetText());

                // 装備可能フラグ
                itemData.put(String.format("ITEM%02d_IS_EQUIP", i), item.isEquipment());

                int recIndex = LevelDataUtility.getItemIdToItemListRecord(item.getIndex());
                DQ7ItemList itemList = DQ7ItemList.getRecord(recIndex);
                int itemType = itemList.getType();
                itemData.put(String.format("ITEM%02d_TYPE", i), itemType);

                byte equipType = itemList.getChange1();
                itemData.put(String.format("ITEM%02d_EQUIP_TYPE_1", i), equipType);
                equipType = itemList.getChange2();
                itemData.put(String.format("ITEM%02d_EQUIP_TYPE_2", i), equipType);
                short equipEffect = itemList.getEffect1();
                itemData.put(String.format("ITEM%02d_EQUIP_EFFECT_1", i), equipEffect);
                equipEffect = itemList.getEffect1ForGabo();
                itemData.put(String.format("ITEM%02d_EQUIP_EFFECT_1_GABO", i), equipEffect);
                equipEffect = itemList.getEffect2();
                itemData.put(String.format("ITEM%02d_EQUIP_EFFECT_2", i), equipEffect);

                if (item.getIndex() > 0) {
                    ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format(Locale.getDefault(), "item%03d", item.getIndex()));
                    if (bbuff != null) {
                        byte[] ba = new byte[bbuff.capacity()];
                        bbuff.get(ba);
                        Bitmap icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
                        itemData.put(String.format("ITEM%02d_IMAGE", i), icon);
                    } else {
                        itemData.put(String.format("ITEM%02d_IMAGE", i), null);
                    }
                } else {
                    itemData.put(String.format("ITEM%02d_IMAGE", i), null);
                }

                // Message splitting matches getItemWindowData: MESSAGE_2 is put only when the text
                // contains a newline.
                int menuMesNum = (int)itemList.getMenuMes();
                messStrObj.SetMessageIDwithoutRuby(menuMesNum);
                String str = messStrObj.Get();
                String tempStr1 = null;
                String tempStr2 = null;
                String [] tempStr = str.split("\n", 2);
                if(tempStr.length == 2){
                    tempStr1 = tempStr[0];
                    tempStr2 = tempStr[1];
                }else if(tempStr.length == 1){
                    tempStr1 = tempStr[0];
                }
                if(tempStr1 != null) {
                    itemData.put(String.format("ITEM%02d_MESSAGE_1", i), tempStr1);
                }
                if(tempStr2 != null) {
                    itemData.put(String.format("ITEM%02d_MESSAGE_2", i), tempStr2);
                }

                int itemID = itemList.getItemID();
                itemData.put(String.format("ITEM%02d_ID", i), itemID);


                int commentMessageNum = (int)itemList.getCommentMsg();
                messStrObj.SetMessageIDwithoutRuby(commentMessageNum);
                String commentMessage = messStrObj.Get();
                itemData.put(String.format("ITEM%02d_COMMENT", i), commentMessage);
            }
        }

        return itemData;
    }

    public static boolean isPartyHaveINPAS(int index){
        // Scans the learned actions of the member at party slot index and stops at the first
        // match.
        HaveAction haveAction = PlayerParty.getInstance().getPlayerStatus(index).getHaveStatusInfo().getHaveAction();
        boolean haveINPAS = false;
        for(int i = 0; i < haveAction.getCount(); i++){
            // 239 is the action ID of INPAS
            if(haveAction.getAction(i) == 239){
                haveINPAS = true;
                break;
            }
        }

        return haveINPAS;
    }

    public static BaseWindow getTownOpenedMenu(){
        return townOpenedMenu;
    }
    public static void setTownOpenedMenu(BaseWindow menu){
        // A transition of 1 means the second setTransEnd call re-enables the menu view. viewCon is
        // dereferenced unguarded here, unlike in setTransFlag.
        townOpenedMenu = menu;
        transFlag_ = 1;
        viewCon.menuView_.setEnabled(false);
    }

    /**
     * True only while the counter is positive; both 0 and the idle -1 return false.
     */
    public static boolean getTransFlag(){
        return transFlag_ > 0;
    }
    public static void setTransFlag(){
        // The default transition length is 6; with it, the sixth setTransEnd call brings the
        // counter to 0 and the seventh re-enables the menu view.
        transFlag_ = 6;
        if( viewCon != null && viewCon.menuView_ != null) {
            viewCon.menuView_.setEnabled(false);
        }
    }
    public static void setTransFlag(int frame){
        // frame sets the number of setTransEnd calls before re-enabling, plus one; a value of 0
        // re-enables on the first call.
        transFlag_ = frame;
        if( viewCon != null && viewCon.menuView_ != null) {
            viewCon.menuView_.setEnabled(false);
        }
    }
    public static void setTransEnd(){
        // Each call lowers a positive counter by one. At 0 it re-enables the menu view and parks
        // at -1, and at -1 further calls do nothing.
        if(transFlag_ > 0){
            transFlag_ --;
        }else if(transFlag_ == 0){
            viewCon.menuView_.setEnabled(true);
            transFlag_ = -1;
        }
    }
    public static void setTransEnd0(){
        // Ends any transition at once, whatever calls remain, and requires viewCon to be set.
        viewCon.menuView_.setEnabled(true);
        transFlag_ = -1;
    }
    /**
     * Values are the action codes declared at the top of the class.
     */
    public static int getTownMenuActionType() { return itemActionType; };
    public static void setTownMenuActionType(int value) { itemActionType = value; };

    public static int getMemberIndex() { return selectMemberNum; };
    public static void setMemberIndex(int value) { selectMemberNum = value; };

    public static int getItemSelectIndex(){ return itemSelectIndex; };
    public static void setItemSelectIndex(int value) { itemSelectIndex = value; }

    public static HashMap<String, Object> getSelectedItemData() { return selectedItemData; }
    public static void setSelectedItemData(HashMap<String, Object> value) { selectedItemData = value;}
    public static boolean getItemActionFlag() { return itemActionFlag; }
    public static void setItemActionFlag(boolean value) { itemActionFlag = value; }

    public static boolean getIsSecondWindowOpen(){ return isSecondWindowOpened; }
    public static void setIsSecondWindowOpen(boolean value) { isSecondWindowOpened = value; }

    public static boolean getIsSack(){ return isSack; }
    public static void setIsSack(boolean value) { isSack = value; }

    public static int getNextStoneHint(){ return nextStoneHint; }
    public static void setNextStoneHint(int value){ nextStoneHint = value; }

    public static boolean getIsEquipEnable() { return isEquipEnable; }
    public static void setIsEquipEnable(boolean value){ isEquipEnable = value; }

    public static int getMessageCount_(){ return messageCount_; }
    public static void setMessageCount_(int value){ messageCount_ = value; }
    public static int getMessage_(){ return message_; }
    public static void setMessage_(int value){ message_ = value; }
    public static int getMessageState_(){ return messageState_; }
    public static void setMessageState_(int value){ messageState_ = value; }
    public static int getGiveTarget(){ return giveTarget; }
    public static void setGiveTarget(int value){ giveTarget = value; }
    public static int getGiveItem(){ return giveItem; }
    public static void setGiveItem(int value){ giveItem = value; }
    public static int getEquipType(){ return equipType; }
    public static void setEquipType(int value){ equipType = value; }
    public static int getEquipId(){ return equipId; }
    public static void setEquipId(int value){ equipId = value; }
    public static int getNowEquipId(){ return nowEquipId; }
    public static void setNowEquipId(int value){ nowEquipId = value; }
    public static int getChapter(){ return chapter_; }
    public static void setChapter(int value){ chapter_ = value; }
    public static int getDivision(){ return division_; }
    public static void setDivision(int value){ division_ = value; }
    public static boolean getItemDispEnd(){ return isItemDispEnd; }
    public static void setItemDispEnd(boolean value){ isItemDispEnd = value; }
    public static int getMenuPage() { return menuPage_; }
    public static void setMenuPage(int value) { menuPage_ = value; }

    public static ViewController getViewCon() { return viewCon; }
    public static void setViewCon(ViewController viewCon_) { viewCon = viewCon_; }

    public static int getCurseItemId() { return curseItemId_; }
    public static void setCurseItemId(int value) { curseItemId_ = value; }

    public static Object getTargetMenu() { return targetMenu_; }
    public static void setTargetMenu(Object value) { targetMenu_ = value; }

    /**
     * Reflects the last setEquipablePcMacro call and is 0 before any call.
     */
    public static int getEquipCount(){ return equipCount; };

    // 装備できる主人公の数を取得.
    static int equipCount = 0;
    /**
     * Counts members who can equip itemID and whose level meets the record's equip level, then
     * joins their names into the EQUIPABLE_PC macro. The stored values are character indices from
     * getIndex, not party slots, and the array holds four entries.
     */
    public static void setEquipablePcMacro(int itemID) {
        equipCount = 0;
        final int[] eqipablePcs_ = new int[4];

        final int partyCount = PlayerParty.getInstance().getPartyCount();
        for (int i = 0; i < partyCount; i++) {
            CharacterStatus memberStatus = PlayerParty.getInstance().getPlayerStatus(i);
            if (memberStatus.getHaveStatusInfo().isEquipEnable(itemID)) {
                // The record depends only on itemID, so each eligible member reads the same
                // record.
                DQ7ItemList itemData = DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(itemID));
                if (itemData.getEquipLevel() <= memberStatus.getHaveStatusInfo().getHaveStatus().getLevel()) {
                    // 装備できる
                    // 対応する主人公格納する
                    eqipablePcs_[equipCount] = memberStatus.getIndex();
                    equipCount++;
                }
            }
        }

        // マクロメッセージ生成
        messStrObj.Clear();
        // Joins names with 942006 before each middle name and 942007 before the last. For A, B, C
        // the result is A, 942006, B, 942007, C; for two names it is A, 942007, B; one name stands
        // alone.
        for (int i = 0; i < equipCount; i++) {
            if (i == 0) {
                wordStrObj.SetWordTypeID(946000, eqipablePcs_[i]);
                messStrObj.Append(wordStrObj.Get());
            } else if (i == equipCount - 1) {
                wordStrObj.SetMenuListID(942007);
                messStrObj.Append(wordStrObj.Get());
                wordStrObj.SetWordTypeID(946000, eqipablePcs_[i]);
                messStrObj.Append(wordStrObj.Get());
            } else {
                wordStrObj.SetMenuListID(942006);
                messStrObj.Append(wordStrObj.Get());
                wordStrObj.SetWordTypeID(946000, eqipablePcs_[i]);
                messStrObj.Append(wordStrObj.Get());
            }
        }

        // 装備できる者がいる
        if(equipCount != 0){
            Message.SetMacro("EQUIPABLE_PC", messStrObj.Get());
        }
    }

    public static void messageStart(int message, int count) {
        // Opens and queues the message only when the window is closed; if it is already open, the
        // call is ignored and the message is not added.
        if(!menu.system.g_MessageWindow.isOpen()) {
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(message, count);
        }
    }

}
