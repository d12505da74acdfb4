/*
 * Runs MainActivity under Robolectric and checks that creation reaches the base onCreate, that
 * LoadSaveInfo returns the bytes of each season's save file or null, and that GetAdblk reads the
 * stored adblk preference.
 */
package com.talsaren.mahjong.solitaire;

import static org.junit.Assert.*;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a freshly set-up activity with empty
	 * storage.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startRunsPlayerOnCreate() {
		MainActivity created = Robolectric.buildActivity(MainActivity.class).create().get();
		assertTrue(ReflectionHelpers.getField(created, "mCalled"));
	}

	@Test
	public void loadSaveInfoReadsEachSeasonSave() throws Exception {
		String[] names = {"springLevel.dat", "summerLevel.dat", "autumnLevel.dat", "winterLevel.dat"};
		// Counts this process's open descriptors via Linux procfs, so the check on the last line
		// proves LoadSaveInfo closed its streams.
		int open = new File("/proc/self/fd").list().length;
		for (int style = 0; style < 4; style++) {
			assertNull(activity.LoadSaveInfo(style));
			try (FileOutputStream out = activity.openFileOutput(names[style], Context.MODE_PRIVATE)) {
				out.write(names[style].getBytes());
			}
			assertArrayEquals(names[style].getBytes(), activity.LoadSaveInfo(style));
		}
		// Style 4 has no matching save name, so null is expected.
		assertNull(activity.LoadSaveInfo(4));
		assertEquals(open, new File("/proc/self/fd").list().length);
	}

	@Test
	public void getAdblkReadsStoredFlag() {
		// With no adblk key stored, the default read is 0.
		assertEquals(0, activity.GetAdblk());
		activity.getSharedPreferences("mahjonglianliankan.dat", Context.MODE_PRIVATE).edit().putInt("adblk", 1).commit();
		assertEquals(1, activity.GetAdblk());
	}
}
