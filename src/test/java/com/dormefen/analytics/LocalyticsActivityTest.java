/*
 * Robolectric tests that hand an intent to the game's activity through LocalyticsActivity, then
 * check how its extras become JSON, how they are cleared, and that the collection helpers return
 * the collection they filled. Before each test, a fresh Activity is installed and the shared
 * intent is passed to it.
 */
package com.dormefen.analytics;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalyticsActivityTest
{
	/**
	 * JUnit makes a new instance for each test, so extras added in one test don't carry into the
	 * next.
	 */
	Intent m_intent = new Intent().putExtra("campaign", "spring").putExtra("level", 7);
	
	@Before
	public void handIntentToGame()
	{
		UnityPlayer.currentActivity = new Activity();
		LocalyticsActivity.onNewIntent(m_intent);
	}
	
	@Test
	public void onNewIntent()
	{
		assertSame(m_intent, UnityPlayer.currentActivity.getIntent());
	}
	
	@Test
	public void getIntentExtrasAsJSON() throws Exception
	{
		// The test expects the NaN extra to be left out of the JSON, since org.json refuses NaN
		// numbers.
		Intent intent = UnityPlayer.currentActivity.getIntent().putExtra("ratio", Double.NaN);
		JSONObject json = new JSONObject(LocalyticsActivity.GetIntentExtrasAsJSON(intent));
		assertEquals("spring", json.get("campaign"));
		assertEquals(7, json.get("level"));
		assertFalse(json.has("ratio"));
		// Both a null intent and an intent without extras give an empty string, not "{}".
		assertEquals("", LocalyticsActivity.GetIntentExtrasAsJSON(null));
		assertEquals("", LocalyticsActivity.GetIntentExtrasAsJSON(new Intent()));
	}
	
	@Test
	public void clearIntentExtras()
	{
		LocalyticsActivity.ClearIntentExtras(UnityPlayer.currentActivity.getIntent());
		assertNull(UnityPlayer.currentActivity.getIntent().getExtras());
	}
	
	@Test
	public void collectionsAreReturnedFilled()
	{
		HashMap<String, String> map = new HashMap<>();
		ArrayList<String> list = new ArrayList<>();
		assertSame(map, LocalyticsActivity.HashMapPut(map, "key", "value"));
		assertSame(list, LocalyticsActivity.ArrayListAdd(list, "item"));
		assertEquals("{key=value}[item]", map + "" + list);
	}
}
