/*
 * Turns map-link requests into queued native calls. Each public request method copies its
 * arguments into instance fields, then registers a UserFunc with UIGLInterface.registerStatusSet,
 * whose run passes those fields to a native method. Requests by position and direction go to the
 * ten-argument native requestMapLink, requests by exit id go to requestMapLink2Native, and the
 * search-stone start goes to its own native method. The puzzle variants also set the puzzle status
 * to 6 after the native call. Because run reads the fields and not its captured parameters, a
 * second request of the same kind made before the first callback runs replaces the values that
 * callback will send.
 */
package com.valvirio.android_googleplay.dq7j.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;

public class DQMapLinkRequest extends MemBase_Object {

    /**
     * Position defaults are fadeType 0, fadeFrame 15 and se 0; all the position overloads funnel
     * into the six-argument version.
     */
    public void requestMapLink(int floorId, Vector4 pos, Vector4 dir) {
        requestMapLink(floorId, pos, dir, 0, 15, 0);
    }

    public void requestMapLink(int floorId, Vector4 pos, Vector4 dir, int fadeType) {
        requestMapLink(floorId, pos, dir, fadeType, 15, 0);
    }

    public void requestMapLink(int floorId, Vector4 pos, Vector4 dir, int fadeType, int fadeFrame) {
        requestMapLink(floorId, pos, dir, fadeType, fadeFrame, 0);
    }

