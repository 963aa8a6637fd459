/*
 * Composes the world atlas bitmaps shown in the menu and converts the player's position and
 * heading into atlas terms, reading game state through native methods. Setters do not call native
 * code directly; they wrap the call in a UserFunc and hand it to UIGLInterface.registerStatusSet.
 * setupNowTexture rebuilds imageNow only when a native update check reports a change, while
 * createPastTexture rebuilds imagePast on each call. Both builders draw a base image and then
 * per-floor overlays into the same 192-pixel square on a 320 by 240 ARGB_4444 canvas, skipping
 * floors by saved check, current floor and map name.
 */
package com.valvirio.android_googleplay.dq7j.status.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

import java.nio.ByteBuffer;
import java.util.Locale;

public class WorldAtlasStatus extends StatusBase {

	@Override
	public void initialize() {
	}
	
	public native float getPlayerDirection();
	public native boolean isBigAtlas();
	public native boolean isFailure();
	public native boolean isTextureUpdateFlag();

	/**
	 * Converts radians to degrees, lifts a negative result by 360, then turns the heading by 180
	 * degrees. Example: -π/2 gives -90, then 270, then 90; an input of 0 gives 180.
	 */
	public float convertPlayerDirection(float dir){
		float xz = math.RadToDeg(dir);
		if (xz < 0.0f){
			xz += 360.0f;
		}
		if (xz >= 180){
			xz -= 180.0f;
		}else{
			xz += 180.0f;
		}
		return xz;
	}
	
	public void setPlayerDirection(final float rot) {
		// The rotation is captured in the closure and reaches the native setter only when the
		// queued UserFunc runs.
		UserFunc userFunc = new UserFunc() {
			@Override
			public void run() {
				setPlayerDirectionNative(rot);
			}
		};
		UIGLInterface.registerStatusSet(userFunc);
	}

	/**
	 * Uses the stage attribute's floor id as the area for the walk-to-vehicle conversion, scales
	 * by 0.6, drops y and w, truncates x and z toward zero and shifts both by WORLD_CONV_OFFSET.
	 * Example: a converted x of 100 and z of -50 become 60 and -30, then 156 and 66.
	 */
	public IVector2 convertPlayerPosition(final Vector4 pos) {
		int areaId = GlobalStatus.getStageAttribute().getFloorId();
		Vector4 vPos = convertWalkPosToVehiclePos(pos, areaId);
		vPos.x *= 0.6f;
		vPos.y *= 0.6f;
		vPos.z *= 0.6f;
		vPos.w *= 0.6f;
		IVector2 out = new IVector2();
		out.x = (int)((vPos.x));
		out.y = (int)((vPos.z));
		out.x = out.x + WORLD_CONV_OFFSET; 
		out.y = out.y + WORLD_CONV_OFFSET; 
		
		return out;
	}

	public void setPlayerPosition(final Vector4 pos) {
		// The closure keeps a reference to pos and reads its fields only when run, so changes made
		// to that Vector4 before the queued call runs are what get sent.
		UserFunc userFunc = new UserFunc() {
			@Override
			public void run() {
				setPlayerPosition(pos.x,pos.y,pos.z,pos.w);
			}
		};
		UIGLInterface.registerStatusSet(userFunc);
	}

	public IVector2 getPlayerPosition(){
		return new IVector2(getPlayerPositionX(),getPlayerPositionY());
	}
	
	private native void setPlayerPosition(float x, float y, float z, float w);

	public native void setPlayerDirectionNative(float dir);
	private native int getPlayerPositionX();
	private native int getPlayerPositionY();

	public Vector4 convertWalkPosToVehiclePos(Vector4 pos, int areaId){
		return new Vector4(
				convertWalkPosToVehiclePosX(pos.x,pos.y,pos.z,pos.w,areaId),
				convertWalkPosToVehiclePosY(pos.x,pos.y,pos.z,pos.w,areaId),
				convertWalkPosToVehiclePosZ(pos.x,pos.y,pos.z,pos.w,areaId),
				convertWalkPosToVehiclePosW(pos.x,pos.y,pos.z,pos.w,areaId));
	}

