/*
 * Unity host activity that lets game code read two kinds of stored data: saved level bytes for one
 * of four styles, from app-private files, and an integer flag from private shared preferences.
 * onCreate only defers to Unity. Both readers catch exceptions and return a fallback value
 * instead.
 */
package com.talsaren.mahjong.solitaire;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import java.io.FileInputStream;

public class MainActivity extends UnityPlayerActivity {
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    
    /**
     * Maps styles 0 to 3 to their level file names; any other value yields null.
     */
    private String MappingPath(int style)
    {
        String fileName = null;
        switch (style) {
            case 0:
                fileName = "springLevel.dat";
                break;
            case 1:
                fileName = "summerLevel.dat";
                break;
            case 2:
                fileName = "autumnLevel.dat";
                break;
            case 3:
                fileName = "winterLevel.dat";
                break;
            default:
                break;
        }
        
        return fileName;
    }
    
    
    public byte[] LoadSaveInfo(int style)
    {
        byte[] buffer = null;
        
        try {
            String fileName = MappingPath(style);
            Context ctx = getApplicationContext();
            try (FileInputStream file = ctx.openFileInput(fileName)) {
                // Sizes the buffer from available(), then fills it with a single read.
                int length = file.available();
            
                buffer = new byte[length];
                file.read(buffer);
            }
        } catch (Exception e) {
            // On any exception, such as a missing file, the caller receives null rather than a
            // partially filled buffer.
            e.printStackTrace();
            buffer = null;
        }

        return buffer;
    }
    
	public int GetAdblk(){
		int adblk = 0;
        try
        {
        	Context ctx = getApplicationContext();
        	SharedPreferences preferences = ctx.getSharedPreferences("mahjonglianliankan.dat", Context.MODE_PRIVATE);
        	// Yields 0 when the key is absent, and the exception handler leaves 0 if reading
        	// fails.
        	adblk = preferences.getInt("adblk", 0);
        }
        catch(Exception e)
        {
        }
        return adblk;
    }
    
}
