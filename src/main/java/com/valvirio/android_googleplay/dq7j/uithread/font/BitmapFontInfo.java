/*
 * Loads a bitmap font into per-page maps from character code to glyph cell, plus the page images
 * those cells are cut from, and answers glyph and layout queries on it. fontInfoFrom is the entry
 * point. It first tries a serialized copy in the app cache directory. If that fails, it parses the
 * raw resource with readFromFontFile and writes that copy. It then decodes the page images from
 * assets, since they are not stored in the cached copy. getImageFor and calcMessageOffset rely on
 * _pages, _bitmapFontTables and _bitmapFontImages having been filled this way.
 */
package com.valvirio.android_googleplay.dq7j.uithread.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Instances are written to and read from the cache file with Java serialization, so the field set
 * is part of the cache format; any read failure makes fontInfoFrom parse the font again.
 */
public class BitmapFontInfo extends MemBase_Object implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int FONT_SIZE_SS = 0;
	public static final int FONT_SIZE_S  = 1;
	public static final int FONT_SIZE_M  = 2;
	public static final int FONT_SIZE_L  = 3;
	public static final int FONT_SIZE_LL = 4;

	public static final int FONT_H_ALIGNMENT_LEFT	= 0;
	public static final int FONT_H_ALIGNMENT_CENTER	= 1;
	public static final int FONT_H_ALIGNMENT_RIGHT	= 2;

	public static final int FONT_V_ALIGNMENT_UP		= 0;
	public static final int FONT_V_ALIGNMENT_CENTER	= 1;

	/**
	 * Page image file names, indexed by page id, taken from the page lines.
	 */
	ArrayList<String> 				_bitmapFiles;
	/**
	 * Page count from the common line; readFromFontFile requires both the file list and the table
	 * list to have exactly this many entries.
	 */
	int								_pages;
	/**
	 * One map per page from character code to that glyph's cell; getImageFor searches them in page
	 * order.
	 */
	ArrayList<HashMap<Integer, BitmapFontCell>>	_bitmapFontTables;

	/**
	 * Decoded page images, parallel to _bitmapFiles and set only by fontInfoFrom; an entry is null
	 * when its asset could not be opened.
	 */
	ArrayList<Bitmap>				_bitmapFontImages;

	public BitmapFontInfo() {
		super();
	}

	/**
	 * Empties the file, image and table lists; _pages keeps its value.
	 */
	public void clear() {
		_bitmapFiles.clear();
		_bitmapFontImages.clear();
		_bitmapFontTables.clear();
	}

	public static BitmapFontInfo fontInfoFrom(String fontFile) {
		// create/load font info
		Context context = UIApplication.getDelegate().getContext(); // To access the container's Resources and Assets
		BitmapFontInfo obj = null;

		File cacheDir = context.getCacheDir();

		// path is used only in log messages; the cache file itself is opened from cacheDir with
		// the same name.
		String path = cacheDir.getAbsolutePath() + "/" + fontFile + ".cache";
		FileInputStream fis = null;
		ObjectInputStream ois = null;

		try {
			fis = new FileInputStream( new File(cacheDir, fontFile + ".cache") );
			ois = new ObjectInputStream(fis);
			
			// Any failure here, such as a missing file, a stream error or an unreadable class,
			// leaves obj null, which is handled the same as having no cache.
			obj = (BitmapFontInfo) ois.readObject();
		} catch (Exception e) {
		} finally {
			try {
				if ( ois != null ) ois.close();
				if ( fis != null ) fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if ( obj != null ) {
			DebugLog.d( "font", "cache " + path + " found." );
		} else {
			DebugLog.d( "font", "no cache " + path + " found. create new." );

			obj = new BitmapFontInfo();
			if ( obj != null ) {
				// An IllegalStateException from readFromFontFile, for a missing or malformed font
				// file, is not caught here and leaves this method, so nothing is cached.
				obj.readFromFontFile( fontFile );

				// and cache
				{
					FileOutputStream fos = null;
					ObjectOutputStream oos = null;
					
					try {
						// _bitmapFontImages is still null at this point, so only names, page count
						// and cell tables are stored; a failed write is only logged and the parsed
						// font is still returned.
						fos = new FileOutputStream( new File(cacheDir.getAbsolutePath(), fontFile + ".cache") );
						oos = new ObjectOutputStream(fos);
						oos.writeObject( obj );
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							if ( oos != null ) oos.close();
							if ( fos != null ) fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		if ( obj != null ) {
			// Images are rebuilt on every call, whether obj came from the cache or from parsing,
			// and each page name is opened under the font asset folder.
			ArrayList<Bitmap> bitmapFontImages = new ArrayList<Bitmap>( obj._pages );

			for (int i = 0; i < obj._pages; i++) {
				String imageName = obj._bitmapFiles.get(i);

				try {
					AssetManager am = context.getResources().getAssets();
					InputStream in = am.open("font/" + imageName);
					Bitmap image;
					try {
						image = BitmapFactory.decodeStream( in );
					} finally {
						in.close();
					}
					
					bitmapFontImages.add(i, image);
				} catch (IOException e) {
					DebugLog.e( "font", imageName + " not found." );
					// A missing image keeps its slot as null so that page indexes stay aligned
					// with _bitmapFontTables.
					bitmapFontImages.add(i, null);
				}
			}

			obj._bitmapFontImages = bitmapFontImages;
		}

		// The native setup runs after the page images are attached to obj.
		setupNative();

		return obj;
	}

	static native void setupNative();

	/**
	 * Takes the first page, in page order, whose table has the code and cuts that cell out of the
	 * page's image; a character found on no page is looked up again as '?'.
	 */
	public Bitmap getImageFor(char c) {
		char 			curc = c;
		BitmapFontCell 	fontCell = null;
		Bitmap			image = null;

		while ( true ) {
			// search all pages for character
			for (int page=0; page<_pages; page++) {
				HashMap<Integer, BitmapFontCell> tmptable = _bitmapFontTables.get(page);
				fontCell = tmptable.get( new Integer(curc) );
				if ( fontCell != null ) {
					image = fontCell.getImageFrom( _bitmapFontImages.get(page) );
					break;
				}
			}
			if ( fontCell != null ) {
				break;
			}

			DebugLog.d( "font", "font data for character \u00a5'" + curc + "\u00a5' not found. Replaced with '?' instead" );
			curc = '?';
		}
		
		return image;
	}
	
	/**
	 * Reads the font description from the raw resource named fontFile, one record per line. The
	 * fields are assigned only after the whole file has been read. Any exception inside, including
	 * a missing resource, is rethrown as IllegalStateException.
	 */
	private void readFromFontFile(String fontFile) {
		Context context = UIApplication.getDelegate().getContext(); // To access the container's Resources and Assets

		ArrayList<String> 					bitmapFiles = null;
		ArrayList<HashMap<Integer, BitmapFontCell>> bitmapFontTables = null;
		BufferedReader br = null;

		try {
			int id = context.getResources().getIdentifier(fontFile, "raw", context.getPackageName());
			if ( id == 0 ) {
				throw new FileNotFoundException();
			}

			InputStream  is  = context.getResources().openRawResource(id);
			InputStreamReader isr = new InputStreamReader( is );
			br  = new BufferedReader( isr );

			String str = null;

			while ( (str=br.readLine()) != null ) {
				DebugLog.i( "System.out", str );
				// Splitting on space, '=' and double quote turns page id=0 file="a.png" into page,
				// id, 0, file, an empty piece and a.png. Empty pieces are skipped below, and each
				// key sets a flag so that the next non-empty piece is taken as its value.
				String ar[] = str.split("[ =\\\"]");

				// The first piece is the record type; lines of any other type are ignored.
				String element = ar[0];

				for (int i=0; i<ar.length; i++) {
					// The common line must precede any page or char line because it creates the
					// lists they write into; otherwise the null list raises an exception that is
					// rethrown as IllegalStateException.
					if ( element.equals("common") ) {
						boolean target_pages = false;
						Integer pages = null;
						for (String curstr : ar) {
							if ( !curstr.equals("")) {
								if ( curstr.equals("pages") ) {
									target_pages = true;
								} else if ( target_pages ) {
									pages = Integer.parseInt(curstr);
									target_pages = false;
								}
							}
						}
						if ( pages != null ) {
							_pages = pages;
						} else {
							throw new IllegalStateException( "missing pages" );
						}

						// One empty map is made per page so that char lines can fetch their page
						// table by index.
						bitmapFiles = new ArrayList<String>(_pages);
						bitmapFontTables = new ArrayList<HashMap<Integer, BitmapFontCell>>(_pages);
						for (int page=0; page<_pages; page++) {
							bitmapFontTables.add( page, new HashMap<Integer, BitmapFontCell>() );
						}
						break;
					} else
					if ( element.equals("page") ) {
						boolean target_id = false;
						boolean target_file = false;
						Integer pageId = null;
						String file = null;
						for (String curstr : ar) {
							if ( !curstr.equals("")) {
								if ( curstr.equals("id") ) {
									target_id = true;
								} else if ( curstr.equals("file") ) {
									target_file = true;
								} else if ( target_id ) {
									pageId = Integer.parseInt(curstr);
									target_id = false;
								} else if ( target_file ) {
									file = curstr;
									target_file = false;
								}
							}
						}
						if ( pageId == null ) {
							throw new IllegalStateException( "missing id" );
						}
						if ( file == null ) {
							throw new IllegalStateException( "missing file" );
						}
						// ArrayList.add throws for an index past the size, so page ids must arrive
						// as 0, 1, 2 and so on; an id below the current size, such as a repeated
						// 0, is ignored.
						if ( bitmapFiles.size() <= pageId ) {
							bitmapFiles.add( pageId, file );
						}
						break;
					} else
					if ( element.equals("char") ) {
						boolean target_id = false;
						boolean target_x = false;
						boolean target_y = false;
						boolean target_width = false;
						boolean target_height = false;
						boolean target_page = false;
						Integer charId = null;
						Integer x = null;
						Integer y = null;
						Integer width = null;
						Integer height = null;
						Integer page = null;
						for (String curstr : ar) {
							if ( !curstr.equals("")) {
								if ( curstr.equals("id") ) {
									target_id = true;
								} else if ( curstr.equals("x") ) {
									target_x = true;
								} else if ( curstr.equals("y") ) {
									target_y = true;
								} else if ( curstr.equals("width") ) {
									target_width = true;
								} else if ( curstr.equals("height") ) {
									target_height = true;
								} else if ( curstr.equals("page") ) {
									target_page = true;
								} else if ( target_id ) {
									charId = Integer.parseInt(curstr);
									target_id = false;
								} else if ( target_x ) {
									x = Integer.parseInt(curstr);
									target_x = false;
								} else if ( target_y ) {
									y = Integer.parseInt(curstr);
									target_y = false;
								} else if ( target_width ) {
									width = Integer.parseInt(curstr);
									target_width = false;
								} else if ( target_height ) {
									height = Integer.parseInt(curstr);
									target_height = false;
								} else if ( target_page ) {
									page = Integer.parseInt(curstr);
									target_page = false;
								}
							}
						}
						if ( x == null ) {
							throw new IllegalStateException( "missing x" );
						}
						if ( y == null ) {
							throw new IllegalStateException( "missing y" );
						}
						if ( width == null ) {
							throw new IllegalStateException( "missing width" );
						}
						if ( height == null ) {
							throw new IllegalStateException( "missing height" );
						}
						if ( page == null ) {
							throw new IllegalStateException( "missing page" );
						}

						BitmapFontCell fontCell = BitmapFontCell.fontCellWithXYWH(x, y, width, height);
						// page must lie in 0 to _pages - 1, since get throws for any other index.
						HashMap<Integer, BitmapFontCell> hash = bitmapFontTables.get( page );
						hash.put( charId, fontCell );
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException( e );
		} finally {
			if ( br != null ) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// The checks below require a page line for every page: pages=2 with only id 0 fails the
		// first check.
		_bitmapFiles = bitmapFiles;
		_bitmapFontTables = bitmapFontTables;

		if ( _pages != _bitmapFiles.size() ) {
			throw new IllegalStateException( "_pages and count of _bitmapFiles did not match" );
		}
		if ( _pages != _bitmapFontTables.size() ) {
			throw new IllegalStateException( "_pages and count of _bitmapFontTables did not match" );
		}
	}

	/**
	 * Returns a copy in which ASCII letters and digits are shifted by a fixed offset into their
	 * fullwidth forms, for example 'a' to U+FF41 and '5' to U+FF15. Space, slash and colon become
	 * their ideographic or fullwidth forms, and every other character is kept. A null input gives
	 * null.
	 */
	public static String convStrFull(String beforString) {
		String afterString = null;

		if ( beforString == null ) {
			afterString = null;
		} else {
			afterString = "";
			for (int i=0; i<beforString.length(); i++) {
				char c;

				c = beforString.charAt(i);
				if (		'a' <= c && c <= 'z' ) {
					c = (char)( (int)c - 'a' + 0xFF41 );
				} else if (	'A' <= c && c <= 'Z' ) {
					c = (char)( (int)c - 'A' + 0xFF21 );
				} else if (	'0' <= c && c <= '9' ) {
					c = (char)( (int)c - '0' + 0xFF10 );
				} else {
					if (	(char)0x20 == c		 ) {
						c = (char)0x3000;
					} else if (	(char)0x2f == c  ) {
						c = (char)0xff0f;
					} else if (	(char)0x3a == c  ) {
						c = (char)0xff1a;
					}
				}

				afterString = afterString + c;
			}
		}

		return afterString;
	}

	/**
	 * Sums the cell widths of the text by the same rule as BitmapFontLabel.listCreate at scale 1.
	 * A glyph counts 15 when its half width is at least 8 and 8 otherwise, and fullwidth digits
	 * always count 15. The result is the offset that centers this width in 320 units, minus x. For
	 * two wide glyphs and x 10, that is (320 - 30) / 2 - 10 = 135.
	 */
	public static int calcMessageOffset(String text, int x) {

		DebugLog.i("calcMessageOffset", "text:" + text);
		DebugLog.i("calcMessageOffset", "x:" + x);
		
		AppDelegate delegate = UIApplication.getDelegate();

		int m_ax;
		float adst = 0;
		
		float scale = 1;			
		
		for (int i=0; i<text.length(); i++) {
			float w = 0.0f;
			char c = text.charAt(i);
			Bitmap  bmp    = delegate.fontInfo.getImageFor( c );
			
			// Integer division halves the width before scaling, so a glyph 15 pixels wide gives 7
			// and counts as narrow.
			if ( (float)(bmp.getWidth()/2) * scale >= 8.0f * scale ) {
				w = 15.0f * scale;
			} else {
				w = 8.0f * scale;
			}

			// not monospace
			if ( c >= 0xFF10 && c < 0xFF1A ) {
				w = 15.0f * scale;
			}
			adst += w;
		}
		// The cast truncates toward zero, so a width of 29 with x 0 gives 145.5, returned as 145.
		m_ax = (int)( ( 320.0f - adst ) / 2.0f - x );

		DebugLog.i("calcMessageOffset", "m_ax:" + m_ax);
		return m_ax;
	}
}
