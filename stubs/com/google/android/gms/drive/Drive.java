// Stand-in for Google Play services' Drive entry point (play-services-drive, not served here, and
// the Drive Android API itself is shut down). Drive keeps its files in a local folder under the
// app's files directory (files/drive, see GoogleApiClient.getDataDir).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Drive {

	public static final Api<Api.ApiOptions.NoOptions> API = new Api<Api.ApiOptions.NoOptions>("Drive.API");
	public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");
	public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");
	public static final DriveApi DriveApi = new DriveApi();

	private Drive() {
	}
}
