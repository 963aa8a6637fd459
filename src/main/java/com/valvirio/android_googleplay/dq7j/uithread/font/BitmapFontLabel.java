/*
 * Shows a multi-line string as one bitmap inside a frame layout. It draws one glyph image per
 * character from the shared font into an ARGB_4444 buffer and displays the buffer in a child
 * ImageView tinted with textColor. Callers set text and style, then call drawLabel, which rebuilds
 * only when something changed. Style setters clear _oldText to force a rebuild, while setText
 * relies on drawLabel comparing text with _oldText. setupTextLayerFrom measures with listCreate,
 * sizes or reuses the buffer, paints with draw and positions the image view by alignment.
 */
package com.valvirio.android_googleplay.dq7j.uithread.font;

import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_H_ALIGNMENT_CENTER;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_H_ALIGNMENT_LEFT;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_H_ALIGNMENT_RIGHT;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_SIZE_L;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_SIZE_LL;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_SIZE_M;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_SIZE_S;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_SIZE_SS;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_V_ALIGNMENT_CENTER;
import static com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo.FONT_V_ALIGNMENT_UP;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_FrameLayout;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.util.ArrayList;

public class BitmapFontLabel extends MemBase_FrameLayout {

	/**
	 * Shared by all labels and overwritten for each glyph; FILTER_BITMAP_FLAG smooths the scaled
	 * glyph images.
	 */
	static private Paint paint = new Paint( Paint.FILTER_BITMAP_FLAG );
	static private Rect  rect = new Rect();
	static private RectF rectF = new RectF();
	/**
	 * When true, the buffer is filled with a faint white before drawing so the label's area is
	 * visible.
	 */
	static private boolean DEBUG_BG = false;

	private boolean isMonospace = false;

	private int numLines;
	/**
	 * Working data for one rebuild: built by listCreate, read by draw and dropped afterwards.
	 */
	private ArrayList<ArrayList<Bitmap>> lineImages;
	private ArrayList<ArrayList<PointF>> lineSizes;
	private float [ /*numLines*/] lineWidths;
	/**
	 * Height of the tallest scaled cell; every line is given this height.
	 */
	private float maxHeight;
	/**
	 * Buffer size in pixels before rounding up; with fixedBufferWidth the width is replaced by the
	 * view's width.
	 */
	private float bmpWidth, bmpHeight;
	/**
	 * Text last drawn, or null to make the next drawLabel rebuild in full.
	 */
	private String _oldText;

	private ImageView    iv = null;
	/**
	 * Kept across rebuilds so that a rebuild of the same size, or a redraw of appended text, can
	 * paint into it again.
	 */
	private Bitmap       weldImage = null;
	private Canvas       canvas = null;

	private float scale;

	private int	   fontSize;
	private int	   fontHAlignment;
	private int	   fontVAlignment;
	private int	   textColor;
	public	int	   tag;
	private String text;

	/**
	 * Makes the buffer as wide as the view, so that appending text does not change the buffer
	 * width and the buffer can be reused.
	 */
	private boolean fixedBufferWidth;

	private BitmapFontInfo fontInfo;
	
