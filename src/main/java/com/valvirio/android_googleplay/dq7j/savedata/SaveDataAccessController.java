/*
 * Runs local save-slot work through queued native calls and copies save files to and from the
 * Google Drive app folder. The local save, load, remove, church-flag and autosave methods call
 * beginWork first. They then queue a UserFunc through UIGLInterface.registerStatusSet, which runs
 * the native method and then endWork; isEnd and isWriting combine those flags with native state.
 * The cloud methods return at once, and Drive callbacks later store 1 for success or -1 for
 * failure in per-slot arrays that callers poll through the getters. Only checkExistOnCloudData
 * stores the Drive id that cloud save and removal use to delete an existing copy, so it has to run
 * before them.
 */
package com.valvirio.android_googleplay.dq7j.savedata;

import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class SaveDataAccessController extends MemBase_Object {

	/**
	 * The cloud result arrays below do not use these constants; they use their own -1/0/1 codes.
	 */
	static public final int STATE_NONE = 0;
	static public final int STATE_SAVE = 1;
	static public final int STATE_LOAD = 2;
	static public final int STATE_MAX = 3;
	static public final int RESULT_FAILURE = 0;
	static public final int RESULT_SUCCESS = 1;
	
	/**
	 * Static, so shared by every instance. Each is set before work is queued and cleared only
	 * after the last queued native call returns, so isEnd and isWriting report busy until then.
	 */
	static private volatile boolean isWork_ = false;
	static private volatile boolean isWrite_ = false;
	/**
	 * workSeq_ counts every request made through beginWork, and writeSeq_ holds the number of the
	 * latest write request; both are read and changed only inside the synchronized helpers.
	 */
	static private int workSeq_ = 0;
	static private int writeSeq_ = 0;

	/**
	 * Numbers each queued request. Queued calls run in order, so a flag is cleared only by the end
	 * of the last request queued for it; a request that never runs is passed by the next one's end.
	 */
	private static synchronized int beginWork(boolean write)
	{
		// The flags are raised before the request is queued, so a caller that polls right after a
		// start method already sees it as busy.
		isWork_ = true;
		++workSeq_;
		if(write)
		{
			writeSeq_ = workSeq_;
			isWrite_ = true;
		}
		return workSeq_;
	}

	/**
	 * Example: a save gets seq 3 and a load gets seq 4. When the save ends, seq 3 is not equal to
	 * workSeq_ 4, so isWork_ stays true, but it does equal writeSeq_ 3, so isWrite_ clears. When
	 * the load ends, isWork_ clears too.
	 */
	private static synchronized void endWork(int seq)
	{
		if(seq == workSeq_) isWork_ = false;
		if(seq == writeSeq_) isWrite_ = false;
	}
	
	/**
	 * These arrays are indexed directly by slot type and have six entries, so type must be 0 to 5.
	 * Slot 5 gets special handling in checkExistOnCloudData.
	 */
	static DriveId[] existOnCloudDataDriveId = new DriveId[6];
	/**
	 * Per-slot cloud save state: 0 is pending (and the initial value), 1 is success, -1 is
	 * failure.
	 */
	static int[] resultSaveToCloud = new int[6];
	/**
	 * Per-slot cloud load state, using the same -1/0/1 codes as resultSaveToCloud.
	 */
	static int[] resultLoadToCloud = new int[6];
	/**
	 * Per-slot existence check state: 0 is pending, 1 is found, -1 is not found or failed.
	 */
	static int[] existOnCloudData = new int[6];
	
	/**
	 * Raises the write flag first, then replaces save005.bin with the current time. Only after
	 * that does it queue the native save for the slot. If the timestamp file cannot be written,
	 * the error is swallowed and the native save is still queued.
	 */
	public void startSaveToSaveData(final int type)
	{
		final int seq = beginWork(true);
		
		File tmpFile = new File(UIApplication.getDelegate().getSaveDirectoryPath() + "/save005.bin");
		if(tmpFile.exists())
		{
			tmpFile.delete();
		}
		
		Date mDate = new Date();
		try {
		      // 日付取得
	        DataOutputStream dos = new DataOutputStream(
	                                new BufferedOutputStream(
	                                new FileOutputStream(UIApplication.getDelegate().getSaveDirectoryPath() + "/save005.bin")));
			
	        // DataOutputStream writes the milliseconds as an 8-byte big-endian long, so the file
	        // is exactly 8 bytes long.
	        dos.writeLong(mDate.getTime());
	 
	        dos.close();
	 
	    } catch (FileNotFoundException e) {
	        // ファイルが見つからない場合
	    } catch (IOException e) {
	        // その他の失敗の場合
	    }
		
		// The native call and endWork run together later, when UIGLInterface runs the queued
		// UserFunc. The flags stay raised until then.
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override public void run() {
				startSaveToSaveDataNative(type);
				endWork(seq);
			}
		});
	}

	/**
	 * Counts as work but not as a write, so isEnd waits for it and isWriting does not.
	 */
	public void startLoadFromSaveData(final int type)
	{
		final int seq = beginWork(false);
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override public void run() {
				startLoadFromSaveDataNative(type);
				endWork(seq);
			}
		});
	}

	/**
	 * Deletes the local slot through native code, queued and tracked the same way as a load.
	 */
	public void removeFromSaveData(final int type)
	{
		final int seq = beginWork(false);
		
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override public void run() {
				removeFromSaveDataNative(type);
				endWork(seq);
			}
		});
	}

	/**
	 * Reads the whole local slot file into memory. It then deletes any known cloud copy and writes
	 * the bytes to a new app-folder file titled with the slot name. If the local read fails, the
	 * method stores -1 and returns without touching Drive.
	 */
	public void startSaveToCloudData(final int type)
	{
		// セーブデータ読み込み
		byte[] data = null;
		// %03d pads to three digits, so type 5 gives "save005", the same file startSaveToSaveData
		// writes its timestamp into.
		final String name = String.format("save%03d", type);
		DebugLog.i("NET", "クラウドセーブ開始："+name);
		
		try {
		    java.io.File src=new java.io.File(UIApplication.getDelegate().getSaveDirectoryPath() + "/"+name+".bin");
		    java.io.InputStream layerFileReader = new java.io.FileInputStream(src);
	
		    java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream();

		    byte[] readbyte = new byte[1024];
		    int size;
		    try {
		      // Copies the file in 1024-byte chunks until read returns -1 at end of file.
		      while ((size=layerFileReader.read(readbyte)) != -1) {
		        os.write(readbyte,0,size);
		      }
		      data = os.toByteArray();
		    } catch (IOException e) {
		      e.printStackTrace();
		    } finally {
		    if (os != null){
		      try {
		        os.flush();
		        os.close();
		        layerFileReader.close();
		      } catch (IOException e) {
		        e.printStackTrace();
		      }
		    } 
		  }
		  } catch (FileNotFoundException e) {
		    e.printStackTrace();
		  }

		// ローカルロード失敗
		if(data == null)
		{
			DebugLog.i("NET", "ローカルロード失敗："+name);
			// A missing or unreadable local file fails the request at once. No Drive call is made,
			// and 0 is never stored.
			resultSaveToCloud[type] = -1;
			return;
		}
		
		// セーブデータバイト配列
		final byte[] bs = data;
		// ロード成功をセット
		resultSaveToCloud[type] = 0;
		
		// 既存のデータは一回削除
		if(existOnCloudDataDriveId[type] != null)
		{
			// The delete result is ignored, and nothing orders it against the create below. The
			// stored id is not cleared here, so it still names the deleted file until
			// checkExistOnCloudData runs again.
			DriveFile driveFile = Drive.DriveApi.getFile(UIApplication.getDelegate().googleApiClient_, existOnCloudDataDriveId[type]);
			driveFile.delete(UIApplication.getDelegate().googleApiClient_).setResultCallback(new ResultCallback<Status>() {
				
				@Override
				public void onResult(Status status) {
					// 結果タイプは見ない
				}
			});
		}
		
		// 保存先フォルダ
		final DriveFolder root = Drive.DriveApi.getAppFolder(UIApplication.getDelegate().googleApiClient_);
		// ドライブコンテンツ作成
		PendingResult<DriveApi.DriveContentsResult> pending = Drive.DriveApi.newDriveContents(UIApplication.getDelegate().googleApiClient_);
		// Everything below runs asynchronously after newDriveContents completes, so the method has
		// already returned with the result still 0.
		pending.setResultCallback(new ResultCallback<DriveApi.DriveContentsResult>()
		{
			// ドライブコンテンツ作成完了後作成したファイルにセーブデータをコピーしてクラウドに書き込む
			@Override
			public void onResult(DriveApi.DriveContentsResult result)
			{
			    //  ステータス（成功/失敗）
				if(!result.getStatus().isSuccess())
				{
					// If new contents cannot be created, the slot fails and no file is created.
					Log.i("NET", result.getStatus().toString());
					resultSaveToCloud[type] = -1;
					return;
				}
				
				// クラウドセーブ用パラメータ作成
				final MetadataChangeSet metadataChangeSet = new MetadataChangeSet.Builder().setMimeType("application/octet-stream").setTitle(name).build();
				// The whole byte array is written into the new contents before the file is created
				// from them.
				final DriveContents contents = result.getDriveContents();
				try {
					OutputStream outputStream = contents.getOutputStream();
					outputStream.write(bs);
					outputStream.close();
				} 
				catch(Exception e)
				{
					DebugLog.i("NET", "書き込み失敗："+name);
					Log.i("NET", e.toString());
					resultSaveToCloud[type] = -1;
					return;
				}
				
				
				// The title set in the metadata is what the load and existence queries match on.
				// Each successful save adds a new file, even if an older file with the same title
				// was not deleted.
				final PendingResult<DriveFolder.DriveFileResult> filePendint = root.createFile(UIApplication.getDelegate().googleApiClient_, metadataChangeSet, contents);
				filePendint.setResultCallback(new ResultCallback<DriveFolder.DriveFileResult>()
				{
					@Override
					public void onResult(DriveFolder.DriveFileResult result)
					{
						//  ステータス（成功/失敗）
						if(result.getStatus().isSuccess())
						{
							DebugLog.i("NET", "クラウドセーブ成功："+name);
							// Success is recorded only once Drive confirms the file was created.
							resultSaveToCloud[type] = 1;
						}
						else
						{
							Log.i("NET", "Failed Cloud Save :"+name+":"+ result.getStatus().toString());
							resultSaveToCloud[type] = -1;
						}
					}
				});
			}
		});
	}

	
	/**
	 * Returns 0 both while a save is pending and before any save was started for this slot.
	 */
	public int getResultSaveToCloudData(final int type)
	{
		return resultSaveToCloud[type];	
	}
	
	
	/**
	 * Finds the first app-folder file titled with the slot name and copies its contents over the
	 * local slot file. No native load is triggered here.
	 */
	public void startLoadFromCloudData(final int type)
	{
		final String name = String.format("save%03d", type);

		// Reset so that pollers see the request as pending until a callback stores 1 or -1.
		resultLoadToCloud[type] = 0;
		
		DriveFolder root = Drive.DriveApi.getAppFolder(UIApplication.getDelegate().googleApiClient_);
	    // An exact title match can return several files, and only the first one is used.
	    Query query = new Query.Builder().addFilter(Filters.eq(SearchableField.TITLE, name)).build();
	    PendingResult<DriveApi.MetadataBufferResult> pending = root.queryChildren(UIApplication.getDelegate().googleApiClient_, query);
	    pending.setResultCallback(new ResultCallback<DriveApi.MetadataBufferResult>()
	    {
	        @Override
	        public void onResult(DriveApi.MetadataBufferResult result)
	        {
	            if(result.getStatus().isSuccess())
	            {
	                MetadataBuffer databuffer = result.getMetadataBuffer();

	                if(databuffer.getCount() > 0)
	                {
	                    Metadata metaData = databuffer.get(0);
	                    if(metaData != null)
	                    {
	                        // The DriveId is taken from the metadata here, so the nested callback
	                        // does not depend on the buffer that is released below.
	                        DriveFile driveFile = Drive.DriveApi.getFile(UIApplication.getDelegate().googleApiClient_, metaData.getDriveId());
	                        driveFile.open(UIApplication.getDelegate().googleApiClient_,
	                                DriveFile.MODE_READ_ONLY, null).setResultCallback(new ResultCallback<DriveApi.DriveContentsResult>() {
	                                    @Override
	                                    public void onResult(DriveApi.DriveContentsResult result) {
	                                        if (!result.getStatus().isSuccess()) {
	                                        	resultLoadToCloud[type] = -1;
	                                            return;
	                                        }
	                                        OutputStream foutput = null;
	                                        
	                                        DriveContents contents = result.getDriveContents();

	                                        try
	                                        {
	                                        	// ローカルにダウンロード・ロードも行う
	                                    		File tmpFile = new File(UIApplication.getDelegate().getSaveDirectoryPath() + "/"+name+".bin");
	                            				if(tmpFile.exists())
	                            				{
	                            					// The old local file is removed before the download,
	                            					// so after a failed copy the slot may be missing or
	                            					// partly written.
	                            					tmpFile.delete();
	                            				}
	                            				
	                            				foutput = new FileOutputStream(UIApplication.getDelegate().getSaveDirectoryPath() + "/"+name+".bin");
	                                            BufferedOutputStream out = new BufferedOutputStream(foutput);
	                                            BufferedInputStream in = new BufferedInputStream(contents.getInputStream());
	                                            byte[] buffer = new byte[1024];
	                                            int len = 0;
	                                            // Copies the stream in 1024-byte chunks until end of
	                                            // stream.
	                                            while ((len = in.read(buffer, 0, buffer.length)) != -1)
	                                            {
	                                                out.write(buffer, 0, len);
	                                            }
	                                            out.close();
	                                            in.close();
	                                        }
	                                        catch(FileNotFoundException e)
	                                        {
	                                        	resultLoadToCloud[type] = -1;
	                                        	return;
	                                        }
	                                        catch(IOException e)
	                                        {
	                                        	resultLoadToCloud[type] = -1;
	                                        	return;
	                                        }
	                                        finally
	                                        {
	                                        	if(foutput != null)
	                                        	{
	                                        		try { foutput.close(); } catch(IOException e) {}
	                                        	}
	                                        	// The contents are discarded on every path,
	                                        	// including success, because they were opened
	                                        	// read-only and nothing is committed.
	                                        	contents.discard(UIApplication.getDelegate().googleApiClient_);
	                                        }
	                                        // Reached only when the copy completed without an
	                                        // exception, so 1 means the local file now holds the
	                                        // full cloud data.
	                                        resultLoadToCloud[type] = 1;
	                                    }
	                               });
	                    }
	                    else
	                    {
	                    	resultLoadToCloud[type] = -1;
	                    }
	                }
	                else
	                {
	                	resultLoadToCloud[type] = -1;
	                }
	                
	                // Released after the nested open was started; that callback only uses the id
	                // it already holds.
	                databuffer.release();
	            }
	            else
	            {
	            	resultLoadToCloud[type] = -1;
	            }
	        }
	    });
		
		
	}
	
	/**
	 * Returns 0 while pending, 1 once the local file has been replaced, and -1 on any failure.
	 */
	public int getResultLoadFromCloudData(final int type)
	{
		return resultLoadToCloud[type];
	}
	
	/**
	 * Clears the stored id and status, then queries for the slot's cloud file. For most slots, 1
	 * is reported as soon as a match is found. Slot 5 first downloads the file into save010.bin
	 * and reports 1 only after that copy finishes.
	 */
	public void checkExistOnCloudData(final int type)
	{
		existOnCloudData[type] = 0;
		existOnCloudDataDriveId[type] = null;
		
		final String name = String.format("save%03d", type);
		
		DriveFolder root = Drive.DriveApi.getAppFolder(UIApplication.getDelegate().googleApiClient_);
	    Query query = new Query.Builder().addFilter(Filters.eq(SearchableField.TITLE, name)).build();
	    PendingResult<DriveApi.MetadataBufferResult> pending = root.queryChildren(UIApplication.getDelegate().googleApiClient_, query);
	    pending.setResultCallback(new ResultCallback<DriveApi.MetadataBufferResult>()
	    {
	        @Override
	        public void onResult(DriveApi.MetadataBufferResult result)
	        {
	            if(result.getStatus().isSuccess())
	            {
	                MetadataBuffer databuffer = result.getMetadataBuffer();

	                if(databuffer.getCount() > 0)
	                {
	                    Metadata metaData = databuffer.get(0);
	                    if(metaData != null)
	                    {
	                    	// The id is stored before the slot 5 download. Cloud save and removal
	                    	// can then use it even if the download later fails.
	                    	existOnCloudDataDriveId[type] = metaData.getDriveId();
	                    	
	                    	// Slot 5 is the one that also needs its contents read, so only it
	                    	// opens the file.
	                    	if(type != 5) {
	                    		existOnCloudData[type] = 1;
	                    	}
	                    	else
	                    	{
	                        // 続きから
	                        DriveFile driveFile = Drive.DriveApi.getFile(UIApplication.getDelegate().googleApiClient_, existOnCloudDataDriveId[type]);
	                        driveFile.open(UIApplication.getDelegate().googleApiClient_,
	                                DriveFile.MODE_READ_ONLY, null).setResultCallback(new ResultCallback<DriveApi.DriveContentsResult>() {
	                                    @Override
	                                    public void onResult(DriveApi.DriveContentsResult result) {
	                                        if (!result.getStatus().isSuccess()) {
	                                        	// For slot 5, a file that exists but cannot be
	                                        	// opened is reported as -1, the same as one that is
	                                        	// missing.
	                                        	existOnCloudData[type] = -1;
	                                            return;
	                                        }
	                                        OutputStream foutput = null;
	                                        
	                                        DriveContents contents = result.getDriveContents();

	                                        try
	                                        {
	                                        	// ローカルにダウンロード・ロードも行う
	                                    		File tmpFile = new File(UIApplication.getDelegate().getSaveDirectoryPath() + "/save010.bin");
	                            				if(tmpFile.exists())
	                            				{
	                            					tmpFile.delete();
	                            				}
	                            				
	                            				// The data goes to save010.bin rather than
	                            				// save005.bin, so the local slot 5 file is not
	                            				// overwritten by this check.
	                            				foutput = new FileOutputStream(UIApplication.getDelegate().getSaveDirectoryPath() + "/save010.bin");
	                                            BufferedOutputStream out = new BufferedOutputStream(foutput);
	                                            BufferedInputStream in = new BufferedInputStream(contents.getInputStream());
	                                            byte[] buffer = new byte[1024];
	                                            int len = 0;
	                                            while ((len = in.read(buffer, 0, buffer.length)) != -1)
	                                            {
	                                                out.write(buffer, 0, len);
	                                            }
	                                            out.close();
	                                            in.close();
	                                        }
	                                        catch(FileNotFoundException e)
	                                        {
	                                        	existOnCloudData[type] = -1;
	                                        	return;
	                                        }
	                                        catch(IOException e)
	                                        {
	                                        	existOnCloudData[type] = -1;
	                                        	return;
	                                        }
	                                        finally
	                                        {
	                                        	if(foutput != null)
	                                        	{
	                                        		try { foutput.close(); } catch(IOException e) {}
	                                        	}
	                                        	// Read-only contents are discarded on every path.
	                                        	contents.discard(UIApplication.getDelegate().googleApiClient_);
	                                        }
	                                        existOnCloudData[type] = 1;
	                                    }
	                               });
	                    	}
	                    }
	                    else
	                    {
	                    	// A null first entry is treated as not found.
	                    	existOnCloudData[type] = -1;
	                    }
	                }
	                else
	                {
	                	// No match gives -1, the same value as a failed query, so callers cannot
	                	// tell the two apart.
	                	existOnCloudData[type] = -1;
	                }
	                
	                databuffer.release();
	            }
	            else
	            {
	            	existOnCloudData[type] = -1;
	            }
	        }
	    });
	}
	
	/**
	 * Returns 0 while the check is pending, and also before any check was made for this slot.
	 */
	public int isExistOnCloudData(final int type)
	{
		return existOnCloudData[type];
	}

	/**
	 * Does nothing unless checkExistOnCloudData has stored an id for this slot. The id is cleared
	 * right away without waiting for the delete result. existOnCloudData is left unchanged.
	 */
	public void removeFromCloudData(final int type)
	{
		if(existOnCloudDataDriveId[type] != null)
		{
			DriveFile driveFile = Drive.DriveApi.getFile(UIApplication.getDelegate().googleApiClient_, existOnCloudDataDriveId[type]);
			driveFile.delete(UIApplication.getDelegate().googleApiClient_).setResultCallback(new ResultCallback<Status>() {
				
				@Override
				public void onResult(Status status) {
					// 結果タイプは見ない
				}
			});
			existOnCloudDataDriveId[type] = null;
		}
	}

	/**
	 * The Java-side flag is checked first. Native state is consulted only after every queued
	 * request has run its endWork.
	 */
	public boolean isEnd()
	{
		if(isWork_)
		{
			return false;
		}
		
		boolean ret = isEndNative();
		return ret;
	}
	
	/**
	 * isWrite_ is raised only by startSaveToSaveData, so other queued requests fall through to the
	 * native check.
	 */
	public boolean isWriting( )
	{
		if(isWrite_) return true;				
		return isWritingNative();
	}
	
	public boolean isEndLoadFromCloudData_ = true;
	
	/**
	 * Queued like a load, so the flag only reaches native code when the UserFunc runs.
	 */
	public void setLoadChurchFlag( final boolean flag )
	{
		final int seq = beginWork(false);
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override public void run() {
				setLoadChurchFlagNative( flag );
				endWork(seq);
			}
		});
	}

	/**
	 * Tracked as work, not as a write, so isWriting depends on isWritingNative while it is
	 * pending.
	 */
	public void backGroundAutoSave()
	{
		final int seq = beginWork(false);
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override public void run() {
				backGroundAutoSaveNative();
				endWork(seq);
			}
		});
	}

	/**
	 * Called directly rather than queued, so right after setLoadChurchFlag it can still return the
	 * previous value until the queued setter has run.
	 */
	public native boolean isLoadChurchFlag();
	private native void setLoadChurchFlagNative( boolean flag );
	private native void backGroundAutoSaveNative();

	private native void startSaveToSaveDataNative(int type);
	private native void startLoadFromSaveDataNative(int type);
	private native void startSaveToCloudDataNative(int type);
	private native void startLoadFromCloudDataNative(int type);
	private native void removeFromCloudDataNative(int type);
	private native void removeFromSaveDataNative(int type);
	
/**
 * These native queries are called directly on the calling thread, without going through the queue
 * or the busy flags.
 */
public native boolean checkOnSaveData(final int type);
	public native boolean isExistOnSaveData(final int type);
	public native int getResult();	
	public native boolean isEndNative();
	public native boolean isWritingNative();
}