    /**
     * pos and dir must be non-null. Only their x, y and z are copied, so any w component is
     * dropped, and because the floats are copied now, the caller may change the vectors
     * afterwards.
     */
    public void requestMapLink(final int floorId, Vector4 pos, Vector4 dir, final int fadeType, final int fadeFrame, final int se) {
        requestMapLink_floorId = floorId;
        requestMapLink_posX    = pos.x;
        requestMapLink_posY    = pos.y;
        requestMapLink_posZ    = pos.z;
        requestMapLink_dirX    = dir.x;
        requestMapLink_dirY    = dir.y;
        requestMapLink_dirZ    = dir.z;
        // The fade and se values have their own fields, separate from the exit-id request.
        requestMapLink_fadeType = fadeType;
        requestMapLink_fadeFrame = fadeFrame;
        requestMapLink_se = se;
        // The native request is made inside run, not here; when run is invoked is up to
        // registerStatusSet.
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                // The float arguments select the native ten-argument overload, not the
                // six-argument Java method, so this call reaches native code instead of queuing
                // again.
                requestMapLink(requestMapLink_floorId,
                               requestMapLink_posX,
                               requestMapLink_posY,
                               requestMapLink_posZ,
                               requestMapLink_dirX,
                               requestMapLink_dirY,
                               requestMapLink_dirZ,
                               requestMapLink_fadeType,
                               requestMapLink_fadeFrame,
                               requestMapLink_se);
            }
        });
    }

    /**
     * floorId, fade and se have their own fields, separate from the exit-id puzzle request.
     */
    public void requestMapLinkPuzzle(int floorId, Vector4 pos, Vector4 dir, int fadeType, int fadeFrame, int se) {
        // Same flow as the six-argument requestMapLink but using the Puzzle fields, so a pending
        // ordinary position request and a pending puzzle request do not overwrite each other.
        requestMapLinkPuzzle_floorId = floorId;
        requestMapLinkPuzzle_posX    = pos.x;
        requestMapLinkPuzzle_posY    = pos.y;
        requestMapLinkPuzzle_posZ    = pos.z;
        requestMapLinkPuzzle_dirX    = dir.x;
        requestMapLinkPuzzle_dirY    = dir.y;
        requestMapLinkPuzzle_dirZ    = dir.z;
        requestMapLinkPuzzle_fadeType = fadeType;
        requestMapLinkPuzzle_fadeFrame = fadeFrame;
        requestMapLinkPuzzle_se = se;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                requestMapLink(requestMapLinkPuzzle_floorId,
                               requestMapLinkPuzzle_posX,
                               requestMapLinkPuzzle_posY,
                               requestMapLinkPuzzle_posZ,
                               requestMapLinkPuzzle_dirX,
                               requestMapLinkPuzzle_dirY,
                               requestMapLinkPuzzle_dirZ,
                               requestMapLinkPuzzle_fadeType,
                               requestMapLinkPuzzle_fadeFrame,
                               requestMapLinkPuzzle_se);
                // Runs after the native request in the same callback, so the puzzle status becomes
                // 6 only once the link has been requested.
                GlobalStatus.getPuzzleStatus().setStatus(6);
            }
        });
    }

    /**
     * Native target of both position paths: fadeFrame arrives as count and se arrives as ssNo.
     */
    public native void requestMapLink(int floorId, float posX, float posY, float posZ,
                                      float vecX,  float vecY,  float vecZ,
                                      int fadeType, int count, int ssNo);

    /**
     * The exit-id defaults are fadeType 0, fadeFrame 15 and se 16777295, unlike the se of 0 used
     * by the position overloads. Two int arguments pick this family, while a Vector4 pair picks
     * the position family.
     */
    public void requestMapLink(int floorId, int exitId) {
        requestMapLink(floorId, exitId, 0, 15, 16777295);
    }

    public void requestMapLink(int floorId, int exitId, int fadeType) {
        requestMapLink(floorId, exitId, fadeType, 15, 16777295);
    }

    public void requestMapLink(int floorId, int exitId, int fadeType, int fadeFrame) {
        requestMapLink(floorId, exitId, fadeType, fadeFrame, 16777295);
    }

    /**
     * floorId, exitId, fade and se have their own fields, separate from the position request.
     */
    public void requestMapLink(final int floorId, final int exitId, final int fadeType, final int fadeFrame, final int se) {
        requestMapLink2_floorId = floorId;
        requestMapLink2_exitId  = exitId;
        requestMapLink2_fadeType = fadeType;
        requestMapLink2_fadeFrame = fadeFrame;
        requestMapLink2_se = se;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                requestMapLink2Native(requestMapLink2_floorId,
                               requestMapLink2_exitId,
                               requestMapLink2_fadeType,
                               requestMapLink2_fadeFrame,
                               requestMapLink2_se);
            }
        });
    }

    /**
     * Exit-id counterpart of the puzzle request: it queues requestMapLink2Native and then sets the
     * puzzle status to 6 in the same callback.
     */
    public void requestMapLinkPuzzle(int floorId, int exitId, int fadeType, int fadeFrame, int se) {
        requestMapLinkPuzzle2_floorId = floorId;
        requestMapLinkPuzzle_exitId  = exitId;
        requestMapLinkPuzzle2_fadeType = fadeType;
        requestMapLinkPuzzle2_fadeFrame = fadeFrame;
        requestMapLinkPuzzle2_se = se;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                requestMapLink2Native(requestMapLinkPuzzle2_floorId,
                               requestMapLinkPuzzle_exitId,
                               requestMapLinkPuzzle2_fadeType,
                               requestMapLinkPuzzle2_fadeFrame,
                               requestMapLinkPuzzle2_se);
                GlobalStatus.getPuzzleStatus().setStatus(6);
            }
        });
    }

    private native void requestMapLink2Native(int floorId, int exitId, int fadeType, int fadeFrame, int ssNo);

    /**
     * Passes only fade and se; no floor, position or exit id is sent from Java for this request.
     */
    public void requestMapLinkFromsearchStoneLinkStart(int fadeType, int fadeFrame, int se) {
        requestMapLinkFromsearchStoneLinkStart_fadeType = fadeType;
        requestMapLinkFromsearchStoneLinkStart_fadeFrame = fadeFrame;
        requestMapLinkFromsearchStoneLinkStart_se = se;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                // Reads the fields when run executes, so a repeat call before then changes what
                // this callback sends.
                requestMapLinkFromsearchStoneLinkStartNative(requestMapLinkFromsearchStoneLinkStart_fadeType, requestMapLinkFromsearchStoneLinkStart_fadeFrame, requestMapLinkFromsearchStoneLinkStart_se);
            }
        });
    }

    private native void requestMapLinkFromsearchStoneLinkStartNative(int fadeType, int fadeFrame, int ssNo);

    // Request arguments kept until the queued call runs
    private int requestMapLink_floorId;
    private float requestMapLink_posX;
    private float requestMapLink_posY;
    private float requestMapLink_posZ;
    private float requestMapLink_dirX;
    private float requestMapLink_dirY;
    private float requestMapLink_dirZ;
    private int requestMapLink_fadeType;
    private int requestMapLink_fadeFrame;
    private int requestMapLink_se;
    private int requestMapLink2_fadeType;
    private int requestMapLink2_fadeFrame;
    private int requestMapLink2_se;
    private int requestMapLink2_floorId;
    private int requestMapLink2_exitId;

    /**
     * Written only by requestMapLinkFromsearchStoneLinkStart and read only by its callback.
     */
    private int requestMapLinkFromsearchStoneLinkStart_fadeType;
    private int requestMapLinkFromsearchStoneLinkStart_fadeFrame;
    private int requestMapLinkFromsearchStoneLinkStart_se;

    /**
     * The position puzzle request uses the Puzzle_ fields for floor, position, fade and se. The
     * exit-id puzzle request uses the Puzzle2_ fields for floor, fade and se, together with
     * requestMapLinkPuzzle_exitId.
     */
    private int requestMapLinkPuzzle_floorId;
    private int requestMapLinkPuzzle_exitId;
    private int requestMapLinkPuzzle_fadeType;
    private int requestMapLinkPuzzle_fadeFrame;
    private int requestMapLinkPuzzle_se;
    private float requestMapLinkPuzzle_posX;
    private float requestMapLinkPuzzle_posY;
    private float requestMapLinkPuzzle_posZ;
    private float requestMapLinkPuzzle_dirX;
    private float requestMapLinkPuzzle_dirY;
    private float requestMapLinkPuzzle_dirZ;
    private int requestMapLinkPuzzle2_floorId;
    private int requestMapLinkPuzzle2_fadeType;
    private int requestMapLinkPuzzle2_fadeFrame;
    private int requestMapLinkPuzzle2_se;
}
