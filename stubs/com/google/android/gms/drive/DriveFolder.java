// Stand-in for Google Play services' DriveFolder (play-services-drive, not served here): a local
// folder. Each file is stored as <id> (its bytes) and <id>.meta (its title and MIME type); ids come
// from the counter files/drive/next_id and are never reused.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.query.Filter;
import com.google.android.gms.drive.query.Query;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Unlike the Drive API, where the work is done on Drive after the call returns, both methods do
 * all their file work on local disk before returning. They skip that work when the new
 * DriveResult's status is not a success, and an IOException becomes an INTERNAL_ERROR status.
 */
public class DriveFolder {

	public interface DriveFileResult extends Result {
		DriveFile getDriveFile();
	}

	private final File dir_;

	DriveFolder(File dir) {
		dir_ = dir;
	}

	/**
	 * Moves the written contents into this folder as a new file with the change set's title.
	 */
	public PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet, DriveContents contents) {
		DriveApi.DriveResult result = new DriveApi.DriveResult(client);
		if (result.status_.isSuccess()) {
			try {
				dir_.mkdirs();
				String id = String.valueOf(nextId());
				File data = new File(dir_, id);
				OutputStream meta = new FileOutputStream(new File(dir_, id + ".meta"));
				try {
					changeSet.properties_.store(meta, null);
				} finally {
					meta.close();
				}
				if (!contents.file_.renameTo(data)) {
					throw new IOException("cannot move " + contents.file_);
				}
				result.file_ = new DriveFile(data);
			} catch (IOException e) {
				result.status_ = new Status(Status.INTERNAL_ERROR);
			}
		}
		return new PendingResult<DriveFileResult>(result);
	}

	/**
	 * The files whose stored metadata passes every filter of the query, oldest first.
	 */
	public PendingResult<DriveApi.MetadataBufferResult> queryChildren(GoogleApiClient client, Query query) {
		DriveApi.DriveResult result = new DriveApi.DriveResult(client);
		if (result.status_.isSuccess()) {
			TreeMap<Long, Metadata> found = new TreeMap<Long, Metadata>();
			File[] files = dir_.listFiles();
			try {
				for (int i = 0; files != null && i < files.length; i++) {
					String name = files[i].getName();
					if (!name.endsWith(".meta")) {
						continue;
					}
					Properties properties = new Properties();
					InputStream in = new FileInputStream(files[i]);
					try {
						properties.load(in);
					} finally {
						in.close();
					}
					boolean match = true;
					for (Filter filter : query.getFilters()) {
						match &= filter.matches(properties);
					}
					String id = name.substring(0, name.length() - 5);
					if (match) {
						found.put(Long.valueOf(id), new Metadata(new DriveId(dir_.getName() + "/" + id)));
					}
				}
				result.buffer_ = new MetadataBuffer(new ArrayList<Metadata>(found.values()));
			} catch (IOException e) {
				result.status_ = new Status(Status.INTERNAL_ERROR);
			}
		}
		return new PendingResult<DriveApi.MetadataBufferResult>(result);
	}

	private long nextId() throws IOException {
		File counter = new File(dir_.getParentFile(), "next_id");
		long id = 1;
		if (counter.exists()) {
			DataInputStream in = new DataInputStream(new FileInputStream(counter));
			try {
				id = in.readLong();
			} finally {
				in.close();
			}
		}
		DataOutputStream out = new DataOutputStream(new FileOutputStream(counter));
		try {
			out.writeLong(id + 1);
		} finally {
			out.close();
		}
		return id;
	}
}
