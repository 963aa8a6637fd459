/*
 * Loads a particle project file from the zip resources and returns the RelativePath attribute of
 * each ProjectPanelDocumet element, in document order. It returns null when the resource is
 * missing. If reading or parsing fails, it returns the names collected before the error.
 */
package com.valvirio.android_googleplay.dq7j.glthread.graphics.particle;

import android.util.Xml;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;

import java.io.StringReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class ParticleDraw extends MemBase_Object {
    // ---------------------------------------------
    public ParticleDraw()
    {
    }
    
    // ---------------------------------------------
    public ArrayList<String> createParticleList( String resourcePath )
    {
        ArrayList<String> fileName = new ArrayList<String>();
        
        String ext         = ".cepj";
        // For resourcePath "fire" this builds "fire/fire.cepj", so the folder and the file share
        // the same name.
        String path        = resourcePath + "/" + resourcePath + ext;
        ByteBuffer data = ZipResourceManager.getParticleData(path);
        
        // A null result marks a missing resource, while an empty list means the file had no
        // matching entries.
        if( data == null ){
            fileName = null;
        } else {
            try{
                ((Buffer) data).mark();
                byte bom0 = data.get();
                byte bom1 = data.get();
                byte bom2 = data.get();
                
                // skip a UTF-8 byte order mark if present
                if( bom0 != (byte)0xEF || bom1 != (byte)0xBB || bom2 != (byte)0xBF)
                {
                    ((Buffer) data).reset();
                }
            
                
                byte[] bytes = new byte[ data.remaining() ];
                data.get(bytes);
                // The bytes are decoded with the platform default charset.
                String documentText = new String(bytes);
                
                
                StringBuilder xmlString = new StringBuilder();
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput( new StringReader(documentText) );
                
                int event = parser.getEventType();
                
                while( event != XmlPullParser.END_DOCUMENT ){
                    switch( event )
                    {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        xmlString = new StringBuilder("");
                        
                        // The element name must match exactly, with this spelling and case.
                        if( parser.getName().equals("ProjectPanelDocumet") ){
                            String filename = parser.getAttributeValue(null, "RelativePath");
                            // Elements without the attribute are skipped, and duplicate paths are
                            // kept as separate entries.
                            if( filename != null ){
                                fileName.add(filename);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        xmlString.append( parser.getText() );
                        break;
                    }
                    // The loop ends when next() reaches END_DOCUMENT, and a parse error jumps to
                    // the catch below.
                    event = parser.next();
                }
            }catch ( Exception e)
            {
                // keep the entries collected before the error
            }
        }
        
        return fileName;
    }
    
}
