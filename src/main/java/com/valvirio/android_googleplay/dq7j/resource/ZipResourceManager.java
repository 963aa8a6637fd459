/*
 * Serves game resources out of a Google Play expansion (OBB) zip, and can start its download when
 * the file is missing or the wrong size. The lifecycle runs in order: initialize stores the
 * context and checks the expansion file, OBBDownloader and isEndDownloade drive the download,
 * setup opens the OBB and extracts nested zips into app-private storage, the getters serve data,
 * and cleanup releases it all. Getters read entries into direct native-order ByteBuffers and cache
 * them in static maps, so repeated requests for one path return the same buffer object. unarchive
 * turns such a buffer into nested HashMap, ArrayList, String and ByteBuffer values, using the
 * static datainfos table shared by its recursive helpers.
 */
package com.valvirio.android_googleplay.dq7j.resource;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Retro7DownloaderClient;
import com.valvirio.android_googleplay.dq7j.Retro7DownloaderService;
import com.valvirio.android_googleplay.dq7j.SplashActivity;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceManager extends MemBase_Object{
	/**
	 * Opened copy of common.zip, extracted from the OBB into storagePath by openCommon.
	 */
	static private ZipFile commonFile;
	/**
	 * Opened copy of characsklabindata.zip, extracted by openSkeltal or createSkeltal.
	 */
	static private ZipFile sklaFile;
	/**
	 * The one map zip currently open; openMap replaces it and deletes the previous extracted file.
	 */
	static private ZipFile mapFile;
	static private String mapFilePath;

	static private Retro7DownloaderClient downloaderClient_;
	static private String[] topDirectorys;
	private static ZipResourceFile obbFile;
	private static Context context_;
	private static String oppFileName;
	/**
	 * Expected byte length of the extracted skeletal zip; openSkeltal re-extracts the file
	 * whenever the length on disk differs.
	 */
	private static final long skeltalFileSize_ = 513213420L; 
	/**
	 * Cache for getSkeltalData, keyed by the entry name inside sklaFile.
	 */
	static private HashMap<String, ByteBuffer> adatCache_;
	/**
	 * Cache for getMapData, keyed by entry name only, so a cached entry is still returned after
	 * openMap switches maps, until clearCache runs.
	 */
	static private HashMap<String, ByteBuffer> mdatCache_;
	/**
	 * Cache for getData, keyed by the full OBB path such as "retro7/sound/x.akb.bytes".
	 */
	static private HashMap<String, ByteBuffer> dataCache_;
	/**
	 * Cache for unarchive results. ByteBuffer equals and hashCode compare the remaining bytes, not
	 * identity, so lookups match by content from the buffer's current position.
	 */
	static private HashMap<ByteBuffer, Object> arcCache_;
	/**
	 * Entry table of the archive unarchive is decoding; getArray and getDictionary resolve indices
	 * against it, so it must stay filled until the root object is built.
	 */
	static private ArrayList<BinArchiverInfo> datainfos;
	static private String storagePath;

	/**
	 * Describes the expected expansion file: main or patch, the version code used in its file
	 * name, and its exact byte size.
	 */
	private static class XAPKFile extends MemBase_Object{
		public final boolean mIsMain;
		public final int mFileVersion;
		public final long mFileSize;

		XAPKFile(boolean isMain, int fileVersion, long fileSize) {
			mIsMain = isMain;
			mFileVersion = fileVersion;
			mFileSize = fileSize;
		}
	}

	/**
	 * The main expansion file checked by initialize; its version forms the file name and its size
	 * must match the file on disk.
	 */
	private final static XAPKFile xapkMain = new XAPKFile(true, 112, 1457655199L);

	/**
	 * One decoded archive entry: a direct, native-order copy of its bytes, the type code that
	 * getObject dispatches on, and its position in the table.
	 */
	private static class BinArchiverInfo extends MemBase_Object{
		public int index;
		public byte type;
		public ByteBuffer data;
		BinArchiverInfo(int size){
			data = ByteBuffer.allocateDirect(size);
			data.order(ByteOrder.nativeOrder());
			((Buffer)data).clear();
		}
	}

	/**
	 * Returns true only when the expansion file exists with the expected size. Otherwise it
	 * deletes the files in the save directory, then the directory itself, and returns false so the
	 * caller can start OBBDownloader. It also sets context_ and oppFileName, which setup and the
	 * downloader need later.
	 */
	public static boolean initialize(Context context){
		boolean ret = false;
		
		context_ = context;
		downloaderClient_ = new Retro7DownloaderClient();

		oppFileName = Helpers.getExpansionAPKFileName(context, xapkMain.mIsMain, xapkMain.mFileVersion);
		if(!Helpers.doesFileExist(context, oppFileName, xapkMain.mFileSize, false)){
			// Remove any incomplete expansion file so it can be downloaded again
			String fullPath = Helpers.getSaveFilePath(context);
			File file = new File(fullPath); 
			if (file.exists()){
				if (file.isDirectory()){
					File[] files = file.listFiles();
					for(int i = 0; i < files.length; i++){
						files[i].delete();
					}
					file.delete();
				}else{
					file.delete();
				}
			}
		}else{
			ret = true;
		}
		
		return ret;
	}

	/**
	 * Needs context_ to be an Activity because of the casts. Returns false when no download is
	 * needed or the package lookup fails, and true once the download service and client are
	 * running.
	 */
	public static boolean OBBDownloader(){
		int startResult;
		Intent launchIntent = ((Activity)context_).getIntent();
		// The notification intent reopens SplashActivity with the same action and categories as
		// the launching intent, so a tap resumes the download flow.
		Intent intentToLaunchThisActivityFromNotification = new Intent(((Activity)context_).getApplication(), SplashActivity.class);
		intentToLaunchThisActivityFromNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());

		if (launchIntent.getCategories() != null) {
			for (String category : launchIntent.getCategories()) {
				intentToLaunchThisActivityFromNotification.addCategory(category);
			}
		}

		try{
			// Android 12 and later require PendingIntents to declare mutability, so FLAG_IMMUTABLE
			// is set with FLAG_UPDATE_CURRENT.
			PendingIntent pendingIntent = PendingIntent.getActivity(context_, 0, intentToLaunchThisActivityFromNotification, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	
			startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(context_, pendingIntent, Retro7DownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		// In this case the client is not started, and the caller goes straight to setup.
		if (DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED == startResult){
			return false;
		}
		downloaderClient_.start(context_);
		return true;
	}
	
	/**
	 * Stops the client only while the context is still set, then drops the client either way.
	 */
	public static void OBBDownloaderEnd(){
		if(downloaderClient_ != null){
			if(context_ != null){
				downloaderClient_.stop(context_);
			}
			downloaderClient_ = null;
		}		
	}

	public static boolean isEndDownloade(){
		return downloaderClient_.isEnd();
	}

	/**
	 * storagePath must be set first, because openCommon and openSkeltal build their paths from it.
	 * If the OBB cannot be opened, this returns early: the caches exist but no zip is open and the
	 * native side is not set up.
	 */
	public static void setup(Context context){
		storagePath = context.getFilesDir().getPath();

		dataCache_ = new HashMap<String, ByteBuffer>();
		mdatCache_ = new HashMap<String, ByteBuffer>();
		adatCache_ = new HashMap<String, ByteBuffer>();
		arcCache_ = new HashMap<ByteBuffer, Object>();
		String fileName = Helpers.generateSaveFileName(context, oppFileName);
		try{
			obbFile = new ZipResourceFile(fileName);
		}catch(IOException e){
			DebugLog.e("OBB", "OBB読み込み失敗：" + e.getMessage());
			return;
		}
		// Extraction reads from obbFile, so it must follow the open; setupNative runs last, after
		// every zip is open.
		openCommon();
		openSkeltal();
		setupNative();
	}

	/**
	 * The native side is released before the zips are closed. Only the map's extracted copy is
	 * deleted; common.zip and the skeletal zip stay on disk for the next setup to reuse.
	 */
	public static void cleanup(){
		cleanupNative();
		try {
			if(mapFile != null){
				mapFile.close();
				mapFile = null;

				File file = new File(mapFilePath); 
				if(file.exists()){
					file.delete();
				}
			}
			if(commonFile != null){
				commonFile.close();
				commonFile = null;
			}
			if(sklaFile != null){
				sklaFile.close();
				sklaFile = null;
			}
		} catch (Exception ex) {
			DebugLog.e("ZIP", "failed ZipFile close : " + ex.getMessage());
		}
		dataCache_ = null;
		adatCache_ = null;
		mdatCache_ = null;
		arcCache_ = null;
		context_ = null;
		obbFile = null;
	}

	/**
	 * Drops every cached buffer and archive. Callers that still hold buffers keep them, but the
	 * next request reads the zip again.
	 */
	public static void clearCache()
	{
		dataCache_.clear();
		adatCache_.clear();
		mdatCache_.clear();
		arcCache_.clear();
	}

	/**
	 * Extracts the skeletal zip when it is missing or its length differs from skeltalFileSize_. If
	 * opening fails, the error is logged and sklaFile stays as it was.
	 */
	public static void openSkeltal(){
		File file = new File(storagePath + "/characsklabindata.zip");
		if(!file.exists()){
			createSkeltal();
		}else{
			// Recreate the extracted file if its size does not match
			if(skeltalFileSize_ != file.length()){
				DebugLog.i("ZIP", "Skeltal File Recreate!!");
				file.delete();
				createSkeltal();
			}
		}
		
		try{
			sklaFile = new ZipFile(storagePath + "/characsklabindata.zip");
		} catch (Exception ex){
			DebugLog.e("ZIP", "failed ZipFile create : " + ex.getMessage());
		}
	}

	/**
	 * Copies the OBB entry in 1 KB chunks. openFileOutput writes under getFilesDir, the same
	 * directory as storagePath, so openSkeltal finds the result there.
	 */
	private static void createSkeltal(){
		try{
			BufferedInputStream in = new BufferedInputStream(obbFile.getInputStream("retro7/characsklabindata.zip"));
			BufferedOutputStream out = new BufferedOutputStream(context_.openFileOutput("characsklabindata.zip", Context.MODE_PRIVATE));
			int len;
			byte[] data = new byte[1024];
			while(true){
				len = in.read(data, 0, data.length);
				if(len == -1){break;}
				out.write(data,0,len);
			}
			out.close();
			in.close();
		}catch(FileNotFoundException e){
			DebugLog.e("Resource", e.getMessage());
		}catch(IOException e){
			DebugLog.e("Resource", e.getMessage());
		}
	}

	/**
	 * Unlike the skeletal zip, this extracts only when the file is missing; an existing file is
	 * never size-checked.
	 */
	public static void openCommon(){
		File file = new File(storagePath + "/common.zip");
		if(!file.exists()){
			try{
				BufferedInputStream in = new BufferedInputStream(obbFile.getInputStream("retro7/mapmodels/common.zip"));
				BufferedOutputStream out = new BufferedOutputStream(context_.openFileOutput("common.zip", Context.MODE_PRIVATE));
				int len;
				byte[] data = new byte[1024];
				while(true){
					len = in.read(data, 0, data.length);
					if(len == -1){break;}
					out.write(data,0,len);
				}
				out.close();
				in.close();
			}catch(FileNotFoundException e){
				DebugLog.e("Resource", e.getMessage());
			}catch(IOException e){
				DebugLog.e("Resource", e.getMessage());
			}
		}

		try{
			commonFile = new ZipFile(storagePath + "/common.zip");
		} catch (Exception ex) {
			DebugLog.e("ZIP", "failed ZipFile create : " + ex.getMessage());
		}
	}
	
	/**
	 * Keeps a single map open: the previous extracted file is deleted and closed, then the named
	 * map is always re-extracted from "retro7/mapmodels/<name>.zip", even when it is the same map.
	 */
	public static void openMap(String name){
		if(mapFile != null){
			File file = new File(mapFilePath); 
			if(file.exists()){
				file.delete();
			}
			try{
				mapFile.close();
			} catch (Exception ex) {
				DebugLog.e("ZIP", "failed ZipFile close : " + ex.getMessage());
			}
			mapFile = null;
		}

		try{
			BufferedInputStream in = new BufferedInputStream(obbFile.getInputStream("retro7/mapmodels/" + name + ".zip"));
			BufferedOutputStream out = new BufferedOutputStream(context_.openFileOutput(name + ".zip", Context.MODE_PRIVATE));
			int len;
			byte[] data = new byte[1024];
			while(true){
				len = in.read(data, 0, data.length);
				if(len == -1){break;}
				out.write(data,0,len);
			}
			out.close();
			in.close();
		}catch(FileNotFoundException e){
			DebugLog.e("Resource", e.getMessage());
		}catch(IOException e){
			DebugLog.e("Resource", e.getMessage());
		}

		try{
			// mapFilePath is set before the open, so cleanup and the next openMap delete the file
			// even when the ZipFile could not be created.
			mapFilePath = new String(storagePath + "/" + name + ".zip");
			mapFile = new ZipFile(mapFilePath);
		} catch (Exception ex) {
			DebugLog.e("ZIP", "failed ZipFile create : " + ex.getMessage());
		}
	}

	/**
	 * Names starting with "common" are read from commonFile and all others from the current
	 * mapFile. A missing entry caches null, which the next call treats as a miss and retries.
	 */
	public static ByteBuffer getMapData(String name){
		ByteBuffer ret = (ByteBuffer)mdatCache_.get(name);
		if(ret != null)
		{
			((Buffer)ret).position(0);
		}else{
			try{
				ZipFile zipFile;
				if(name.startsWith("common")){
					zipFile = commonFile;
				}else{
					zipFile = mapFile;
				}
				
				ZipEntry entry = zipFile.getEntry(name);
				if(entry != null){
					InputStream in = zipFile.getInputStream(entry);
					long uncompresssize = entry.getSize();
					
					// The buffer is sized from the entry's uncompressed length and filled by 1 KB
					// reads.
					ret = ByteBuffer.allocateDirect((int)uncompresssize);
					ret.order(ByteOrder.nativeOrder());
					((Buffer)ret).clear();
					byte[] data = new byte[1024];
					while(true){
						int len = in.read(data);
						if(len == -1){
							break;
						}
						ret.put(data, 0, len);
					}
					((Buffer)ret).flip();
					in.close();
				}
			} catch (Exception ex) {
				DebugLog.e("ZIP", "failed unzip : " + ex.getMessage());
			}
			mdatCache_.put(name, ret);
		}
		return ret;
	}

	/**
	 * Tests whether a map zip exists in the OBB by opening and closing a stream; any IOException
	 * reads as absent.
	 */
	public static boolean MapModelsOpenFirstDirectory(String name){
		boolean ret = false;
		try{
			InputStream is = obbFile.getInputStream("retro7/mapmodels/" + name + ".zip");
			if(is != null){
				ret = true;
				is.close();
			}
		} catch (IOException e){}
		return ret;
	}

	public static ByteBuffer getRomfilesData(String name){
		return getData("romfiles", name);
	}
	/**
	 * Example: getModelData("a", false) reads "retro7/characmdlbindata/a.cmdlbin_a" through
	 * getData.
	 */
	public static ByteBuffer getModelData(String name, boolean isEffect){
		if(isEffect){
			return getData("effectcmdlbindata", name + ".cmdlbin_a");
		}else{
			return getData("characmdlbindata", name + ".cmdlbin_a");
		}
	}
	
	/**
	 * Effect animations come from the OBB, while character animations come from the extracted
	 * skeletal zip through getSkeltalData.
	 */
	public static ByteBuffer getSkeletalAnimationData(String name, boolean isEffect){
		if(isEffect){
			return getData("effectcsklabindata", name + ".csklabin_a");
		}else{
			return getSkeltalData("characsklabindata/" + name + ".csklabin_a");
		}
	}
	
	public static ByteBuffer getMaterialAnimationData(String name, boolean isEffect){
		if(isEffect){
			return getData("effectcmatabindata", name + ".bxmlcmata");
		}else{
			return getData("characmatabindata", name + ".bxmlcmata");
		}
	}
	
	public static ByteBuffer getTextureData(String name, boolean isEffect){
		if(isEffect){
			return getData("effectTex", name + ".dat");
		}else{
			return getData("charaTex", name + ".dat");
		}
	}

	public static ByteBuffer getTexturePngData(String name, boolean isEffect){
		if(isEffect){
			return getData("effectTex", name + ".png");
		}else{
			return getData("charaTex", name + ".png");
		}
	}

	/**
	 * When the ".bxmlclts" name is missing, this tries again with ".clts.bxmlclts" in the same
	 * directory.
	 */
	public static ByteBuffer getLookupTableData(String name, boolean isEffect){
		ByteBuffer ret = null;
		if(isEffect){
			ret = getData("effectcltsbindata", name + ".bxmlclts");
			if(ret == null){
				ret = getData("effectcltsbindata", name + ".clts.bxmlclts");
			}
		}else{
			ret = getData("characltsbindata", name + ".bxmlclts");
			if(ret == null){
				ret = getData("characltsbindata", name + ".clts.bxmlclts");
			}
		}
		return ret;
	}

	public static ByteBuffer getParticleData(String name) {
		return getData("particle", name);
	}
	public static ByteBuffer getItemTextureData(String name){
		return getData("itemTex", name + ".png");
	}
	public static ByteBuffer getParticleTextureData(String name){
		return getData("particle", name + ".png");
	}
	public static ByteBuffer getLightData(String name){
		return getData("lightclgt", name);
	}
	public static ByteBuffer getLightCltsData(String name){
		return getData("lightclts", name);
	}

	public static ByteBuffer getAtlasStoneTextureData(String name){
		return getData("atlasStone", name + ".png");
	}

	public static ByteBuffer getAtlasOutmapTextureData(String name){
		return getData("atlasOutmap", name + ".png");
	}

	public static ByteBuffer getAtlasDungeonTextureData(String name){
		return getData("atlasDungeon", name + ".png");
	}

	public static ByteBuffer getAtlasWorldTextureData(String name){
		return getData("atlasWorld", name + ".png");
	}

	public static ByteBuffer getAtlasWorldLargeTextureData(String name){
		return getData("atlasWorld_l", name + ".png");
	}

	public static ByteBuffer getSoundData(String name){
		return getData("sound", name + ".akb.bytes");
	}
	public static ByteBuffer getJobTextureData(String name){
		return getData("texJob", name + ".png");
	}
	public static ByteBuffer getLeaderTextureData(String name){
		return getData("texLeader", name + ".png");
	}
	public static ByteBuffer getSurechigaiTextureData(String name){
		return getData("texSurechigai", name + ".png");
	}

	private static native void setupNative();
	private static native void cleanupNative();

	/**
	 * Reads "<name>/imgpaths.txt" through getMapData, so a name starting with "common" uses
	 * commonFile, and decodes it as Shift_JIS. Returns null if decoding fails. Decoding moves the
	 * buffer's position, which the next cache hit resets.
	 */
	public static String getMapTextureList(String name) {
		ByteBuffer dat = getMapData(name + "/imgpaths.txt");
		CharsetDecoder decoder = Charset.forName("SJIS").newDecoder();
		CharBuffer cb;
		String s = null;
		try {
			cb = decoder.decode(dat);
			s = cb.toString();
		} catch (CharacterCodingException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Copies capacity bytes from the buffer's current position and decodes them with the platform
	 * default charset.
	 */
	public static String getMotionFrameText(){
		ByteBuffer bdata = ZipResourceManager.getRomfilesData("TEXT/motion_frame.txt");
		byte[] ba = new byte[bdata.capacity()];
		bdata.get(ba);
		return new String(ba);
	}

	/**
	 * The name is relative to "retro7/" in the OBB, for example "sound/x.akb.bytes".
	 */
	public static boolean isExist(String name){
		String path = "retro7/" + name;
		ZipResourceFile.ZipEntryRO entry = obbFile.getEntry(path);
		return entry != null;
	}

	/**
	 * Example: getSoundData("bgm") gives dirname "sound", so the path is
	 * "retro7/sound/bgm.akb.bytes". A missing entry puts null in the cache. An IOException returns
	 * null without caching.
	 */
	private static ByteBuffer getData(String dirname, String name){
		String path = "retro7/" + dirname + "/" + name;
		ByteBuffer ret = (ByteBuffer)dataCache_.get(path);
		if(ret != null)
		{
			((Buffer)ret).position(0);
		}else{
			try{
				ZipResourceFile.ZipEntryRO entry = obbFile.getEntry(path);
				if(entry != null){
					InputStream in = obbFile.getInputStream(entry.mFileName);
					ret = ByteBuffer.allocateDirect((int)entry.mUncompressedLength);
					ret.order(ByteOrder.nativeOrder());
					((Buffer)ret).clear();
					byte[] data = new byte[1024];
					while(true){
						int len = in.read(data);
						if(len == -1){
							break;
						}
						ret.put(data, 0, len);
					}
					((Buffer)ret).flip();
					in.close();
				}
			} catch (IOException e) {
				DebugLog.e("OBB", "OBBからのデータ取得に失敗しました");
				return null;
			}
		}
		dataCache_.put(path, ret);
		return ret;
	}

	/**
	 * Entry names include their folder inside the extracted zip, for example
	 * "characsklabindata/x.csklabin_a". Hits, misses and caching work as in getMapData.
	 */
	public static ByteBuffer getSkeltalData(String name){
		ByteBuffer ret = (ByteBuffer)adatCache_.get(name);
		if(ret != null)
		{
			((Buffer)ret).position(0);
		}else{
			ZipFile zipFile = sklaFile;
			try{
				ZipEntry entry = zipFile.getEntry(name);
				if(entry != null){
					InputStream in = zipFile.getInputStream(entry);
					long uncompresssize = entry.getSize();
					
					ret = ByteBuffer.allocateDirect((int)uncompresssize);
					ret.order(ByteOrder.nativeOrder());
					((Buffer)ret).clear();
					byte[] data = new byte[1024];
					while(true){
						int len = in.read(data);
						if(len == -1){
							break;
						}
						ret.put(data, 0, len);
					}
					((Buffer)ret).flip();
					in.close();
				}
			} catch (Exception ex) {
				DebugLog.e("ZIP", "failed unzip : " + ex.getMessage());
			}
			adatCache_.put(name, ret);
		}
		return ret;
	}
	
	/**
	 * The layout is an int count, then one 9-byte record per entry (int offset, int size, byte
	 * type), read in the buffer's byte order. Offsets count from the buffer start. Entry 0 is the
	 * root: with 2 entries, the header takes 4 + 2*9 = 22 bytes. The buffer must be at position 0,
	 * as the getters leave it.
	 */
	public static Object unarchive(ByteBuffer buffer){
		Object arc = arcCache_.get(buffer);
		if(arc != null){
			return arc;
		}
		// Header: entry count, then (offset, size, type) per entry
		datainfos = new ArrayList<BinArchiverInfo>();
		int nums = buffer.getInt();
		for(int i = 0; i < nums; i++){
			int off = buffer.getInt();
			int size = buffer.getInt();
			byte type = buffer.get();
			((Buffer)buffer).mark();
			BinArchiverInfo info = new BinArchiverInfo(size);
			byte[] temp = new byte[size];
			((Buffer)buffer).position(off);
			buffer.get(temp);
			info.data.put(temp);
			((Buffer)info.data).flip();
			info.type = type;
			info.index = i;
			datainfos.add(info);
			((Buffer)buffer).reset();
		}
		// Only the root is decoded, and it pulls in the other entries recursively. Clearing the
		// table afterwards does not affect the result, which keeps its own references to the entry
		// buffers.
		arc = getObject(datainfos.get(0));
		datainfos.clear();
		arcCache_.put(buffer, arc);
		return arc;
	}
	
	/**
	 * Type 1 is a dictionary, 2 an array, 3 a UTF-8 string and 4 raw bytes; any other code yields
	 * null.
	 */
	private static Object getObject(BinArchiverInfo obj){
		return obj.type == 1 ? getDictionary(obj):
			obj.type == 2 ? getArray(obj):
				obj.type == 3 ? getString(obj):
					obj.type == 4 ? getData(obj):
						null;
	}
	
	/**
	 * Returns the entry's own buffer, which the result shares, not a copy.
	 */
	private static ByteBuffer getData(BinArchiverInfo obj){
		return obj.data;
	}
	
	private static String getString(BinArchiverInfo obj){
		byte[] bytes = new byte[obj.data.limit()];
		((Buffer)obj.data).position(0);
		obj.data.get(bytes);
		String str = new String(bytes, java.nio.charset.Charset.forName("UTF-8"));
		return str;
	}
	
	/**
	 * The payload is an int count followed by that many int indices into datainfos. Each index is
	 * decoded recursively, so entries can nest.
	 */
	private static ArrayList<Object> getArray(BinArchiverInfo obj){
		((Buffer)obj.data).position(0);
		int num = obj.data.getInt();
		ArrayList<Object> arr = new ArrayList<Object>();
		for(int i = 0; i < num; i++){
		    int idx_obj = obj.data.getInt();
		    Object dobj = getObject(datainfos.get(idx_obj));
		    arr.add(dobj);
		}
		return arr;
	}
	
	/**
	 * The payload is an int count followed by pairs of key index and value index. Each key entry
	 * is cast to String, so it must decode as type 3. When a key repeats, the later value replaces
	 * the earlier one.
	 */
	private static HashMap<String, Object> getDictionary(BinArchiverInfo obj){
		((Buffer)obj.data).position(0);
		int num = obj.data.getInt();
		HashMap<String, Object> dic = new HashMap<String, Object>();
		for(int i = 0; i < num; i++){
		    int idx_key = obj.data.getInt();
		    int idx_obj = obj.data.getInt();
		    String dkey = (String)getObject(datainfos.get(idx_key));
		    Object dobj = getObject(datainfos.get(idx_obj));
		    dic.put(dkey, dobj);
		}
		return dic;
	}
}