	private native float convertWalkPosToVehiclePosX(float x, float y, float z,float w,int areaId);
	private native float convertWalkPosToVehiclePosY(float x, float y, float z,float w,int areaId);
	private native float convertWalkPosToVehiclePosZ(float x, float y, float z,float w,int areaId);
	private native float convertWalkPosToVehiclePosW(float x, float y, float z,float w,int areaId);


	private native boolean updateRebirthLandFlag();
	private native boolean updateEnteredFloor();
	private native boolean getSaveDataEnteredFloorCheck(int Id);


	/**
	 * Maps a floor index to a floor id: 0 to 163 give 5000 plus the index, 164 to 178 take the
	 * listed ids, and any other index yields 0. The overlay loops cover exactly these 179 indexes.
	 */
	private int getEnteredFloorID(int index){
		int id = 0;
		if (index >= 0 && index<= 163){
			id = 5000 + index;
		}
		//！注意！配列が特殊な場所
		if(index == 164){id = 5200;}
		if(index == 165){id = 5201;}
		if(index == 166){id = 5202;}
		if(index == 167){id = 5205;}
		if(index == 168){id = 5206;}
		if(index == 169){id = 5215;}
		if(index == 170){id = 5250;}
		if(index == 171){id = 5251;}
		if(index == 172){id = 5255;}
		if(index == 173){id = 5256;}
		if(index == 174){id = 5257;}
		if(index == 175){id = 5260;}
		if(index == 176){id = 5265;}
		if(index == 177){id = 5266;}
		if(index == 178){id = 5270;}
		return id;
	}
	
	public Bitmap imageNow;
	public Bitmap imagePast;
	public void setupNowTexture(){
		// Both native update checks run on every call, even when the first already returned true,
		// because they are separate if statements rather than a short-circuit.
		boolean updateFlag = false;
		if (updateRebirthLandFlag()){
			updateFlag = true;
		}
		if (updateEnteredFloor()){
			updateFlag = true;
		}
		if(updateFlag){
			createNowTexture();
		}
	}
	
	private void createNowTexture(){
		// The canvas is 320 wide and 240 high; every image is scaled into the rect from (64, 24)
		// to (256, 216), a 192-pixel square.
		Bitmap ret = Bitmap.createBitmap(WORLD_MAP_SIDE,TEXTURE_POSITION_Y * 10,Bitmap.Config.ARGB_4444);
		Canvas cv1 = new Canvas(ret);
		for(int i = 0; i < LAND_MAX;i++)
		{
			// Land 0 is drawn even when isExistLand reports it missing; each later land's base
			// image is drawn over the earlier ones in the same rect.
			if (LevelDataUtility.isExistLand(i) || i == 0)
			{
				ByteBuffer bbuff1 = ZipResourceManager.getAtlasWorldTextureData(String.format(Locale.US,"wmap%02d",i));
				if(bbuff1 != null){
					byte[] ba1 = new byte[bbuff1.capacity()];
					bbuff1.get(ba1);
					Bitmap dummyImage1 = BitmapFactory.decodeByteArray(ba1, 0, ba1.length);
					cv1.drawBitmap(dummyImage1, new Rect(0, 0, dummyImage1.getWidth(), dummyImage1.getHeight()), new Rect(TEXTURE_POSITION_X,TEXTURE_POSITION_Y,TEXTURE_POSITION_X * 4,TEXTURE_POSITION_Y + WORLD_ATLAS_SIDE), null);
				}
				for (int idx = 0; idx < 179; idx++){
					if(getSaveDataEnteredFloorCheck(idx)){
						continue;	
					}
					int enteredFloorId = getEnteredFloorID(idx);
					if(enteredFloorId == GlobalStatus.getMapChange().getFloorId()){
						continue;
					}
					String enteredMapName = LevelDataUtility.getWorldMapIdToMapName(enteredFloorId);
					// Only names with at least five characters, a non-NUL first character and 'n'
					// as the fifth character are drawn here; names with 'p' there are handled by
					// createPastTexture.
					if (enteredMapName == null || enteredMapName.length() < 5 || enteredMapName.charAt(0) == '\0' || enteredMapName.charAt(4) != 'n'){
						continue;
					}
					ByteBuffer bbuff2 = ZipResourceManager.getAtlasWorldTextureData(String.format(Locale.US,"wmapm%02d_%s",i,enteredMapName));
					if(bbuff2 != null){
						byte[] ba2 = new byte[bbuff2.capacity()];
						bbuff2.get(ba2);
						Bitmap dummyImage2 = BitmapFactory.decodeByteArray(ba2, 0, ba2.length);
						cv1.drawBitmap(dummyImage2, new Rect(0, 0, dummyImage2.getWidth(), dummyImage2.getHeight()), new Rect(TEXTURE_POSITION_X,TEXTURE_POSITION_Y,TEXTURE_POSITION_X * 4,TEXTURE_POSITION_Y + WORLD_ATLAS_SIDE), null);
					}
				}
			}
		}
		imageNow = Bitmap.createBitmap(ret);
	}