	public void setFontSize(int new_fs) {
		if ( fontSize != new_fs ) {
			fontSize = new_fs;
			_oldText = null;
		}
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontHAlignment(int new_fh) {
		if ( fontHAlignment != new_fh ) {
			fontHAlignment = new_fh;
			_oldText = null;
		}
	}

	public int getFontHAlignment() {
		return fontHAlignment;
	}

	public void setFontVAlignment(int new_fv) {
		if ( fontVAlignment != new_fv ) {
			fontVAlignment = new_fv;
			_oldText = null;
		}
	}

	public int getFontVAlignment() {
		return fontVAlignment;
	}

	public void setTextColor(int new_tc) {
		if ( textColor != new_tc ) {
			textColor = new_tc;
			_oldText = null;
		}
	}

	public int getTextColor() {
		return textColor;
	}
	
	/**
	 * Does not clear _oldText; the new text takes effect when drawLabel finds it differs from
	 * _oldText.
	 */
	public void setText(String new_text) {
		text = new_text;
	}

	public String getText() {
		return text;
	}

	public void setFixedBufferWidth(boolean new_fbw) {
		fixedBufferWidth = new_fbw;
	}

	public BitmapFontLabel(int x, int y, int w, int h) {
		super( UIApplication.getDelegate().getContext() );

		AppDelegate delegate = UIApplication.getDelegate();

		delegate.setViewTranslate( this, x, y );
		delegate.setViewLayoutParams( this, w, h );

		// -1 is opaque white as an ARGB int; it is applied as the image view's color filter.
		textColor = -1; // white
		text = "";
		fontHAlignment = FONT_H_ALIGNMENT_LEFT;
		fontSize = FONT_SIZE_M;
		fontVAlignment = FONT_V_ALIGNMENT_UP;

		tag = 0;

		// The font reference is copied once; a later replacement of delegate.fontInfo does not
		// reach existing labels.
		fontInfo = delegate.fontInfo;

		fixedBufferWidth = false;
	}

	public void setMonospace(boolean flag) {
		if ( isMonospace != flag ) {
			isMonospace = flag;
			_oldText = null;
		}
	}

	public void drawLabel() {
		if ( _oldText == null || _oldText.equals(text) == false ) {

			int startOffset = 0;
			if ( text == null || text.equals("") ) {
				// remove all created layers
				_oldText = null;

				// remove
				removeAllViews();

				return;
			}

			// A redraw can resume only for left-aligned text, whose glyphs keep their places, and
			// only when the old text has no newline and is a prefix of the new one, because count
			// skips newlines and must equal the full old length. For example, "ABC" to "ABCDE"
			// gives startOffset 3, so only D and E are drawn onto the existing bitmap.
			if ( _oldText != null && _oldText.equals("") == false && fixedBufferWidth == true && fontHAlignment == FONT_H_ALIGNMENT_LEFT ) {
				int len0 = _oldText.length();
				int len1 = text.length();
				int count = 0;
				for (int i=0; i<len0;i++) {
					if ( len1-1 < i ) break;
					
					char c0 = _oldText.charAt(i);
					char c1 = text.charAt(i);
					if ( c0 != c1 ) break;

					if ( c0 != '\n' ) count++;
				}

				if ( count == len0 ) {
					startOffset = count;
				}
			}

			setupTextLayerFrom(startOffset);

			_oldText = text;
		}
	}

	private void setupTextLayerFrom(int lstart) {

		// split drops trailing empty strings, so text made only of newlines, such as "\n\n", gives
		// no lines and clears the label.
		String lines[] = text.split("\n");
		
		numLines = lines.length;
		if (numLines == 0) {
			_oldText = null;
			removeAllViews();
			return;
		}

		// A partial redraw keeps the attached image view and the glyphs already in the buffer.
		if ( lstart == 0 ) {
			// remove all views
			removeAllViews();
		}

		lineImages = new ArrayList<ArrayList<Bitmap>>(numLines);
		lineSizes = new ArrayList<ArrayList<PointF>>(numLines);
		lineWidths = new float[numLines];
		scale = getScale();

		maxHeight = 0.0f;
		bmpWidth  = 0.0f;
		bmpHeight = 0.0f;

		AppDelegate delegate = UIApplication.getDelegate();

		// create temporary character list
		listCreate(lines);

		if ( fixedBufferWidth == true ) {
			bmpWidth = delegate.getViewWidth(this);
		}

		// Rounded up so the last fractional cell fits; a width or height of zero skips drawing.
		int bmw = (int)Math.ceil( bmpWidth );
		int bmh = (int)Math.ceil( bmpHeight );
		
		if ( bmw <= 0 || bmh <= 0 ) {
			lineImages = null;
			lineSizes = null;
			lineWidths = null;
			_oldText = null;
			return;
		}

		// The buffer is kept only when its size is unchanged. A full redraw clears it to
		// transparent first, while a partial one paints over the existing glyphs.
		if ( canvas != null && weldImage != null && weldImage.getWidth() == bmw && weldImage.getHeight() == bmh ) {
			// reuse
			if ( lstart == 0 ) {
				int c = 0x00000000;
				canvas.drawColor( c, PorterDuff.Mode.CLEAR );
			}
		} else {
			// size changed: create a new buffer, drawn in full
			if ( lstart != 0 ) {
				removeAllViews();
				lstart = 0;
			}
			weldImage = Bitmap.createBitmap( bmw, bmh, Bitmap.Config.ARGB_4444 );
			
			canvas = new Canvas(weldImage);
		}

		if ( DEBUG_BG ) {
			int c = 0x40ffffff;
			canvas.drawColor(c);
		}

		draw(lstart);

		lineImages = null;
		lineSizes = null;
		lineWidths = null;

		// Places the buffer inside the label: centered uses half the spare width, so a view of 200
		// and a buffer of 150 give 25, while right-aligned uses all of it.
		int offx = 0;
		if (		fontHAlignment == FONT_H_ALIGNMENT_CENTER ) {
			offx = (delegate.getViewWidth(this) - bmw)/2;
		} else if (	fontHAlignment == FONT_H_ALIGNMENT_RIGHT ) {
			offx = delegate.getViewWidth(this) - bmw;
		}
		int offy = 0;
		if ( fontVAlignment == FONT_V_ALIGNMENT_CENTER ) {
			offy = (delegate.getViewHeight(this) - bmh)/2;
		}

		if ( iv == null ) {
			iv = new ImageView( delegate.getContext() );
		}

		delegate.setViewTranslate( iv, offx, offy );
		delegate.setViewLayoutParams(  iv, bmw, bmh);
		
		iv.setImageBitmap( weldImage );
		iv.setColorFilter( textColor );

		// After a partial redraw iv is still attached, so it is added only when removeAllViews has
		// run.
		if ( lstart == 0 ) {
			addView( iv );
		}
	}

	/**
	 * Cell sizes are computed as half the glyph image size times this factor; an unknown size is
	 * logged and drawn at 1.
	 */
	private float getScale() {
		float scale = 1.0f;

		switch (fontSize) {
		case FONT_SIZE_SS :
			scale = 1.5f;
			break;
		case FONT_SIZE_S :
			scale = 1.8f;
			break;
		case FONT_SIZE_M :
			scale = 1.9f;
			break;
		case FONT_SIZE_L :
			scale = 2.0f;
			break;
		case FONT_SIZE_LL :
			scale = 4.3f;
			break;
		default :
			DebugLog.e( "font", String.format("invalid fontSize: %d", fontSize) );
		}
		
		return scale;
	}

	/**
	 * Measures each glyph's cell, multiplied by scale. A cell is 15 units wide, or 8 for a glyph
	 * whose half width is under 8 unless monospace, and fullwidth digits are always 15. The cell
	 * is half the image height tall. At scale 2, '1' followed by a 12-pixel glyph gives 30 + 16 =
	 * 46.
	 */
	private void listCreate(String lines[]) {

		for (int i=0; i<numLines; i++) {
			String s = lines[i];
			int n = s.length();

			lineImages.add( new ArrayList<Bitmap>() );
			lineSizes.add( new ArrayList<PointF>() );
			lineWidths[i] = 0;
			
			for (int j=0; j<n; j++) {
				char c = s.charAt(j);

				// ASCII digits are drawn with the fullwidth digit glyphs, which the width rule
				// below keeps at full cell width.
				if ( '0' <= c && c <= '9' ) {
					// Zenkaku conversion
					c = (char)( (int)c - '0' + 0xFF10 );
				}
				
				Bitmap      image = fontInfo.getImageFor(c);

				lineImages.get(i).add(image);

				PointF size = new PointF( scale * 15.0f, scale * image.getHeight()/2.0f );
				if ( isMonospace == false ) {
					if ( image.getWidth()/2 < 8 ) {
						size.x = scale * 8.0f;
					}

					if ( 0xFF10 <= c && c < 0xFF1A ) {
						size.x = scale * 15.0f;
					}
				}

				lineSizes.get(i).add( size );
				lineWidths[i] += size.x;
				if (maxHeight < size.y) {
					maxHeight = size.y;
				}
			}

			if (bmpWidth < lineWidths[i])
				bmpWidth = lineWidths[i];
		}

		// Every line is given the height of the tallest cell across all lines.
		bmpHeight += maxHeight * (float)numLines;
	}

	/**
	 * Paints each glyph centered horizontally in its cell, with its top at the cell top, because a
	 * cell's height equals the drawn height. count numbers glyphs across all lines without
	 * newlines, matching drawLabel's prefix count. Glyphs before lstart are therefore skipped but
	 * still advance x.
	 */
	private void draw(int lstart) {

		float y = 0.0f;
		int count = 0;

		for (int i=0; i<numLines; i++) {
			float x = 0.0f;

			if (		 fontHAlignment == FONT_H_ALIGNMENT_LEFT ) {
				x = 0.0f;
			} else if (	 fontHAlignment == FONT_H_ALIGNMENT_CENTER ) {
				// Lines are aligned within bmpWidth, the widest line or the fixed view width.
				x = ( bmpWidth - lineWidths[i] ) / 2.0f;
			} else if (	 fontHAlignment == FONT_H_ALIGNMENT_RIGHT ) {
				x = bmpWidth - lineWidths[i];
			}

			int n = lineImages.get(i).size();
			for (int j=0; j<n; j++) {
				Bitmap image = lineImages.get(i).get(j);
				PointF size = lineSizes.get(i).get(j);

				if ( lstart <= count ) {
					float drawRectW = scale * (float)image.getWidth()/2.0f;
					float drawRectH = scale * (float)image.getHeight()/2.0f;
					float drawRectX = x + (size.x - drawRectW)/2.0f;
					float drawRectY = y + (size.y - drawRectH);

					rect.set(0, 0, image.getWidth(), image.getHeight());
					rectF.set(drawRectX, drawRectY, drawRectX + drawRectW, drawRectY + drawRectH);
					canvas.drawBitmap(image, rect, rectF, paint);
				}
				
				x += size.x;
				count++;
			}

			y += maxHeight;
		}
	}

	/**
	 * INVISIBLE keeps the label's layout space; getHidden reports true for any state other than
	 * VISIBLE.
	 */
	public void setHidden(boolean f) {
		if ( f ) {
			setVisibility(View.INVISIBLE);
		} else {
			setVisibility(View.VISIBLE);
		}
	}

	public boolean getHidden() {
		return getVisibility() != View.VISIBLE;
	}
}
