/*
 * Static lookups into level tables, almost all native: each maps an id, index, name or pair of
 * values to a record number, name string, count or flag. What comes back for an unknown or
 * out-of-range id is decided in native code, not here. Two Java wrappers chain a native lookup
 * into a record class, so their result depends on both the native table and that class's
 * getRecord.
 */
package com.valvirio.android_googleplay.dq7j.level;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7MapChurch;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopChurch;

public class LevelDataUtility extends MemBase_Object {
  public static native int getMonsterIdFromDQ7MonsterParkList( int index );
  public static native String getMapIdToMapName( int mapId );
  public static native String getWorldMapIdToMapName( int mapId );
  public static native String getMapIdToAreaName( int mapId );
  /**
   * Converts the opposite way from getMapIdToMapName, taking a name string and returning an id.
   */
  public static native int getMapNameToMapId( String mapName );
  public static native int getMapIdToAreaNo( int mapId );
  public static native int getMapIdToColorCorrectRecord( int mapId );
  public static native int getMapIdToFurnitureRecord( int mapId );
  public static native int getAreIdToShopLocationRecord( int areaId );
  public static native int getAreaIdToCasinoIdRecoad( int areaId );
  public static native int getAreaIdToInnIdRecoad( int areaId );
  /**
   * The record depends on the pair of area id and shop kind, not on the area alone.
   */
  public static native int getAreaIdAndShopKindToShopIdRecoad( int areaId, int shopKind );
  public static native int getCharaIndexToRecord( int charaIndex );
  public static native int getWorldAtlasOffsetFromFloorID( int floorId );
  public static native int getMonsterIdToMonsterParamRecord( int monsterId );
  public static native int getBaseMonsterNo( int monsterIndex );
  public static native int getPlayerIdToCharaListRecord( int playerId );
  public static native boolean isExistLand( int floorId );
  public static native int getCameraParamRecord( int cameraId );
  public static native int getCommonIdToFurnitureRecord( int commonId );
  public static native int getUidToFurnitureRecord( int uid );
  public static native int getUidToFurnitureFlagIndex( int uid );
  public static native int getEffectIdToRecord( int effectId );
  public static native int getItemIdToItemListRecord( int itemId );
  public static native String getCGNumberToRecord( int record );
  public static native int getItemIdToWeaponDataRecord( int itemId );
  public static native int getCharacterIdFromShapeAsHumanId( int shapeId );
  public static native int getBaseCharacterNoByRecord( int record );
  public static native boolean isCharaDistanceDraceDisableFloor( int floorId );
  public static native int getMonsterIdToMotionDataRecord( int monsterId );
  public static native int getMotionIndexToMotionRecord( int motionIndex );
  public static native int getBaseCharacterRecord( int characterNo );
  public static native int getBaseCharacterNo( int baseCharacterIndex );
  public static native int getMonsterIDFromNicknameID( int nicknameId );
  public static native int getFloorIdToLookDownCameraRecord( int floorId );
  public static native int getNicknameIDFromMonsterID( int monsterId, int index );
  public static native int getMonsterIdToMotionDataSize( int monsterId );
  public static native int getPlayerIdToPlayerParamRecord( int playerId );
  public static native int getCharaIndexToPlayerParamRecord( int charaIndex );
  public static native int getCameraIdToRecord( int cameraId );
  public static native int getMapIdToRecordNo( int mapId );
  public static native int getStoneListSizeFromFloorID( int floorId );
  public static native int getBattleMapRecord( int mapId );
  public static native int getEncountTypeByMapId( int mapId );
  public static native int getEffectIdToColorRecord( int effectId );
  public static native int getEffectIdToConstrainRecord( int effectId );
  public static native int getStoneListColorFromFloorID( int floorId );
  public static native int getStoneListFlagFromStoneID( int stoneId );
  public static native int getStoneListFloorIdFromStoneID( int stoneId );
  public static native int getStoneListRecordFromStoneID( int stoneId );  
  public static native int getStoneListColorFromStoneID( int stoneId );  
  /**
   * getMapChurchRecord calls this with a floor id even though the parameter name suggests a church
   * id; the int it returns goes straight to DQ7MapChurch.getRecord.
   */
  public static native int getMapChurchRecordNative( int mapChurhId );
  /**
   * What this returns for a floor with no church depends on the native lookup and on
   * DQ7MapChurch.getRecord, neither of which this method checks.
   */
  public static DQ7MapChurch getMapChurchRecord( int floorId ) {
    return DQ7MapChurch.getRecord( getMapChurchRecordNative( floorId ) );
  }
  /**
   * getShopChurchRecord passes an area id here, though the parameter is named shopId.
   */
  public static native int getShopChurchRecordNative( int shopId );
  /**
   * The area id goes through getShopChurchRecordNative, and that result is resolved by
   * DQ7ShopChurch.getRecord.
   */
  public static DQ7ShopChurch getShopChurchRecord( int areaId ) {
    return DQ7ShopChurch.getRecord( getShopChurchRecordNative( areaId ) );
  }
  public static native boolean isCommandCacheDisableFloor( int floorId );
  public static native int getItemIndexFromAction( int action );
  public static native int getItemIndexFromAddAction( int action );
  public static native int getActionTypeNoToActionListRecord( int actionTypeNo );
  public static native int getActionIndexToActionListRecord( int actionIndex );
  public static native int getAIIndexFromAction( int action );
  public static native int getVehiclesFloorId( int vehicleId );
  public static native int getVehiclesSurfaceId( int vehicleId );
  /**
   * Pairs with the next method: the same talk id gives a send message id here and a receive
   * message id there.
   */
  public static native int getSendMsgIdFromSurechigaiTalkId( int talkID );
  public static native int getReceiveMsgIdFromSurechigaiTalkId( int talkID );
}
