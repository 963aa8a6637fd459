/*
 * Checks RenderStatus's camera basis and Matrix4, Vector3 and Vector4 arithmetic against
 * hand-worked numbers, within EPS. RenderStatus holds static camera state, so each camera test
 * calls initialize first, then sets position and target before calcCameraInfo derives direction,
 * up, right and distance from them.
 */
package com.valvirio.android_googleplay.dq7j.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valvirio.android_googleplay.dq7j.glthread.graphics.render.RenderStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The vector maths under the camera basis and the matrix products.
 */
@RunWith(RobolectricTestRunner.class)
public class VectorMathTest {
    /**
     * Tolerance for float rounding in normalizing and in products.
     */
    private static final float EPS = 1e-5f;

    private static void assertVector(float x, float y, float z, Vector3 v) {
        assertEquals(x, v.x, EPS);
        assertEquals(y, v.y, EPS);
        assertEquals(z, v.z, EPS);
    }

    @Test
    public void cameraBasisFollowsTheViewDirection() {
        RenderStatus.initialize();
        RenderStatus.setPosition(new Vector3(1f, 2f, 3f));
        RenderStatus.setTarget(new Vector3(1f, -1f, -1f));

        RenderStatus.calcCameraInfo();

        // Looking along (0,-3,-4): up is world up with the view part removed, right is +x.
        assertVector(0f, -0.6f, -0.8f, RenderStatus.getCameraDirection());
        // Up is (0,1,0) minus its part along the direction. The dot product is -0.6, so (0,1,0) +
        // 0.6 * (0,-0.6,-0.8) = (0,0.64,-0.48), which has length 0.8 and normalizes to
        // (0,0.8,-0.6).
        assertVector(0f, 0.8f, -0.6f, RenderStatus.getCameraUp());
        assertVector(1f, 0f, 0f, RenderStatus.getCameraRight());
        assertVector(1f, -1f, -1f, RenderStatus.getCameraTarget());
        // Distance is the length of (0,-3,-4): sqrt(9 + 16) = 5.
        assertEquals(5f, RenderStatus.getDistance(), EPS);

        RenderStatus.setDistance(10f);
        // Changing the distance moves the target along the same direction: (1,2,3) + 10 *
        // (0,-0.6,-0.8) = (1,-4,-5).
        assertVector(1f, -4f, -5f, RenderStatus.getTarget());
    }

    @Test
    public void lookingStraightDownLeavesZeroVectorsInsteadOfNaN() {
        RenderStatus.initialize();
        RenderStatus.setPosition(new Vector3(0f, 5f, 0f));
        RenderStatus.setTarget(new Vector3(0f, 0f, 0f));

        RenderStatus.calcCameraInfo();

        assertVector(0f, -1f, 0f, RenderStatus.getCameraDirection());
        // World up lies wholly along the view here, so removing that part leaves a zero vector.
        // Normalizing it would divide 0 by 0, and the test asserts zeros instead.
        assertVector(0f, 0f, 0f, RenderStatus.getCameraUp());
        Vector3 right = RenderStatus.getCameraRight();
        // For right, only NaN is ruled out; its exact value is left open.
        assertFalse(Float.isNaN(right.x) || Float.isNaN(right.y) || Float.isNaN(right.z));
    }

    @Test
    public void matrixProductsReadAndWriteVectors() {
        Matrix4 move = Matrix4.MakeTranslate(1f, 2f, 3f);

        // A point takes the translation, also when the result is written over the argument.
        Vector3 p = new Vector3(1f, 1f, 1f);
        // (1,1,1) + (1,2,3) = (2,3,4), with p passed as both input and output.
        Matrix4.MultiplyVector3(p, move, p);
        assertVector(2f, 3f, 4f, p);

        // A Vector4 passes its own w: w = 0 is a direction and skips the translation. The result's
        // w is always 1.
        Vector4 dir = new Vector4(1f, 1f, 1f, 0f);
        Vector4 ret = new Vector4();
        Matrix4.Multiply(ret, move, dir);
        assertEquals(1f, ret.x, EPS);
        assertEquals(1f, ret.y, EPS);
        assertEquals(1f, ret.z, EPS);
        assertEquals(1f, ret.w, EPS);

        Matrix4.Multiply(ret, Matrix4.MakeScale(2f, 3f, 4f), new Vector4(1f, 1f, 1f, 1f));
        assertEquals(2f, ret.x, EPS);
        assertEquals(3f, ret.y, EPS);
        assertEquals(4f, ret.z, EPS);
    }

    @Test
    public void operationsMayWriteIntoTheirOwnArgument() {
        Vector3 a = new Vector3(1f, 0f, 0f);
        // (1,0,0) x (0,1,0) = (0,0,1). Since a is read and written in the same call, the product
        // must not overwrite a component it still needs.
        a.cross(a, new Vector3(0f, 1f, 0f));
        assertVector(0f, 0f, 1f, a);

        Vector4 v = new Vector4(1f, 2f, 3f, 0f);
        v.add(v, new Vector4(1f, 1f, 1f, 0f));
        // (1,2,3) + (1,1,1) = (2,3,4), and times 10 gives (20,30,40).
        v.multiply(v, 10f);
        assertEquals(20f, v.x, EPS);
        assertEquals(30f, v.y, EPS);
        assertEquals(40f, v.z, EPS);
    }
}