	public void createPastTexture(){
		// Its return value is not used here, unlike in setupNowTexture.
		updateEnteredFloor();
		int pedId = checkCurrentLandPedestal();
		Bitmap ret = Bitmap.createBitmap(WORLD_MAP_SIDE,TEXTURE_POSITION_Y * 10,Bitmap.Config.ARGB_4444);
		Canvas cv1 = new Canvas(ret);
		// A single base image is drawn, chosen by the number from checkCurrentLandPedestal,
		// instead of looping over lands as the current map does.
		ByteBuffer bbuff1 = ZipResourceManager.getAtlasWorldTextureData(String.format(Locale.US,"pwmap%02d",pedId));
		if(bbuff1 != null){
			byte[] ba1 = new byte[bbuff1.capacity()];
			bbuff1.get(ba1);
			Bitmap dummyImage1 = BitmapFactory.decodeByteArray(ba1, 0, ba1.length);
			cv1.drawBitmap(dummyImage1, new Rect(0, 0, dummyImage1.getWidth(), dummyImage1.getHeight()), new Rect(TEXTURE_POSITION_X,TEXTURE_POSITION_Y,TEXTURE_POSITION_X * 4,TEXTURE_POSITION_Y + WORLD_ATLAS_SIDE), null);
		}
		for (int idx = 0; idx < 179; idx++){
			if(getSaveDataEnteredFloorCheck(idx)){
				continue;	
			}
			int enteredFloorId = getEnteredFloorID(idx);
			if(enteredFloorId == GlobalStatus.getMapChange().getFloorId()){
				continue;
			}
			// Past overlays also require the floor's area number to match the current map change
			// area, and later a fifth name character of 'p'.
			int areaId = LevelDataUtility.getMapIdToAreaNo(enteredFloorId);
			if(areaId != GlobalStatus.getMapChange().getAreaId()){
				continue;
			}
			String enteredMapName = LevelDataUtility.getWorldMapIdToMapName(enteredFloorId);
			if (enteredMapName == null || enteredMapName.length() < 5 || enteredMapName.charAt(0) == '\0' || enteredMapName.charAt(4) != 'p'){
				continue;
			}
			ByteBuffer bbuff2 = ZipResourceManager.getAtlasWorldTextureData(String.format(Locale.US,"pwmapm%02d_%s",pedId,enteredMapName));
			if(bbuff2 != null){
				byte[] ba2 = new byte[bbuff2.capacity()];
				bbuff2.get(ba2);
				Bitmap dummyImage2 = BitmapFactory.decodeByteArray(ba2, 0, ba2.length);
				cv1.drawBitmap(dummyImage2, new Rect(0, 0, dummyImage2.getWidth(), dummyImage2.getHeight()), new Rect(TEXTURE_POSITION_X,TEXTURE_POSITION_Y,TEXTURE_POSITION_X * 4,TEXTURE_POSITION_Y + WORLD_ATLAS_SIDE), null);
			}
		}
		imagePast = Bitmap.createBitmap(ret);
	}	

	/** プレイヤーの現在地遺跡を確認 */
	private native int checkCurrentLandPedestal();


	static final int WORLD_CONV_OFFSET = 96;
	static final int WORLD_ATLAS_SIDE = 192;
	static final int WORLD_MAP_SIDE = 320;
	static final int LAND_MAX = 21;
	public static final int TEXTURE_POSITION_X = 64;
	public static final int TEXTURE_POSITION_Y = 24;
}
