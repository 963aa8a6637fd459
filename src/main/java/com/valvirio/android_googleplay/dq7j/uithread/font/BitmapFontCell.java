/*
 * Describes one glyph cell as a rectangle inside a font sheet bitmap and can cut that area out as
 * its own bitmap.
 */
package com.valvirio.android_googleplay.dq7j.uithread.font;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

import java.io.Serializable;

public class BitmapFontCell extends MemBase_Object implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int _rectX;
	private int _rectY;
	private int _rectW;
	private int _rectH;
	private Bitmap _image = null;
	public Rect getRect() {
		// Turns the stored x, y, width and height into left, top, right and bottom. For example,
		// (10, 20, 8, 16) becomes (10, 20, 18, 36).
		return new Rect(_rectX, _rectY, _rectX + _rectW, _rectY + _rectH);
	}
	
	public static BitmapFontCell fontCellWithXYWH(int x, int y, int width, int height) {
		BitmapFontCell bfc = new BitmapFontCell();
		if( bfc != null ) {
			bfc._rectX = x;
			bfc._rectY = y;
			bfc._rectW = width;
			bfc._rectH = height;
		}
		return bfc;
	}
	
	public Bitmap getImageFrom(Bitmap fontImage ) {
		// Bitmap.createBitmap throws IllegalArgumentException if the rectangle does not fit inside
		// fontImage. Each call replaces the bitmap kept in _image.
		_image = Bitmap.createBitmap(fontImage, _rectX, _rectY, _rectW, _rectH);
		return _image;
	}
}
